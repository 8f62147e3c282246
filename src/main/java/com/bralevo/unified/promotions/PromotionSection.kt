/*
 * Shows each promotion in a recycler section by wrapping a PromotionView in a view holder. The
 * view holder hands the shared PromotionsCallback to its view once, at creation, and each later
 * bind only pushes new PromotionItem data into the same view.
 */
package com.bralevo.unified.promotions

import android.content.Context
import android.view.ViewGroup
import com.bralevo.middle.lobby.model.promotions.PromotionItem
import com.bralevo.unified.recycler.ArraySection
import com.bralevo.unified.recycler.ViewHolderWithData

class PromotionSection(context: Context,
                       promotions: MutableList<PromotionItem>,
                       private val callback: PromotionsCallback) : ArraySection<PromotionItem, PromotionSection.PromotionViewHolder>(context, promotions) {
    override fun createViewHolder(parent: ViewGroup): PromotionViewHolder = PromotionViewHolder(PromotionView.newInstance(context, parent), callback)

    inner class PromotionViewHolder(val promotionItemView: PromotionView, callback: PromotionsCallback) : ViewHolderWithData<PromotionItem>(promotionItemView) {
        init {
            // The callback is set once per view holder, not on each bind, so recycled holders keep
            // it when rebound.
            promotionItemView.setCallback(callback)
        }

        override fun bindItem(data: PromotionItem, position: Int) {
            promotionItemView.update(data)
        }
    }
}
