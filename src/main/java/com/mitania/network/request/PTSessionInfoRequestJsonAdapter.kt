/*
 * Converts PTSessionInfoRequest to and from a JSON object by hand. fromJson matches each key
 * against the options table and keeps its value in a nullable local. It builds the request only
 * after endObject, so key order does not matter, and a repeated key keeps its last value. toJson
 * writes all six keys in one fixed order. Both directions use the same adapters, which are taken
 * from Moshi once at construction.
 */
package com.mitania.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PTSessionInfoRequestJsonAdapter(moshi: Moshi) : JsonAdapter<PTSessionInfoRequest>() {

    /**
     * selectName returns the position of a key in this list, so the order must match the when
     * branches in fromJson: 0 is date and 5 is session_type.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "date", "pt_time_slot_id", "personal_trainer_id",
        "customer_latitude", "customer_longitude", "session_type"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "date")

    /**
     * Both pt_time_slot_id and session_type are read and written through this Int adapter.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "scheduleId")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "ptId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "latitude")

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("PTSessionInfoRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): PTSessionInfoRequest {
        reader.beginObject()
        var date: String? = null
        var scheduleId: Int? = null
        var ptId: Long? = null
        var latitude: String? = null
        var longitude: String? = null
        var sessionType: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are dropped together with their values, so extra fields
                    // do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                // A required key sent with a JSON null fails here with unexpectedNull, while a key
                // that is absent fails later with missingProperty.
                0 -> date = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("date", "date", reader)
                1 -> scheduleId = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("scheduleId", "pt_time_slot_id", reader)
                2 -> ptId = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("ptId", "personal_trainer_id", reader)
                // The coordinates accept JSON null and stay null when their keys are absent, so
                // they are never checked in the constructor call below.
                3 -> latitude = nullableStringAdapter.fromJson(reader)
                4 -> longitude = nullableStringAdapter.fromJson(reader)
                5 -> sessionType = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("sessionType", "session_type", reader)
            }
        }
        reader.endObject()
        // Any required local still null means its key never appeared. For example, an object
        // without personal_trainer_id throws missingProperty naming ptId and that key.
        return PTSessionInfoRequest(
            date = date ?: throw Util.missingProperty("date", "date", reader),
            scheduleId = scheduleId ?: throw Util.missingProperty("scheduleId", "pt_time_slot_id", reader),
            ptId = ptId ?: throw Util.missingProperty("ptId", "personal_trainer_id", reader),
            latitude = latitude,
            longitude = longitude,
            sessionType = sessionType ?: throw Util.missingProperty("sessionType", "session_type", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: PTSessionInfoRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("date")
        stringAdapter.toJson(writer, value_.date)
        writer.name("pt_time_slot_id")
        intAdapter.toJson(writer, value_.scheduleId)
        writer.name("personal_trainer_id")
        longAdapter.toJson(writer, value_.ptId)
        writer.name("customer_latitude")
        // A null latitude or longitude is passed to the writer as a null value rather than being
        // skipped here.
        nullableStringAdapter.toJson(writer, value_.latitude)
        writer.name("customer_longitude")
        nullableStringAdapter.toJson(writer, value_.longitude)
        writer.name("session_type")
        intAdapter.toJson(writer, value_.sessionType)
        writer.endObject()
    }
}
