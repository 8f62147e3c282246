/*
 * Reads a whole JSON object as a generic map, splits its order key off into the order list, and
 * converts every other entry with a function each subclass supplies.
 */
package com.bralevo.middle.configmanager.adapter.ordered

import com.bralevo.unified.commons.model.OrderedJSONObject
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

abstract class OrderedJsonObjectJsonAdapter<T> : JsonAdapter<OrderedJSONObject<T>>() {

    fun fromJson(
        reader: JsonReader,
        parseValue: (Any?) -> T?,
    ): OrderedJSONObject<T>? {
        val jsonObject = OrderedJSONObject<T>()
        // On a property NAME token nothing is consumed and null is returned; a value that is not
        // an object is consumed but also gives null.
        if (reader.peek() != JsonReader.Token.NAME) {
            val map = reader.readJsonValue()
            if (map is MutableMap<*, *>) {
                @Suppress("UNCHECKED_CAST") val root = map as MutableMap<String, Any>
                // "order:sort" wins, and "sort" is removed only if the first is absent or not a
                // list. With both keys present, "sort" stays as an ordinary entry. Non-string
                // items are dropped, so ["b","a",3] gives order b, a.
                jsonObject.order = (root.remove(ORDER_SORT) as? List<*> ?: root.remove(SIMPLIFIED_ORDER_SORT) as? List<*>)
                    ?.let { it.mapNotNull { it as? String }.toMutableList() }
                root.forEach { (k, v) ->
                    parseValue(v)
                        ?.let { jsonObject[k] = it }
                }
                return jsonObject
            }
        }
        return null
    }

    companion object {
        const val ORDER_SORT = "order:sort"
        const val SIMPLIFIED_ORDER_SORT = "sort"
    }
}
