/*
 * Feeds promotion items into a RecyclerView, one BannerItemView per row. Each new row view gets
 * the shared style, middle layer and click listener. Binding only passes the item at that position
 * to the view's update. The adapter keeps a reference to the list it was given, not a copy.
 */
package com.bralevo.unified.view.bannerrecycler

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bralevo.middle.IMiddleLayer
import com.bralevo.middle.lobby.model.promotions.PromotionItem
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.view.bannerview.BannerItemView
import com.bralevo.unified.view.bannerview.BannerViewListener
import android.view.View

class BannerRecyclerAdapter(
    private val banners: List<PromotionItem>,
    private val listener: BannerViewListener,
    private val style: Style,
    private val middleLayer: IMiddleLayer
) : RecyclerView.Adapter<BannerRecyclerAdapter.BannerViewHolder>() {

    override fun getItemCount() = banners.size

    /**
     * The cast holds because onCreateViewHolder only ever creates BannerItemView rows.
     */
    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        (holder.itemView as BannerItemView).update(banners[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val itemView = BannerItemView.newInstance(
            context = parent.context,
            parent = parent,
            style = style,
            middleLayer = middleLayer
        ).apply { this.bannerClickListener = listener }
        return BannerViewHolder(itemView)
    }

    inner class BannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
