/*
 * A Gson deserializer that parses normally, then rejects the result if any declared field is null,
 * so keys missing from the JSON raise JsonSyntaxException instead of leaving null in non-null
 * Kotlin properties. Reflection errors are rethrown as the same exception type.
 */
package com.zennetix.sportsdk.utils.secure_user_data

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSyntaxException

import java.lang.reflect.Field
import java.lang.reflect.Type

class CustomDeserializer<T>() : JsonDeserializer<T> {
    override fun deserialize(
        json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?
    ): T {
        // A fresh Gson has none of the calling Gson's adapters, so this deserializer is not
        // invoked again recursively.
        val any: T = Gson().fromJson(json, typeOfT)
        // check all fields for null value
        for (field: Field in any!!.javaClass.declaredFields) {
            try {
                field.isAccessible = true
                if (field.get(any) == null) {
                    throw JsonSyntaxException("Missing key in JSON. KEY: " + field.name)
                }
            } catch (e: IllegalArgumentException) {
                throw JsonSyntaxException("IllegalArgumentException in AnnotatedDeserializer Error: " + e.localizedMessage)
            } catch (e: IllegalAccessException) {
                throw JsonSyntaxException("IllegalAccessException in AnnotatedDeserializer. Error: " + e.localizedMessage)
            }
        }

        return any
    }
}
