/*
 * Reads an OrderedJSONObject whose values are objects of one configured class. The factory
 * supplies this adapter only for that element class, passing in Moshi's adapter for the class.
 * After the shared base parse splits off the order list, each remaining value is turned back into
 * JSON text and decoded by the class adapter.
 */
package com.bralevo.middle.configmanager.adapter.ordered

import com.bralevo.middle.configmanager.ConfigJsonParser
import com.bralevo.unified.commons.model.OrderedJSONObject
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import com.squareup.moshi.Types

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class OrderedJsonObjectGenericJsonAdapter(
    private val genericJsonAdapter: JsonAdapter<*>,
) : OrderedJsonObjectJsonAdapter<Any>() {

    @ToJson
    override fun toJson(writer: JsonWriter, value: OrderedJSONObject<Any>?) {}

    @FromJson
    override fun fromJson(reader: JsonReader): OrderedJSONObject<Any>? {
        return fromJson(reader) {
            when (it) {
                is Map<*, *> -> {
                    // Nested objects arrive as maps, so they are re-serialised with
                    // ConfigJsonParser.mapAdapter for the class adapter to read. Non-object
                    // values, and any that decode to null, are left out.
                    val v = ConfigJsonParser.mapAdapter.toJson(it as Map<String, Any>)
                    genericJsonAdapter.fromJson(v)
                }
                else -> null
            }
        }
    }

    class OrderedJsonObjectGenericJsonAdapterFactory(
        private val clazz: Class<*>,
    ) : JsonAdapter.Factory {
        override fun create(
            type: Type,
            annotations: Set<Annotation?>,
            moshi: Moshi,
        ): JsonAdapter<OrderedJSONObject<Any>>? {
            // Any qualifier annotation makes this factory return null, so Moshi keeps looking for
            // another adapter.
            if (annotations.isNotEmpty()) return null
            if (Types.getRawType(type) == OrderedJSONObject::class.java && type is ParameterizedType) {
                // Only an OrderedJSONObject whose single type argument has exactly the configured
                // raw class is accepted.
                if (Types.getRawType(type.actualTypeArguments[0]) != clazz) {
                    return null
                }
                val kAdapter: JsonAdapter<Any> = moshi.adapter<Any>(clazz)!!
                return OrderedJsonObjectGenericJsonAdapter(kAdapter)
            }
            return null
        }
    }
}
