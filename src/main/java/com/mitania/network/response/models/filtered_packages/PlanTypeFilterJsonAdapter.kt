/*
 * Converts PlanTypeFilter objects to and from JSON objects with the keys id, name, isSelected and
 * tag. fromJson reads the object's keys in any order and hands each value to a per-type adapter
 * taken from the Moshi instance. It then builds the result in one of two ways: through the plain
 * constructor when isSelected was present, or through a constructor found by reflection that fills
 * in that property's default. toJson writes the four keys back in a fixed order. The only mutable
 * state is the cached constructor reference, which all calls on one adapter share.
 */
package com.mitania.network.response.models.filtered_packages

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PlanTypeFilterJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PlanTypeFilter>() {
    /**
     * The position of each key in this list is the index selectName returns in fromJson, so
     * reordering it means reordering the when branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "isSelected", "tag")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
        "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "name")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
        emptySet(), "isSelected")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "tag")

    @Volatile
    private var constructorRef: Constructor<PlanTypeFilter>? = null

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("PlanTypeFilter").append(')')
    }

    override fun fromJson(reader: JsonReader): PlanTypeFilter {
        var id: Int? = null
        var name: String? = null
        var isSelected: Boolean? = false
        var tag: String? = null
        // Bit mask of properties left to their constructor defaults; it starts with every bit set,
        // and only bit 2, for isSelected, is ever cleared.
        var mask0 = -1
        reader.beginObject()
        while(reader.hasNext()) {
            // Keys not in options return -1 and are skipped together with their values; a repeated
            // key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for id or name throws at once, while a missing key is only
                // reported after the whole object is read.
                0 -> id = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> {
                    isSelected = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isSelected", "isSelected", reader)
                    // Clearing bit 2 marks isSelected as supplied: -1 and the inverse of 4 gives
                    // 0xFFFFFFFB, which is -5.
                    mask0 = mask0 and 0x00000004.inv()
                }
                // tag accepts a JSON null and also stays null when the key is absent.
                3 -> tag = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // -5 means isSelected was read, so the public constructor receives every value directly.
        if (mask0 == -5) {
            @Suppress("UNCHECKED_CAST", "UNUSED_EXPRESSION")
            return PlanTypeFilter(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader), isSelected =
                isSelected!!, tag = tag)
        } else {
            // This constructor takes an extra mask Int and a DefaultConstructorMarker; with bit 2
            // still set, it ignores the false passed in and applies the declared default for
            // isSelected.
            @Suppress("UNCHECKED_CAST", "UNUSED_EXPRESSION")
            val localConstructor: Constructor<PlanTypeFilter> = this.constructorRef ?:
                    PlanTypeFilter::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java, Boolean::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                isSelected,
                tag,
                mask0,
                /*DefaultConstructorMarker*/null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PlanTypeFilter?) {
        // A null PlanTypeFilter throws; callers that need JSON null must wrap the adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("isSelected")
        booleanAdapter.toJson(writer, value_.isSelected)
        writer.name("tag")
        nullableStringAdapter.toJson(writer, value_.tag)
        writer.endObject()
    }
}
