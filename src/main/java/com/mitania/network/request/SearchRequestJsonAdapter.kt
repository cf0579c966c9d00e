/*
 * Moshi adapter converting SearchRequest to and from JSON. fromJson matches keys by their index in
 * options and decodes values with the nullable adapters. A bit mask records which defaulted fields
 * were present, and that mask picks between the plain constructor and a cached default-arguments
 * one. toJson writes all four keys in a fixed order.
 */
package com.mitania.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SearchRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SearchRequest>() {
    /**
     * Key order fixes the indices selectName returns: 0 name, 1 diet_center_id, 2 category_id, 3
     * tag.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "diet_center_id",
            "category_id", "tag")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableListOfLongAdapter: JsonAdapter<List<Long>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType), 
            emptySet(), "dietCenterId")

    private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
            emptySet(), "categoryId")

    @Volatile
    private var constructorRef: Constructor<SearchRequest>? = null

    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("SearchRequest").append(')') }

    override fun fromJson(reader: JsonReader): SearchRequest? {
        var name: String? = null
        var dietCenterId: List<Long>? = null
        var categoryId: List<Int>? = null
        var tag: String? = null
        // A cleared bit marks a defaulted parameter that was read from the JSON
        var mask0 = -1
        reader.beginObject()
        // Unknown names return -1 and are skipped with their value; an absent name key leaves name
        // null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> {
                    dietCenterId = nullableListOfLongAdapter.fromJson(reader)
                    // -3 clears bit 1 (value 2) for dietCenterId; categoryId and tag use bits 2
                    // and 3 via -5 and -9.
                    mask0 = mask0 and (-3)
                }
                2 -> {
                    categoryId = nullableListOfIntAdapter.fromJson(reader)
                    mask0 = mask0 and (-5)
                }
                3 -> {
                    tag = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (-9)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -15 means bits 1 to 3 are all cleared, so no default is needed; bit 0 for name is never
        // cleared.
        if (mask0 == (-15)) {
            @Suppress("UNCHECKED_CAST")
            return SearchRequest(name, dietCenterId, categoryId, tag)
        } else {
            // The synthetic constructor applies defaults for set bits; e.g. reading only name and
            // tag gives -9, so both lists default to null.
            val localConstructor: Constructor<SearchRequest> = this.constructorRef ?:
                    SearchRequest::class.java.getDeclaredConstructor(String::class.java,
                    List::class.java, List::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(name, dietCenterId, categoryId, tag, mask0, null)
        }
    }

    /**
     * Writes every key; whether null values appear depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: SearchRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("diet_center_id")
        nullableListOfLongAdapter.toJson(writer, value.dietCenterId)
        writer.name("category_id")
        nullableListOfIntAdapter.toJson(writer, value.categoryId)
        writer.name("tag")
        nullableStringAdapter.toJson(writer, value.tag)
        writer.endObject()
    }
}
