/*
 * Contract for one block of rows in a sectioned list: creating and binding its holders, its count,
 * and observers of data changes.
 */
package com.bralevo.unified.recycler

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

interface Section<out VH: BaseViewHolder> {
    fun createViewHolder(parent: ViewGroup): VH
    fun bindViewHolder(viewHolder: @UnsafeVariance VH, position: Int)

    val itemCount: Int

    var sectionViewTypeId: Int

    var tag: String?

    var isSticky: Boolean

    fun registerObserver(observer: Observer)

    fun unRegisterObserver(observer: Observer)

    interface Observer {
        fun onDataSetChanged(diffResult: DiffUtil.DiffResult? = null)
    }

    fun singleLine(): Boolean

    fun spanSize(): Int
}
