/*
 * Provides a single-row list section that holds one BannerRecyclerView, built from the section's
 * promotions id, style, padding, analytics and the two banner providers. createViewHolder builds
 * the view and wraps it with the listener, and bind hands that listener to the view. The holder
 * saves the view's state when the row is detached and restores it when the row is attached again.
 * Padding is set in two ways: innerPadding changes start and end on the whole view, while
 * setInnerPadding shifts only the title's start.
 */
package com.bralevo.unified.main.promotion

import android.content.Context
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred

import com.bralevo.middle.IMiddleLayer
import com.bralevo.middle.analytics.Analytics
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.recycler.BaseViewHolder
import com.bralevo.unified.recycler.SingleRowSection
import com.bralevo.unified.view.bannerrecycler.BannerRecyclerView
import com.bralevo.unified.view.bannerview.BannerViewListener
import com.bralevo.unified.view.bannerview.BaseBannerView

@StabilityInferred(parameters = 0)
class BannerRecyclerSection(
    context: Context,
    private val promotionsId: String,
    private val style: Style,
    private val middleLayer: IMiddleLayer,
    private val padding: Int,
    private val analytics: Analytics,
    private val configProvider: BaseBannerView.ConfigProvider,
    private val dataFlowProvider: BaseBannerView.DataFlowProvider,
    private val callback: BannerViewListener
) : SingleRowSection<BannerRecyclerSection.ViewHolder>(context) {

    /**
     * Each call builds a new BannerRecyclerView, and every holder gets the same constructor
     * values, with the section padding passed as parentPadding.
     */
    override fun createViewHolder(parent: ViewGroup): ViewHolder =
        ViewHolder(
            BannerRecyclerView.newInstance(
                parent = parent,
                parentPadding = padding,
                middleLayer = middleLayer,
                style = style,
                promotionsId = promotionsId,
                analytics = analytics,
                configProvider = configProvider,
                dataFlowProvider = dataFlowProvider,
            ),
            callback
        )

    /**
     * Keeps the view and listener it was created with, and bind uses only those two.
     */
    inner class ViewHolder(
        private val bannerRecyclerView: BannerRecyclerView,
        private val callback: BannerViewListener
    ) : BaseViewHolder(bannerRecyclerView) {

        /** Start and end padding of the row's content, set by the list's item decoration. */
        @set:JvmName("applyInnerPadding")
        var innerPadding: Int
            get() = bannerRecyclerView.paddingStart
            set(value) = bannerRecyclerView.setPaddingRelative(value, bannerRecyclerView.paddingTop, value, bannerRecyclerView.paddingBottom)

        // Only the listener is assigned here and no item data is passed, so rebinding leaves the
        // view's content as it is.
        override fun bind() {
            bannerRecyclerView.listener = callback
        }

        // Restores what onViewDetachedFromWindow saved, so a row scrolled back into view picks up
        // the state it had when it left.
        override fun onViewAttachedToWindow() {
            bannerRecyclerView.onCustomRestoreInstanceState()
        }

        override fun onViewDetachedFromWindow() {
            bannerRecyclerView.onCustomSaveInstanceState()
        }

        // Unlike the innerPadding setter, this changes only the title's start padding and keeps
        // its end, top and bottom. For example, padding 16 on a title with start 0 and end 8 gives
        // start 16 and end 8. The property setter is renamed applyInnerPadding on the JVM because
        // its default name would clash with this method's signature.
        fun setInnerPadding(padding: Int) {
            bannerRecyclerView.title.apply {
                setPaddingRelative(
                    padding,
                    paddingTop,
                    paddingEnd,
                    paddingBottom
                )
            }
        }

    }
}
