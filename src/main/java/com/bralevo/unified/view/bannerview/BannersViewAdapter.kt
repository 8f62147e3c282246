/*
 * Supplies pages to the cycled pager. Each page is a banner item view bound to the promotion at
 * its position, with the shared style and click listener.
 */
package com.bralevo.unified.view.bannerview

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.bralevo.middle.IMiddleLayer
import com.bralevo.middle.lobby.model.promotions.PromotionItem
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.view.cycledviewpager.PageAdapter

class BannersViewAdapter(
    private val banners: List<PromotionItem>,
    private val listener: BannerViewListener,
    private val style: Style,
    private val middleLayer: IMiddleLayer): PageAdapter {

    /**
     * Position must lie in 0 until getPageCount(), or the list lookup throws.
     */
    override fun createPage(context: Context, parent: ViewGroup, position: Int): View {
        return BannerItemView.newInstance(context, parent, style, middleLayer).apply {
            update(banners[position])
            bannerClickListener = listener
        }
    }

    override fun getPageCount(): Int {
        return banners.size
    }

    override fun pageShowed(position: Int) {}
}
