/*
 * Converts between Subscription objects and JSON objects with snake_case keys. Each property's
 * value is handed to a per-type adapter that Moshi supplies when the class is constructed.
 * fromJson reads keys in any order into nullable locals, picking the branch by the key's index in
 * the options table. It then checks that every required property was seen before building the
 * Subscription. toJson emits all seventeen keys in one fixed order, and the options list and the
 * branch numbers in fromJson must be changed together.
 */
package com.mitania.remote.models.subscriptions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SubscriptionJsonAdapter(moshi: Moshi) : JsonAdapter<Subscription>() {
    /**
     * selectName returns a key's position in this list, so "id" gives 4 and "wallet_value" gives
     * 16, and it returns -1 for any other key; the when branches in fromJson rely on this exact
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("delivery_details",
            "delivery_fees", "ending_date", "extra_fees", "id", "package", "payment_entity_type",
            "pickup_details", "promo_code_discount", "receiving_method", "starting_date", "status",
            "sub_total", "subscription_status", "total_price", "vat_cost", "wallet_value")


    /**
     * The adapter for delivery_details; a JSON null or an absent key both leave deliveryDetails
     * null.
     */
    private val nullableDeliveryDetailsAdapter: JsonAdapter<DeliveryDetails?> =
            moshi.adapter(DeliveryDetails::class.java, emptySet(), "deliveryDetails")


    /**
     * One adapter serves all six required Double properties: delivery fees, extra fees, promo code
     * discount, sub total, total price and VAT cost.
     */
    private val doubleAdapter: JsonAdapter<Double> =
            moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "deliveryFees")


    /**
     * Shared by the starting and ending dates, which are kept as plain strings with no date
     * parsing here.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "endingDate")


    /**
     * Serves id, receiving method, status and subscription status, all required.
     */
    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "id")


    private val packageAdapter: JsonAdapter<Package> =
            moshi.adapter(Package::class.java, emptySet(), "packageX")


    /**
     * Uses the boxed Int type, so payment_entity_type can be read and written as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "paymentEntityType")


    /**
     * Pickup details are optional, like delivery details.
     */
    private val nullablePickupDetailsAdapter: JsonAdapter<PickupDetails?> =
            moshi.adapter(PickupDetails::class.java, emptySet(), "pickupDetails")


    /**
     * Uses the boxed Double type, so wallet_value may be null, unlike the other monetary fields.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "walletValue")

    /**
     * The capacity of 34 is the exact length of "GeneratedJsonAdapter(Subscription)": 21
     * characters for the prefix and parenthesis, 12 for the name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("Subscription").append(')')
    }

    override fun fromJson(reader: JsonReader): Subscription {
        reader.beginObject()

        // Every local starts as null, so after the loop a null required field means its key never
        // appeared; if a key appears twice, the later value overwrites the earlier one.
        var deliveryDetails: DeliveryDetails? = null
        var deliveryFees: Double? = null
        var endingDate: String? = null
        var extraFees: Double? = null
        var id: Int? = null
        var packageX: Package? = null
        var paymentEntityType: Int? = null
        var pickupDetails: PickupDetails? = null
        var promoCodeDiscount: Double? = null
        var receivingMethod: Int? = null
        var startingDate: String? = null
        var status: Int? = null
        var subTotal: Double? = null
        var subscriptionStatus: Int? = null
        var totalPrice: Double? = null
        var vatCost: Double? = null
        var walletValue: Double? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Unlike the required fields, there is no null check here.
                    deliveryDetails = nullableDeliveryDetailsAdapter.fromJson(reader)
                }
                1 -> {
                    deliveryFees = doubleAdapter.fromJson(reader)
                    // Rejects an explicit JSON null for a required field, and the error names both
                    // the Kotlin property and the JSON key.
                    if (deliveryFees == null) {
                        throw Util.unexpectedNull("deliveryFees", "delivery_fees", reader)
                    }
                }
                2 -> {
                    endingDate = stringAdapter.fromJson(reader)
                    if (endingDate == null) {
                        throw Util.unexpectedNull("endingDate", "ending_date", reader)
                    }
                }
                3 -> {
                    extraFees = doubleAdapter.fromJson(reader)
                    if (extraFees == null) {
                        throw Util.unexpectedNull("extraFees", "extra_fees", reader)
                    }
                }
                4 -> {
                    id = intAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                5 -> {
                    // The JSON key "package" maps to packageX.
                    packageX = packageAdapter.fromJson(reader)
                    if (packageX == null) {
                        throw Util.unexpectedNull("packageX", "package", reader)
                    }
                }
                6 -> {
                    // The payment entity type is optional, so null is accepted and the value may
                    // stay unset.
                    paymentEntityType = nullableIntAdapter.fromJson(reader)
                }
                7 -> {
                    pickupDetails = nullablePickupDetailsAdapter.fromJson(reader)
                }
                8 -> {
                    promoCodeDiscount = doubleAdapter.fromJson(reader)
                    if (promoCodeDiscount == null) {
                        throw Util.unexpectedNull("promoCodeDiscount", "promo_code_discount",
                                reader)
                    }
                }
                9 -> {
                    receivingMethod = intAdapter.fromJson(reader)
                    if (receivingMethod == null) {
                        throw Util.unexpectedNull("receivingMethod", "receiving_method", reader)
                    }
                }
                10 -> {
                    startingDate = stringAdapter.fromJson(reader)
                    if (startingDate == null) {
                        throw Util.unexpectedNull("startingDate", "starting_date", reader)
                    }
                }
                11 -> {
                    status = intAdapter.fromJson(reader)
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader)
                    }
                }
                12 -> {
                    subTotal = doubleAdapter.fromJson(reader)
                    if (subTotal == null) {
                        throw Util.unexpectedNull("subTotal", "sub_total", reader)
                    }
                }
                13 -> {
                    subscriptionStatus = intAdapter.fromJson(reader)
                    if (subscriptionStatus == null) {
                        throw Util.unexpectedNull("subscriptionStatus", "subscription_status",
                                reader)
                    }
                }
                14 -> {
                    totalPrice = doubleAdapter.fromJson(reader)
                    if (totalPrice == null) {
                        throw Util.unexpectedNull("totalPrice", "total_price", reader)
                    }
                }
                15 -> {
                    vatCost = doubleAdapter.fromJson(reader)
                    if (vatCost == null) {
                        throw Util.unexpectedNull("vatCost", "vat_cost", reader)
                    }
                }
                16 -> {
                    // The wallet value is optional, so null is accepted here.
                    walletValue = nullableDoubleAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes a whole nested object or array, which leaves the reader
                    // at the next key even when an unknown key has a structured value.
                    reader.skipValue()
                }
            }
        }
        // Runs only after hasNext reports no more names, closing the object that beginObject
        // opened.
        reader.endObject()

        // These checks catch required keys that never appeared; for example, JSON without
        // "vat_cost" passes the loop but throws at the last check. They run in this order, so the
        // first missing key in the list is the one reported. After each elvis-throw the compiler
        // treats the local as non-null, which lets it be passed to the constructor.
        deliveryFees ?: throw Util.missingProperty("deliveryFees", "delivery_fees", reader)
        endingDate ?: throw Util.missingProperty("endingDate", "ending_date", reader)
        extraFees ?: throw Util.missingProperty("extraFees", "extra_fees", reader)
        id ?: throw Util.missingProperty("id", "id", reader)
        packageX ?: throw Util.missingProperty("packageX", "package", reader)
        promoCodeDiscount ?: throw Util.missingProperty("promoCodeDiscount", "promo_code_discount",
                reader)
        receivingMethod ?: throw Util.missingProperty("receivingMethod", "receiving_method", reader)
        startingDate ?: throw Util.missingProperty("startingDate", "starting_date", reader)
        status ?: throw Util.missingProperty("status", "status", reader)
        subTotal ?: throw Util.missingProperty("subTotal", "sub_total", reader)
        subscriptionStatus ?: throw Util.missingProperty("subscriptionStatus", "subscription_status",
                reader)
        totalPrice ?: throw Util.missingProperty("totalPrice", "total_price", reader)
        vatCost ?: throw Util.missingProperty("vatCost", "vat_cost", reader)
        // The four optional fields pass through as null when their keys were absent or null.
        return Subscription(
                deliveryDetails = deliveryDetails,
                deliveryFees = deliveryFees,
                endingDate = endingDate,
                extraFees = extraFees,
                id = id,
                packageX = packageX,
                paymentEntityType = paymentEntityType,
                pickupDetails = pickupDetails,
                promoCodeDiscount = promoCodeDiscount,
                receivingMethod = receivingMethod,
                startingDate = startingDate,
                status = status,
                subTotal = subTotal,
                subscriptionStatus = subscriptionStatus,
                totalPrice = totalPrice,
                vatCost = vatCost,
                walletValue = walletValue
        )
    }

    override fun toJson(writer: JsonWriter, value: Subscription?) {
        // A null Subscription is refused outright; the message points callers to nullSafe() for
        // writing nullable values.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options table, whatever order they were read
        // in.
        writer.beginObject()
        writer.name("delivery_details")
        // The optional delivery details, payment entity type, pickup details and wallet value go
        // through the nullable adapters.
        nullableDeliveryDetailsAdapter.toJson(writer, value.deliveryDetails)
        writer.name("delivery_fees")
        doubleAdapter.toJson(writer, value.deliveryFees)
        writer.name("ending_date")
        stringAdapter.toJson(writer, value.endingDate)
        writer.name("extra_fees")
        doubleAdapter.toJson(writer, value.extraFees)
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("package")
        packageAdapter.toJson(writer, value.packageX)
        writer.name("payment_entity_type")
        nullableIntAdapter.toJson(writer, value.paymentEntityType)
        writer.name("pickup_details")
        nullablePickupDetailsAdapter.toJson(writer, value.pickupDetails)
        writer.name("promo_code_discount")
        doubleAdapter.toJson(writer, value.promoCodeDiscount)
        writer.name("receiving_method")
        intAdapter.toJson(writer, value.receivingMethod)
        writer.name("starting_date")
        stringAdapter.toJson(writer, value.startingDate)
        writer.name("status")
        intAdapter.toJson(writer, value.status)
        writer.name("sub_total")
        doubleAdapter.toJson(writer, value.subTotal)
        writer.name("subscription_status")
        intAdapter.toJson(writer, value.subscriptionStatus)
        writer.name("total_price")
        doubleAdapter.toJson(writer, value.totalPrice)
        writer.name("vat_cost")
        doubleAdapter.toJson(writer, value.vatCost)
        writer.name("wallet_value")
        nullableDoubleAdapter.toJson(writer, value.walletValue)
        writer.endObject()
    }
}
