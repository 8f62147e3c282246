package com.bralevo.unified.recycler

import android.view.View

/**
 * Holder of one item of an [ArraySection]; the section binds it with the item at its position.
 */
abstract class ViewHolderWithData<Data>(itemView: View) : BaseViewHolder(itemView) {

    /** The item last bound, null before the first bind. */
    var item: Data? = null
        private set

    fun bind(item: Data, position: Int) {
        this.item = item
        bindItem(item, position)
    }

    abstract fun bindItem(data: Data, position: Int)
}
