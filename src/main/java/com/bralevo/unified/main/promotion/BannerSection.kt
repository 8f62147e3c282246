/*
 * Provides a single-row list section that holds one BannerView, built with the section's style,
 * horizontal padding, initial state, analytics and banner providers. bind gives the view the
 * section id and the listener. When the row is attached, the holder restores the saved state and
 * then starts the view's periodic update, using the style's scroll time if the lobby repository
 * has one for styleId. When the row is detached, it saves the state. The context must not be null,
 * because it is forced with !! before being passed to the base class along with a second argument
 * of 0.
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
import com.bralevo.unified.view.bannerview.BannerView
import com.bralevo.unified.view.bannerview.BannerViewListener
import com.bralevo.unified.view.bannerview.BaseBannerView
import com.bralevo.unified.view.bannerview.state.BannerViewInitialState

@StabilityInferred(parameters = 0)
class BannerSection(
    context: Context?,
    private val sectionId: String,
    private val styleId: String,
    private val style: Style,
    private val middleLayer: IMiddleLayer,
    private val padding: Int,
    private val bannerViewInitialState: BannerViewInitialState,
    private val analytics: Analytics,
    private val bannerConfigProvider: BaseBannerView.ConfigProvider,
    private val bannerDataFlowProvider: BaseBannerView.DataFlowProvider,
    private val callback: BannerViewListener,
) : SingleRowSection<BannerSection.ViewHolder>(context!!, 0) {

    /**
     * Builds a new BannerView for each holder, with the section padding used as the horizontal
     * parent padding and the configured initial state.
     */
    override fun createViewHolder(parent: ViewGroup): ViewHolder =
        ViewHolder(
            bannerView = BannerView.newInstance(
                parent = parent,
                parentPaddingHorizontal = padding,
                initialState = bannerViewInitialState,
                middleLayer = middleLayer,
                style = style,
                styleId = styleId,
                analytics = analytics,
                configProvider = bannerConfigProvider,
                dataFlowProvider = bannerDataFlowProvider
            ),
            callback = callback
        )

    inner class ViewHolder(
        private val bannerView: BannerView,
        private val callback: BannerViewListener,
    ) : BaseViewHolder(bannerView) {

        override fun bind() {
            bannerView.bind(sectionId, callback)
        }

        // State is restored before startUpdate is called, so the update begins with the state
        // saved at the last detach already in place.
        override fun onViewAttachedToWindow() {
            bannerView.onCustomRestoreInstanceState()
            // Use the style's configured scroll time if present, otherwise the default
            middleLayer.lobbyRepository.styles[styleId]?.scrollTime?.let {
                // toInt converts the scroll time to an Int before it is passed on.
                bannerView.startUpdate(it.toInt())
            } ?: run {
                // Reached both when styleId has no entry in the repository and when that entry has
                // no scrollTime.
                bannerView.startUpdate()
            }
        }

        // Saves the state that the next attach restores.
        override fun onViewDetachedFromWindow() {
            bannerView.onCustomSaveInstanceState()
        }

    }
}
