/*
 * Pairs a string-keyed map with an optional key order that, when set, decides what entries and
 * orderedContent expose and in what sequence, while keys, values and getAllEntries ignore it.
 * Order and contents are kept apart, so an ordered key without a non-null value is dropped and a
 * key missing from the order is hidden from those two views.
 */
package com.bralevo.unified.commons.model

import android.util.Log

open class OrderedJSONObject<T> : LinkedHashMap<String, T> {

    var order: List<String>? = null

    // When an order is set, only the ordered keys that have a value are exposed, in that order
    override val entries: MutableSet<MutableMap.MutableEntry<String, T>>
        get() {
            val orderValue = order
            if (orderValue != null) {
                val result = LinkedHashSet<MutableMap.MutableEntry<String, T>>()
                for (key in orderValue) {
                    val item = this[key]
                    if (item != null) result.add(Node(key, item))
                }
                return result
            }
            return super.entries
        }

    override val keys: MutableSet<String>
        get() = super.keys

    override val values: MutableCollection<T>
        get() = super.values

    constructor() : super()

    // The capacity hint is ignored
    constructor(capacity: Int) : super()

    constructor(list: List<T>?) {
        list?.let { orderedContent ->
            this.order = orderedContent.indices.map { "$it" }
            // Index strings serve as both keys and order, so orderedContent returns the list's
            // non-null items in list order.
            orderedContent.forEachIndexed { index, obj -> put("$index", obj) }
        }
    }

    /**
     * The superclass constructor copies from other's entries, so a source that has an order yields
     * only its ordered, non-null entries; the order list is copied as well.
     */
    constructor(other: OrderedJSONObject<T>?) : super(other!!) {
        order = other?.order?.let { java.util.ArrayList(it) }
    }

    fun getAllEntries(): MutableSet<MutableMap.MutableEntry<String, T>> {
        return super.entries
    }

    val orderedContent: List<T> get() {
        val orderValue = order
        return if (orderValue != null) {
            val result = ArrayList<T>(size)
            for (key in orderValue) {
                val item = this[key]
                if (item != null) {
                    result.add(item)
                } else {
                    Log.e("StyleError", "no $key style for orderedContent")
                }
            }
            result
        } else {
            ArrayList(values)
        }
    }

    fun mergeWith(contentConfig: OrderedJSONObject<T>?): OrderedJSONObject<T> {
        val obj = OrderedJSONObject<T>()
        contentConfig?.order?.let { newOrder -> obj.order = java.util.ArrayList(newOrder) }

        contentConfig?.let { config ->
            config.order?.forEach { key ->
                val item = config.getAllEntries().firstOrNull { it.key == key }
                    ?: getAllEntries().firstOrNull { it.key == key }
                item?.let { obj[it.key] = it.value }
            }
        }
        return obj
    }

    /**
     * setValue changes only this entry object, not the map it came from.
     */
    inner class Node(override val key: String, private var current: T) : MutableMap.MutableEntry<String, T> {
        override val value: T
            get() = current

        override fun setValue(newValue: T): T {
            val previous = current
            current = newValue
            return previous
        }
    }
}
