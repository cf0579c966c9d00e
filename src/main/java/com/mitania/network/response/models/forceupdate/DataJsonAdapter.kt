/*
 * Reads and writes Data objects with eleven optional keys, one per property. fromJson starts every
 * property at null, fills in the keys it recognises in any order, and passes all of them to the
 * constructor in a single call. A missing key and an explicit null therefore give the same result.
 * toJson always writes the eleven keys in the order of the options list. Three delegate adapters,
 * built once from the Moshi instance, are shared by all properties of the same type.
 */
package com.mitania.network.response.models.forceupdate

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Data>() {
    private val options: JsonReader.Options = JsonReader.Options.of("app_icon", "app_store_link", "apple_pay",
        "dynamic_link", "latest_version", "phone_number", "tap_payment", "value", "user_allergies",
        "user_target", "user_wallet")

    /**
     * Backs the four Any? properties, so each may come back as whatever value type Moshi maps the
     * JSON to, such as a string, number, list or map.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter<Any?>(Any::class.java,
        emptySet(), "appIcon")

    /**
     * Built for the boxed Integer class, so the property can be null; the five Int? properties all
     * share this one adapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
        emptySet(), "applePay")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "latestVersion")

    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Data").append(')')
    }

    override fun fromJson(reader: JsonReader): Data {
        var appIcon: Any? = null
        var appStoreLink: Any? = null
        var applePay: Int? = null
        var dynamicLink: Any? = null
        var latestVersion: String? = null
        var phoneNumber: Any? = null
        var tapPayment: Int? = null
        var value: Int? = null
        var hasAllergiesEnabled: Int? = null
        var hasMyTargetEnabled: Int? = null
        var hasWalletEnabled: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys not in options, such as extra fields from the server, are skipped with their
            // whole value, nested objects included.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> appIcon = nullableAnyAdapter.fromJson(reader)
                1 -> appStoreLink = nullableAnyAdapter.fromJson(reader)
                2 -> applePay = nullableIntAdapter.fromJson(reader)
                3 -> dynamicLink = nullableAnyAdapter.fromJson(reader)
                4 -> latestVersion = nullableStringAdapter.fromJson(reader)
                5 -> phoneNumber = nullableAnyAdapter.fromJson(reader)
                6 -> tapPayment = nullableIntAdapter.fromJson(reader)
                7 -> value = nullableIntAdapter.fromJson(reader)
                8 -> hasAllergiesEnabled = nullableIntAdapter.fromJson(reader)
                9 -> hasMyTargetEnabled = nullableIntAdapter.fromJson(reader)
                10 -> hasWalletEnabled = nullableIntAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // No property is required, so an empty object {} yields a Data with all eleven fields null
        // and nothing is thrown.
        return Data(
            appIcon = appIcon,
            appStoreLink = appStoreLink,
            applePay = applePay,
            dynamicLink = dynamicLink,
            latestVersion = latestVersion,
            phoneNumber = phoneNumber,
            tapPayment = tapPayment,
            value = value,
            hasAllergiesEnabled = hasAllergiesEnabled,
            hasMyTargetEnabled = hasMyTargetEnabled,
            hasWalletEnabled = hasWalletEnabled
        )
    }

    override fun toJson(writer: JsonWriter, value_: Data?) {
        // A null Data throws; callers that need JSON null must wrap the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written even when its value is null, and the order here matches the options
        // list used for reading.
        writer.name("app_icon")
        nullableAnyAdapter.toJson(writer, value_.appIcon)
        writer.name("app_store_link")
        nullableAnyAdapter.toJson(writer, value_.appStoreLink)
        writer.name("apple_pay")
        nullableIntAdapter.toJson(writer, value_.applePay)
        writer.name("dynamic_link")
        nullableAnyAdapter.toJson(writer, value_.dynamicLink)
        writer.name("latest_version")
        nullableStringAdapter.toJson(writer, value_.latestVersion)
        writer.name("phone_number")
        nullableAnyAdapter.toJson(writer, value_.phoneNumber)
        writer.name("tap_payment")
        nullableIntAdapter.toJson(writer, value_.tapPayment)
        writer.name("value")
        nullableIntAdapter.toJson(writer, value_.value)
        writer.name("user_allergies")
        nullableIntAdapter.toJson(writer, value_.hasAllergiesEnabled)
        writer.name("user_target")
        nullableIntAdapter.toJson(writer, value_.hasMyTargetEnabled)
        writer.name("user_wallet")
        nullableIntAdapter.toJson(writer, value_.hasWalletEnabled)
        writer.endObject()
    }
}
