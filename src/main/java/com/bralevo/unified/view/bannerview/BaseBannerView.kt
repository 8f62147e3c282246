/*
 * Provides a base for banner carousels: a LinearLayout that finds its container, title, more
 * button and title bar after inflation, then sizes the container and starts loading promotions
 * when attached. The loading path maps the user's login state to a promotion-list flow from the
 * data flow provider, and hands each list to the subclass's update. middleLayer, dataFlowProvider,
 * style, styleId and initialState must be set before attach, because onAttachedToWindow reads
 * them. Detaching cancels that collection and stops the promotions refresher. Click callbacks
 * forward to listener, while banner selection goes to the subclass.
 */
package com.bralevo.unified.view.bannerview

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bralevo.middle.IMiddleLayer
import com.bralevo.middle.lobby.model.promotions.PromotionItem
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.middle.model.config.promotions.BannerConfig
import com.bralevo.middle.promotions.DataContainer
import com.bralevo.unified.Logger
import com.bralevo.unified.R
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.utils.coroutines.cancelChildren
import com.bralevo.unified.utils.coroutines.newUiScope
import com.bralevo.unified.utils.extentions.applyButtonStyle
import com.bralevo.unified.utils.extentions.applyStyle
import com.bralevo.unified.utils.extentions.applyViewMargins
import com.bralevo.unified.view.bannerview.state.BannerViewInitialState

import kotlin.math.roundToInt
import kotlin.properties.Delegates

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * Base banner view
 */
abstract class BaseBannerView<Adapter : RecyclerView.Adapter<out RecyclerView.ViewHolder>> @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : LinearLayout(context, attrs), BannerViewListener {

    companion object {
        private val LOG_TAG: String = BaseBannerView::class.java.name
    }

    /**
     * Assigned in onFinishInflate, so it cannot be read before the layout is inflated.
     */
    lateinit var container: ViewGroup
    lateinit var title: TextView
    private lateinit var moreButton: Button
    lateinit var titleBar: View

    lateinit var adapter: Adapter

    lateinit var middleLayer: IMiddleLayer
    lateinit var configProvider: ConfigProvider
    lateinit var dataFlowProvider: DataFlowProvider
    lateinit var styleId: String
    lateinit var style: Style
    var isRunning: Boolean = true

    var isLoginBefore: Boolean = false
    /**
     * Subtracted from both sides of the screen width in generateAspectHeight.
     */
    var parentPadding: Int = 0
    var listener: BannerViewListener? = null
    /**
     * When blank, subscribeToBannerListUpdates uses styleId as the data flow key instead.
     */
    var sectionId: String = ""

    val banners: ArrayList<PromotionItem> = ArrayList()
    var uiScope: CoroutineScope = newUiScope
    var restoreContainer: DataContainer? = null
    /**
     * Delegates.notNull throws IllegalStateException if this is read before it is assigned, which
     * happens on every attach.
     */
    var initialState: BannerViewInitialState by Delegates.notNull()

    /**
     * A null height for the current orientation leaves the container's layout height unchanged,
     * and a null title bar visibility keeps the current one.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (AndroidUtils.isLandscape(context)) {
            initialState.contentHeightLandscape?.toInt()?.let {
                container.layoutParams.height = it
            }
        } else {
            initialState.contentHeight?.toInt()?.let {
                container.layoutParams.height = it
            }
        }
        titleBar.visibility = initialState.titleBarVisibility ?: titleBar.visibility
        // Starts a new collection on each attach; onDetachedFromWindow cancels it, so reattaching
        // does not stack collectors.
        subscribeToBannerListUpdates()
    }

    override fun onDetachedFromWindow() {
        // Cancels the collection launched in uiScope by subscribeToBannerListUpdates.
        uiScope.cancelChildren()
        middleLayer.promotions.stopRefresher()
        super.onDetachedFromWindow()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        container = findViewById(R.id.banner_container)
        title = findViewById(R.id.promotionTitle)
        moreButton = findViewById(R.id.more)
        titleBar = findViewById(R.id.titleBar)
    }

    open fun appendStyle() {
        applyViewMargins(style)
        moreButton.text = I18N.get("LOBBY_CATEGORY_BUTTON_MORE")
        moreButton.setOnClickListener {
            promotionsMoreButtonClicked()
        }
        val titleStyle = style.getStyleByKey("label:title")
        val moreButtonStyle = style.getStyleByKey("button:more_info")
        // The title bar is hidden only when both style keys are missing; if just one exists, the
        // other is applied as null.
        if (titleStyle == null && moreButtonStyle == null) {
            titleBar.visibility = View.GONE
        } else {
            title.applyStyle(titleStyle)
            moreButton.applyButtonStyle(moreButtonStyle)
        }
    }

    abstract fun fireBannerSelected(promotionItem: PromotionItem)

    abstract fun update(promotions: List<PromotionItem>)

    abstract fun onCustomSaveInstanceState(): Parcelable?

    abstract fun onCustomRestoreInstanceState()

    /**
     * Falls back to the fixed dimension when generateAspectHeight returns 0, which happens when
     * the current orientation has no valid aspect values.
     */
    fun calculateHeight(): Int = generateAspectHeight().takeIf { it > 0 }
        ?: this.context.resources.getDimensionPixelOffset(R.dimen.main_screen_promotions3_banner_height)

    /**
     * Derives the banner height from the available width and the configured width-to-height ratio.
     * For example, with a screen width of 1080, a parentPadding of 20 and a 16:9 ratio, the result
     * is 1040 / 1.778, which rounds to 585.
     */
    fun generateAspectHeight(): Int {
        val bannerConfig: BannerConfig = bannerConfig
        val landscape = AndroidUtils.isLandscape(context)

        // Each branch needs both of its aspect values to be positive, so a zero value can never
        // cause a division by zero.
        val ratio: Float = when {
            landscape
                    && bannerConfig.aspectHeightLandscape > 0
                    && bannerConfig.aspectWidthLandscape > 0 -> bannerConfig.aspectWidthLandscape.toFloat() /
                    bannerConfig.aspectHeightLandscape

            !landscape
                    && bannerConfig.aspectWidthPortrait > 0
                    && bannerConfig.aspectHeightPortrait > 0 -> bannerConfig.aspectWidthPortrait.toFloat() /
                    bannerConfig.aspectHeightPortrait

            else -> 0.0f
        }

        return if (ratio > 0) ((AndroidUtils.screenWidth - parentPadding * 2) / ratio).roundToInt() else 0
    }

    /**
     * Fetched from configProvider on every access rather than cached, so it reflects the current
     * sectionId and styleId.
     */
    val bannerConfig: BannerConfig
        get() = configProvider.provideBannerConfigs(sectionId, styleId)

    override fun promotionsMoreButtonClicked() {
        listener?.promotionsMoreButtonClicked()
    }

    override fun bannerSelected(promotionItem: PromotionItem) {
        fireBannerSelected(promotionItem)
    }

    override fun onMoreInfoClicked(url: String) {
        listener?.onMoreInfoClicked(url)
    }

    /**
     * Because of distinctUntilChanged, promotions reload only when the logged-in flag flips.
     * flatMapLatest then cancels the previous data flow before the new one starts. catch sits
     * after onEach, so errors thrown by update are logged too, and the collection ends after the
     * first error.
     */
    fun subscribeToBannerListUpdates() {
        middleLayer.userService.userStateFlow
                .map { it.isLoggedIn }
                .distinctUntilChanged()
                .flatMapLatest { dataFlowProvider.provideDataFlow(sectionId.ifBlank { styleId }, style) }
                .onEach { update(it) }
                .catch { Logger.error("Failed to update promotions", LOG_TAG, it) }
                .launchIn(uiScope)
    }

    /**
     * Returns the banner config for a section and style; bannerConfig calls it on each access.
     */
    interface ConfigProvider {
        fun provideBannerConfigs(sectionId: String, styleName: String): BannerConfig
    }

    interface DataFlowProvider {
        fun provideDataFlow(sectionId: String, style: Style): Flow<List<PromotionItem>>
    }
}
