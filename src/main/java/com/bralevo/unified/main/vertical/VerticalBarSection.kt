/*
 * A single-row section whose only row is a freshly created VerticalBarContainer; the holder's bind
 * does nothing, so binding leaves the container as created.
 */
package com.bralevo.unified.main.vertical

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.bralevo.unified.header.verticalbar.VerticalBarContainer
import com.bralevo.unified.recycler.BaseViewHolder
import com.bralevo.unified.recycler.SingleRowSection

class VerticalBarSection(context: Context) : SingleRowSection<BaseViewHolder>(context) {

    class VerticalBarViewHolder(itemView: View) : BaseViewHolder(itemView) {
        override fun bind() {
        }
    }

    override fun createViewHolder(parent: ViewGroup): VerticalBarViewHolder {
        return VerticalBarViewHolder(VerticalBarContainer(context))
    }

}
