package com.bralevo.unified.recycler

import android.view.View

/**
 * Holder of one item of an [ArraySection]; the section binds it with the item at its position.
 */
abstract class ViewHolderWithData<Data>(itemView: View) : BaseViewHolder(itemView) {

    fun bind(item: Data, position: Int) {
        bindItem(item, position)
    }

    abstract fun bindItem(data: Data, position: Int)
}
