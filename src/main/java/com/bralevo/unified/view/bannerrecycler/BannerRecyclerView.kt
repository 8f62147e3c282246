/*
 * Shows promotion banners as a horizontally scrolling strip inside the base banner view's
 * container. newInstance sets the middle layer, style, analytics and providers before any update.
 * Each update refills banners, then either hides the whole view or shows it. The RecyclerView is
 * built on the first non-empty list, and later updates only notify its adapter. Save and restore
 * use the middle layer's promotionCashMap under sectionId, and banner taps arrive through
 * fireBannerSelected.
 */
package com.bralevo.unified.view.bannerrecycler

import android.content.Context
import android.net.Uri
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bralevo.middle.IMiddleLayer
import com.bralevo.middle.analytics.Analytics
import com.bralevo.middle.lobby.model.promotions.PromotionItem
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.middle.promotions.DataContainer
import com.bralevo.unified.R
import com.bralevo.unified.commons.R as commonsR
import com.bralevo.unified.commons.analytics.Events
import com.bralevo.unified.main.decoration.section.horizontal.HorizontalGamesSectionChildItemDecoration
import com.bralevo.unified.utils.addItemDecorationIfNotPresent
import com.bralevo.unified.utils.extentions.ImageHandlerContainer
import com.bralevo.unified.view.bannerview.BannerViewListener
import com.bralevo.unified.view.bannerview.BaseBannerView
import com.bralevo.unified.view.bannerview.state.BannerViewInitialState
import kotlin.math.roundToInt

class BannerRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : BaseBannerView<BannerRecyclerAdapter>(context, attrs), BannerViewListener {

    private var analytics: Analytics? = null
    lateinit var bannerRecycler: RecyclerView

    /**
     * Read from the user service on every access, so it always reflects the current login state.
     */
    private val isLogin: Boolean
        get() = middleLayer.userService.userState.isLoggedIn

    override fun onCustomRestoreInstanceState() {
        // Reads under sectionId, the same key that saving uses.
        val dataContainer = middleLayer.promotions.promotionCashMap[sectionId] as? DataContainer
        // If nothing is cached, or the entry is not a DataContainer, isRunning and
        // restoreContainer are left untouched.
        dataContainer?.let {
            isRunning = it.isScrollEnable
            restoreContainer = it
        }
    }

    /**
     * Always returns null, because the state goes into the cache map instead. Without a restore
     * container, the last visible item is stored as 0.
     */
    override fun onCustomSaveInstanceState(): Parcelable? {
        restoreContainer?.let {
            middleLayer.promotions.promotionCashMap[sectionId] =
                DataContainer(isRunning, it.lastVisibleItem ?: 0, isLogin)
        } ?: run {
            middleLayer.promotions.promotionCashMap[sectionId] = DataContainer(isRunning, 0, isLogin)
        }
        return null
    }

    /**
     * update calls this once, the first time promotions arrive.
     */
    fun initBanner() {
        initRecycler()
        appendStyle()
    }

    private fun initRecycler() {
        val spaceSize = context.resources.getDimensionPixelSize(commonsR.dimen.phone_8dp_w)
        val bannerConfig = bannerConfig
        val visibleItems = bannerConfig.getVisibleItems(context)
        // Uses the view's current width, so this must run after the view has been measured.
        // Example: width 1080, 1.5 visible items and 24px spacing give (1080 - 1 * 24) / 1.5 =
        // 704px per banner. An aspect ratio of 2 then gives a height of 352.
        val bannerViewWidth = ((width - visibleItems.toInt() * spaceSize) / visibleItems).roundToInt()
        val bannerViewHeight = (bannerViewWidth / bannerConfig.getAspectRatio(context)).roundToInt()

        adapter = BannerRecyclerAdapter(
            banners = banners,
            listener = this@BannerRecyclerView,
            style = (style),
            middleLayer = middleLayer
        )

        bannerRecycler = createRecyclerView(
            context = context,
            adapter = adapter,
            spacing = spaceSize,
            bannerWidth = bannerViewWidth
        ).apply {
            visibility = if (hadPromotions) VISIBLE else GONE
        }

        // The recycler's height is fixed to the computed banner height and sits below a top
        // margin.
        container.addView(bannerRecycler, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            bannerViewHeight
        ).apply {
            setMargins(
                0,
                resources.getDimensionPixelSize(R.dimen.banner_margin_top),
                0,
                0
            )
        })
    }

    fun bannerClick(promotionItem: PromotionItem, position: Int) {
        // If no ImageHandlerContainer instance exists, the safe call yields null. Its toString is
        // the text null, which is then reported as the image URL.
        val resolveUrl: String = Uri.parse(
            ImageHandlerContainer.instance?.resolveImageUrlNoDpi(
                url = promotionItem.image
            ).toString()
        ).toString()
        analytics?.sendEvent(
            Events.just("banner_click").apply {
                withPlaceholder(
                    "{clicked_element}",
                    CLICKED_ELEMENT_BANNER
                )
                withPlaceholder("{slide_order}", position.toString())
                withPlaceholder("{image_url}", resolveUrl)
                withPlaceholder("{banner_name}", promotionItem.name)
            }
        )
    }

    private fun checkUserActionLogOut() {
        // Keeps isLoginBefore in step with the current login state on each update.
        if (isLoginBefore != isLogin)
            isLoginBefore = isLogin
    }

    private fun reInitBanner() {
        // The adapter is not rebuilt. A full data-set notification makes it rebind its rows from
        // the list it holds.
        bannerRecycler.adapter?.also {
            it.notifyDataSetChanged()
        }
    }

    override fun fireBannerSelected(promotionItem: PromotionItem) {
        // The listener callback carries no position, so the event reports -1 as the slide order.
        bannerClick(promotionItem, -1)
        listener?.bannerSelected(promotionItem)
    }

    override fun update(promotions: List<PromotionItem>) {
        checkUserActionLogOut()
        // hadPromotions and banners must be set before initBanner or reInitBanner read them.
        hadPromotions = promotions.isNotEmpty()
        banners.clear()
        if (promotions.isNotEmpty())
            banners.addAll(promotions)
        layoutParams?.apply {
            // Collapses the view to zero height when there is nothing to show.
            height = if (hadPromotions) ViewGroup.LayoutParams.WRAP_CONTENT else 0
        }
        if (hadPromotions) {
            visibility = VISIBLE
            if (!::bannerRecycler.isInitialized) {
                initBanner()
                bannerRecycler.isNestedScrollingEnabled = false
            } else
                reInitBanner()
            container.visibility = VISIBLE
        } else {
            visibility = GONE
            container.visibility = GONE
        }
    }

    companion object {
        const val CLICKED_ELEMENT_BANNER = "banner"
        const val KEY_BANNER_RECYCLER_VIEW = "KEY_BANNER_RECYCLER_VIEW"
        /**
         * Lives in the companion object, so one value is shared by all instances. The most recent
         * update on any instance sets it.
         */
        private var hadPromotions = false

        fun newInstance(
            parent: ViewGroup, parentPadding: Int, middleLayer: IMiddleLayer, style: Style,
            promotionsId: String, analytics: Analytics, configProvider: BaseBannerView.ConfigProvider,
            dataFlowProvider: BaseBannerView.DataFlowProvider
        ): BannerRecyclerView {
            return (LayoutInflater.from(parent.context)
                .inflate(R.layout.banner_recycler, parent, false) as BannerRecyclerView).apply {
                initialState = BannerViewInitialState(null, null)
                this.parentPadding = parentPadding
                this.style = style
                styleId = promotionsId
                this.middleLayer = middleLayer
                this.analytics = analytics
                visibility = GONE
                // This relies on middleLayer being assigned above, because isLogin reads it.
                isLoginBefore = isLogin
                this.configProvider = configProvider
                this.dataFlowProvider = dataFlowProvider
            }
        }

        private fun createRecyclerView(
            context: Context,
            adapter: RecyclerView.Adapter<*>?,
            spacing: Int,
            bannerWidth: Int
        ): RecyclerView = RecyclerView(context).apply {
            // checkLayoutParams writes the computed banner width into each child's layout params
            // and accepts them. Every item therefore gets that width, whatever width it requested.
            layoutManager = object : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
                // Gives every banner item the computed width
                override fun checkLayoutParams(lp: RecyclerView.LayoutParams?): Boolean {
                    lp?.width = bannerWidth
                    return true
                }
            }
            this.adapter = adapter
            importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
            overScrollMode = OVER_SCROLL_NEVER
            isHorizontalScrollBarEnabled = false
            isVerticalScrollBarEnabled = false
            // This decoration supplies the spacing between items, matching the spacing subtracted
            // in the width calculation.
            addItemDecorationIfNotPresent(HorizontalGamesSectionChildItemDecoration(spacing))
        }
    }
}
