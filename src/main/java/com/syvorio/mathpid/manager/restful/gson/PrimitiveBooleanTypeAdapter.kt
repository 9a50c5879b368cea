/*
 * Gson adapter that reads booleans leniently: null stays null, strings map to true or false, and
 * other tokens are read as booleans or skipped as false.
 */
package com.syvorio.mathpid.manager.restful.gson

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class PrimitiveBooleanTypeAdapter: TypeAdapter<Boolean>() {
    override fun read(reader: JsonReader): Boolean? {
        return when (reader.peek()) {
            JsonToken.NULL -> {
                reader.nextNull()
                null
            }
            JsonToken.STRING -> try {
                // Only Y, y, TRUE and true give true, so "True" or "1" read as false.
                when (reader.nextString()) {
                    "Y", "y", "TRUE", "true" -> true
                    else -> false
                }
            } catch (e: Exception) { false }
            else -> try { reader.nextBoolean() } catch (e: Exception) { reader.skipValue(); false }
        }
    }

    override fun write(out: JsonWriter, value: Boolean?) {
        // Writes a plain JSON boolean, or null.
        value?.let { out.value(it) } ?: run { out.nullValue() }
    }
}
