/*
 * Feeds banner pages to a RecyclerView-based pager. With two or more banners it reports a
 * near-endless item count so swiping can go round, and it folds each adapter position back onto a
 * banner by modulo. Each holder wraps a BannerItemView built with the given style and middle layer
 * and wired to the click listener.
 */
package com.bralevo.unified.view.cycledviewpager

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bralevo.middle.IMiddleLayer
import com.bralevo.middle.lobby.model.promotions.PromotionItem
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.view.bannerview.BannerItemView
import com.bralevo.unified.view.bannerview.BannerViewListener

/**
 * Cycled Adapter for [ViewPager2]
 */
class CycledViewPager2Adapter(
    val adapter: PageAdapter,
    val banners: List<PromotionItem>,
    val listener: BannerViewListener,
    val style: Style,
    val middleLayer: IMiddleLayer,
) : RecyclerView.Adapter<CycledViewPager2Adapter.CycledViewPager2ViewHolder>() {

    override fun getItemCount(): Int =
        if (banners.size <= 1) {
            // single view mode
            banners.size
        } else {
            // Positions run far past the banner count and are mapped back in toRealPosition.
            Integer.MAX_VALUE
        }

    /**
     * Counts the pages of the wrapped PageAdapter, not the banners.
     */
    fun getPagesCount(): Int = adapter.getPageCount()

    /**
     * For example, with 3 banners position 7 shows banner 7 % 3 = 1.
     */
    fun toRealPosition(position: Int): Int = position % banners.size

    override fun onBindViewHolder(
        holder: CycledViewPager2ViewHolder,
        position: Int,
    ) {
        (holder.itemView as BannerItemView).update(banners[toRealPosition(position)])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): CycledViewPager2ViewHolder {
        val view =
            BannerItemView.newInstance(
                context = parent.context,
                parent = parent,
                style = style,
                middleLayer = middleLayer,
            )
        view.bannerClickListener = listener
        return CycledViewPager2ViewHolder(
            view,
        )
    }

    inner class CycledViewPager2ViewHolder(
        itemView: View,
    ) : RecyclerView.ViewHolder(itemView)
}
