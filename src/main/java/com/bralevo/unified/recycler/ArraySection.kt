/*
 * Section backed by a mutable list, with one row per item, bound through the holder's bind(item,
 * position). Each mutating method changes the list and then notifies without a diff result, so
 * observers get a full refresh.
 */
package com.bralevo.unified.recycler

import android.content.Context

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
abstract class ArraySection<Data, VH: ViewHolderWithData<Data>>: AbstractSection<VH> {

    val items: MutableList<Data>

    constructor(context: Context): super(context) {
        items = ArrayList()
    }

    /**
     * The given list is kept, not copied. Changes made to it elsewhere alter the rows but notify
     * no observer.
     */
    constructor(context: Context, data: MutableList<Data>): super(context) {
        items = data
    }

    fun getItem(position: Int) = items[position]

    override val itemCount: Int
        get() = items.size

    override fun bindViewHolder(viewHolder: VH, position: Int) {
        val item = getItem(position);
        viewHolder.bind(item, position)
    }

    fun remove(position: Int) {
        items.removeAt(position)
        notifyDataSetChanged()
    }

    fun add(item: Data) {
        items.add(item)
        notifyDataSetChanged()
    }

    fun addAll(collection: Collection<Data>) {
        this.items.addAll(collection)
        notifyDataSetChanged()
    }

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    open fun setData(list: List<Data>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    val dataList: List<Data>
        get() = items

    /**
     * A snapshot, unlike dataList, which exposes the live list.
     */
    fun copyDataList(): List<Data> = items.toList()
}
