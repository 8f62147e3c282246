/*
 * Saves and restores the banner section's title bar visibility, its container height for each
 * orientation and the last fetched promotions through instance-state bundles. The banner view is
 * looked up live through the sectioned adapter and the recycler view. onRestoreInstanceState fills
 * bannerViewInitialState, and onSaveInstanceState later reads it to carry over the height of the
 * orientation that is not currently shown.
 */
package com.bralevo.unified.view.bannerview.state

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.commons.InstanceStateListener
import com.bralevo.unified.commons.ext.put
import com.bralevo.unified.main.promotion.BannerSection
import com.bralevo.unified.recycler.SectionableRecyclerAdapter
import com.bralevo.unified.view.bannerview.BannerView

class BannerViewInitialStateHandler(
    private val recyclerView: RecyclerView,
    private val adapter: SectionableRecyclerAdapter
) : InstanceStateListener {

    companion object {
        /**
         * Written in place of missing values and equal to what Bundle.getInt returns for an absent
         * key. Any saved 0 is therefore restored as null.
         */
        private const val NO_SAVED_VALUE = 0
        private const val TITLE_BAR_VISIBILITY = "TITLE_BAR_VISIBILITY"
        private const val BANNER_INITIAL_HEIGHT = "BANNER_INITIAL_HEIGHT"
        private const val BANNER_INITIAL_HEIGHT_LANDSCAPE = "BANNER_INITIAL_HEIGHT_LANDSCAPE"
        private const val BANNER_LIST = "BANNER_PROMOTION_LIST"
    }

    var bannerViewInitialState = BannerViewInitialState(null, null)
        private set

    override fun onRestoreInstanceState(inState: Bundle) {
        val titleBarInitialState = inState.getInt(TITLE_BAR_VISIBILITY)
        val initialHeight = inState.getInt(BANNER_INITIAL_HEIGHT)
        val initialHeightLandscape = inState.getInt(BANNER_INITIAL_HEIGHT_LANDSCAPE)

        val visibility = if (titleBarInitialState == NO_SAVED_VALUE) null else titleBarInitialState
        val height = if (initialHeight == NO_SAVED_VALUE) null else initialHeight
        val heightLandscape = if (initialHeightLandscape == NO_SAVED_VALUE) null else initialHeightLandscape

        bannerViewInitialState = BannerViewInitialState(
            visibility,
            height,
            heightLandscape,
            inState.getParcelableArrayList(BANNER_LIST) ?: emptyList()
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        val bannerView = bannerView

        val titleBarVisibility = bannerView?.titleBar?.visibility ?: NO_SAVED_VALUE
        outState.put(TITLE_BAR_VISIBILITY, titleBarVisibility)

        val context = recyclerView.context
        val containerHeight = bannerView?.container?.height ?: NO_SAVED_VALUE

        // Only the current orientation's height is measured, and the other is copied from the
        // restored state. Example: in portrait with a 600 px container and a restored landscape
        // height of 400, the bundle gets 600 and 400.
        if (AndroidUtils.isLandscape(context)) {
            bannerViewInitialState.contentHeight?.let { outState.put(BANNER_INITIAL_HEIGHT, it) }
            outState.put(BANNER_INITIAL_HEIGHT_LANDSCAPE, containerHeight)
        } else {
            outState.put(BANNER_INITIAL_HEIGHT, containerHeight)
            bannerViewInitialState.contentHeightLandscape?.let { outState.put(BANNER_INITIAL_HEIGHT_LANDSCAPE, it) }
        }

        val bannerList = bannerView?.getLastFetchedBanners() ?: emptyList()
        outState.putParcelableArrayList(BANNER_LIST, ArrayList(bannerList))
    }

    /**
     * Null when no banner section exists, when its row is not currently laid out in the recycler
     * view, or when its item view is not a BannerView. Saving then stores zeros and an empty list.
     */
    private val bannerView: BannerView?
        get() = adapter.findSection(BannerSection::class)?.let {
            val adapterPosition = adapter.getSectionPosition(it)
            val viewHolder = recyclerView.findViewHolderForAdapterPosition(adapterPosition)
            (viewHolder as? BannerSection.ViewHolder)?.itemView as? BannerView
        }
}
