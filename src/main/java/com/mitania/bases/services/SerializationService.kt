/*
 * Turns JSON into objects and back with one shared Moshi. Reading fails softly; writing does not.
 */
package com.mitania.bases.services

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/**
 * The app's one Moshi instance. KotlinJsonAdapterFactory is added last: a model with a written
 * (generated) adapter uses it, the others fall back to reflection.
 */
class SerializationService {

    val moshi: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

    /** Null when [json] is not a [type] (e.g. a plain-text error message). */
    fun <T> deserialize(json: String, type: Class<T>): T? =
        try { moshi.adapter(type).fromJson(json) } catch (e: Exception) { null }

    /**
     * Unlike deserialize, nothing here is caught, so a value or type Moshi can't handle throws to
     * the caller.
     */
    fun <T> serialize(value: T, type: Class<T>): String = moshi.adapter(type).toJson(value)
}
