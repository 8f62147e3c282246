/*
 * Shows a horizontally paging, looping banner carousel of promotion items that advances itself on
 * a timer and reports views and clicks to analytics. update() is the entry point: it refills the
 * shared banners list and either builds the pager once or re-applies buttons, indicator and
 * position. A main-looper handler reposts one runnable to advance the page while isRunning is
 * true, and drag, arrow and play/pause input stop or reschedule it. Running state and current page
 * are saved per sectionId in the middle layer's promotion map and re-applied through
 * restoreContainer when the view is recreated.
 */
package com.bralevo.unified.view.bannerview

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.get
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bralevo.middle.IMiddleLayer
import com.bralevo.middle.analytics.Analytics
import com.bralevo.middle.lobby.model.promotions.PromotionItem
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.middle.promotions.DataContainer
import com.bralevo.unified.R
import com.bralevo.unified.commons.analytics.Events
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.commons.menu.ActionType
import com.bralevo.unified.utils.extentions.ImageHandlerContainer
import com.bralevo.unified.utils.extentions.applyButtonStyle
import com.bralevo.unified.utils.extentions.setAccessibilityDelegateClassName
import com.bralevo.unified.view.bannerview.state.BannerViewInitialState
import com.bralevo.unified.view.cycledviewpager.CycledViewPager2Adapter
import com.bralevo.unified.view.cycledviewpager.CycledViewPagerFactory
import kotlin.jvm.JvmOverloads

class BannerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    BaseBannerView<CycledViewPager2Adapter>(context, attrs),
    BannerViewListener {

    private lateinit var pager: ViewPager2

    private lateinit var previousImageView: ImageView
    private lateinit var nextImageView: ImageView

    private lateinit var stopScrollContainer: FrameLayout
    private lateinit var bannersIndicator: IndicatorView
    private lateinit var btStopScroll: ImageView
    /**
     * Auto-advance interval in milliseconds, used for every postDelayed call.
     */
    private var updateRate = DEFAULT_UPDATE_RATE
    /**
     * Set by update(); while false, page-selected callbacks send no analytics and the pager is
     * created hidden.
     */
    private var hadPromotions = false

    private var analytics: Analytics? = null

    /**
     * Builds one "banner_click" analytics event for the slide at slideOrder. The carousel name
     * placeholder is added only when the title text is non-empty, so an untitled carousel sends
     * the event without it.
     */
    fun bannerClick(
        clickedElement: String,
        data: PromotionItem,
        slideOrder: Int
    ) {
        val url = ImageHandlerContainer.instance?.resolveImageUrlNoDpi(data.image)
        val imageUrl = Uri.parse(url).toString()
        val event = Events.just("banner_click")
        event.withPlaceholder("{clicked_element}", clickedElement)
        event.withPlaceholder("{slide_order}", slideOrder.toString())
        event.withPlaceholder("{image_url}", imageUrl)
        event.withPlaceholder("{banner_name}", data.name)
        val bannerCarouselTitle = title.text.toString()
        if (bannerCarouselTitle.isNotEmpty()) {
            event.withPlaceholder("{banner_carousel_name}", bannerCarouselTitle)
        }
        analytics?.sendEvent(event)
    }

    /**
     * Main-looper handler, so the runnable can change pager.currentItem on the UI thread.
     */
    private val updateHandler = Handler(Looper.getMainLooper())

    /**
     * One auto-advance tick: moves to the next adapter position when there is more than one item,
     * then reposts itself only while isRunning. Because it reposts itself, every other scheduler
     * removes it first so at most one tick is pending.
     */
    private val updateRunnable = object : Runnable {
        override fun run() {
            if (this@BannerView::pager.isInitialized && adapter.itemCount > 1) {
                pager.currentItem = pager.currentItem + 1
            }
            if (isRunning) updateHandler.postDelayed(this, updateRate.toLong())
            checkBtRun()
        }
    }

    /**
     * sectionId is the key under which scroll state is saved and restored in promotionCashMap.
     */
    fun bind(sectionId: String, bannerViewListener: BannerViewListener) {
        this.sectionId = sectionId
        listener = bannerViewListener
    }

    /**
     * Converts seconds to milliseconds, for example 5 becomes 5000, replacing the 6000 ms default.
     */
    fun startUpdate(seconds: Int) {
        updateRate = seconds * 1000
        startUpdate()
    }

    /**
     * Keeps the play/pause button's selected state equal to isRunning; selected means running, so
     * the description offers pausing.
     */
    fun checkBtRun() {
        btStopScroll.isSelected = isRunning
        if (btStopScroll.isSelected) {
            stopScrollContainer.contentDescription = I18N.get("ACCESSIBILITY_PAUSE_CAROUSEL")
        } else {
            stopScrollContainer.contentDescription = I18N.get("ACCESSIBILITY_PLAY_CAROUSEL")
        }
    }

    /**
     * Removing before posting restarts the countdown from a full interval and avoids a second
     * pending tick.
     */
    fun startUpdate() {
        updateHandler.removeCallbacks(updateRunnable)
        if (isRunning) updateHandler.postDelayed(updateRunnable, updateRate.toLong())
        checkBtRun()
    }

    /**
     * Keeps isLoginBefore in step with the current login state.
     */
    private fun checkUserActionLogOut() {
        if (isLoginBefore != isLogin()) {
            isLoginBefore = isLogin()
        }
    }

    /**
     * initViewPager must run before appendStyle, because initBtStopScroll reads the adapter's page
     * count. Without restored state the pager jumps to position 0 without animation.
     */
    private fun initBanner() {
        initViewPager()
        appendStyle()
        if(restoreContainer == null){
            lastSelected = -1
            pager.setCurrentItem(0, false)
        }else{
            setDataFromRestore()
        }
    }

    /**
     * Also records the current adapter position in the shared lastSelected before cancelling the
     * pending tick.
     */
    fun stopUpdate() {
        if (this@BannerView::pager.isInitialized) {
            lastSelected = pager.currentItem
        }
        updateHandler.removeCallbacks(updateRunnable)
        checkBtRun()
    }

    private fun isLogin() = middleLayer.userService.userState.isLoggedIn

    /**
     * Builds the pager once: positions the indicator, wraps the banner adapter in the cycling
     * adapter and adds the pager to the container below a top margin at the computed height.
     */
    public fun initViewPager() {
        initIndicator()

        val height = calculateHeight()

        val viewPagerFactory = CycledViewPagerFactory()
        val viewAdapter = BannersViewAdapter(banners, this, style, middleLayer)
        adapter = CycledViewPager2Adapter(viewAdapter, banners, this@BannerView, style, middleLayer)

        pager = viewPagerFactory.viewPager(context, adapter)


        (pager.getChildAt(0) as? RecyclerView)?.isNestedScrollingEnabled = false

        pager.apply {
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(adapterPosition: Int) {
                    if (hadPromotions) {
                        // Maps the looping adapter position back to an index into banners.
                        val slideOrder = this@BannerView.adapter.toRealPosition(adapterPosition)
                        val event = Events.just("promotion_banner_showed")
                        val item = banners[slideOrder]
                        // Game-launch banners also carry the game id in the shown event.
                        if (item.action == ActionType.LaunchGame) {
                            event.withPlaceholder(
                                "{gameId}",
                                item.actionData!!.gameId
                            )
                        }
                        analytics?.sendEvent(event)
                        if (bannersIndicator.visibility == VISIBLE) {
                            bannersIndicator.setSelected(slideOrder)
                        }
                    }
                }
            })
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(state: Int) {
                    // A drag pauses auto-advance and returning to idle restarts the full interval,
                    // so the timer never moves the page during a user swipe.
                    when (state) {
                        ViewPager2.SCROLL_STATE_IDLE -> {
                            startUpdate()
                        }
                        ViewPager2.SCROLL_STATE_DRAGGING -> {
                            lastSelected = pager.currentItem
                            stopUpdate()
                        }
                    }
                }
            })
            visibility = if (hadPromotions) VISIBLE else GONE
            val styleCoverPrevious = style.getStyleByKey(PREVIOUS_BUTTON_STYLE)
            previousImageView.applyButtonStyle(styleCoverPrevious)
            val styleCoverNext = style.getStyleByKey(NEXT_BUTTON_STYLE)
            nextImageView.applyButtonStyle(styleCoverNext)
            setUpPreviousNextButton(style)
            setDataToIndicator()
        }
        val bannerParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            height
        )
        bannerParams.setMargins(
            0,
            resources.getDimensionPixelSize(R.dimen.banner_margin_top),
            0,
            0
        )
        container.addView(pager, bannerParams)
    }

    /**
     * Runs only when a page-control style exists and is not hidden. The indicator is hidden for
     * one page or fewer; its selection is the pager position minus one, so adapter position 3
     * selects indicator index 2.
     */
    fun setDataToIndicator() {
        val pageControlStyle = style.getStyleByKey(PAGE_CONTROL_STYLE)
        if ( pageControlStyle != null && !pageControlStyle.isHidden) {
            bannersIndicator.apply {
                visibility = if (adapter.adapter.pageCount <= 1) GONE else VISIBLE
                setBannersCount(adapter.adapter.pageCount)
                setSelected(pager.currentItem - 1)
            }
        }
    }

    /**
     * Reads bannersIndicator's existing layout params, so it needs onFinishInflate to have run.
     */
    public fun initIndicator() {
        val params = bannersIndicator.layoutParams as FrameLayout.LayoutParams
        val pageStyle = style.getStyleByKey(PAGE_CONTROL_STYLE)
        bannersIndicator.setStyle(pageStyle)
        applyGravity(params, pageStyle)
    }

    /**
     * Maps the style's position string to FrameLayout gravity, for example "top_center" to TOP
     * with CENTER_HORIZONTAL. A null style or any other value, including "bottom_right", falls
     * back to BOTTOM with END.
     */
    fun applyGravity(
        params: FrameLayout.LayoutParams,
        pageControlStyle: Style?
    ) {
        val gravity =
            when (pageControlStyle?.pageControlPositionType) {
                "top_left" -> Gravity.TOP or Gravity.START
                "top_center" -> Gravity.TOP or Gravity.CENTER_HORIZONTAL
                "top_right" -> Gravity.TOP or Gravity.END
                "bottom_left" -> Gravity.BOTTOM or Gravity.START
                "bottom_center" -> Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                else -> Gravity.BOTTOM or Gravity.END
            }
        params.gravity = gravity
    }

    /**
     * Binds the child views behind the lateinit fields; any method touching them before inflation
     * completes would throw.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        bannersIndicator = findViewById(R.id.bannersIndicator)
        previousImageView = findViewById(R.id.previous_imageview)
        nextImageView = findViewById(R.id.next_imageview)
        stopScrollContainer = findViewById(R.id.stop_scroll_container)
        btStopScroll = findViewById(R.id.bt_stop_scroll)
    }

    override fun appendStyle() {
        super.appendStyle()
        initBtStopScroll(style.getStyleByKey(STYLE_PLAY_BUTTON))
    }

    /**
     * Refreshes an existing pager after new promotions arrive. With one banner or none, isRunning
     * is forced off so startUpdate posts nothing. Without restored state the pager moves to
     * position 1 without animation, then the adapter is told the data changed.
     */
    private fun reInitBanner() {
        stopUpdate()
        if (banners.size <= 1) isRunning = false
        setUpPreviousNextButton(style)
        setDataToIndicator()
        initBtStopScroll(style.getStyleByKey(STYLE_PLAY_BUTTON))
        startUpdate()
        if (restoreContainer == null) {
            lastSelected = -1
            pager.setCurrentItem(1, false)
        } else {
            setDataFromRestore()
        }
        pager.adapter?.notifyDataSetChanged()
    }

    /**
     * Both arrows are hidden if either arrow style is missing or hidden, or if there is only one
     * page. Hidden arrows get a null click listener.
     */
    private fun setUpPreviousNextButton(style: Style) {
        val stylePreviousButton = style.getStyleByKey(PREVIOUS_BUTTON_STYLE)
        val styleNextButton = style.getStyleByKey(NEXT_BUTTON_STYLE)

        if (stylePreviousButton == null || stylePreviousButton.isHidden || styleNextButton == null || styleNextButton.isHidden) {
            previousImageView.visibility = GONE
            nextImageView.visibility = GONE
        } else {
            val bothInvisible = adapter.adapter.pageCount <= 1
            previousImageView.visibility = if (bothInvisible) GONE else VISIBLE
            nextImageView.visibility = if (bothInvisible) GONE else VISIBLE
        }
        previousImageView.setOnClickListener(
            if (previousImageView.visibility == VISIBLE)
                previousNextClickListener else null
        )
        nextImageView.setOnClickListener(
            if (nextImageView.visibility == VISIBLE)
                previousNextClickListener else null
        )
    }

    /**
     * A manual previous or next tap reschedules the tick so the next auto-advance comes one full
     * interval after the tap.
     */
    private val previousNextClickListener = View.OnClickListener { v ->
        updateHandler.removeCallbacks(updateRunnable)
        if (isRunning) updateHandler.postDelayed(updateRunnable, updateRate.toLong())

        //reset btn stop scroll status
        checkBtRun()

        when (v.id) {
            // Moves one adapter position with the default animated scroll.
            R.id.previous_imageview -> pager.setCurrentItem(pager.currentItem - 1)
            R.id.next_imageview -> pager.setCurrentItem(pager.currentItem + 1)
        }
    }

     /**
      * Uses the container saved by onCustomSaveInstanceState. The saved page is restored only when
      * the login state matches the saved one; for example, saved logged out and now logged in
      * keeps the current page.
      */
     fun setDataFromRestore() {
        if (!isRunning) {
            updateHandler.removeCallbacks(updateRunnable)
        }
        checkBtRun()

        restoreContainer?.let {
            if (isLogin() == it.isLogin) {
                pager.setCurrentItem(it.lastVisibleItem, false)
            }
        }
    }

    /**
     * The play/pause control is shown only with a style, more than one page and the licensee's
     * pause-button setting on. Each call replaces its click listener.
     */
    fun initBtStopScroll(style: Style?) {
        val isShowPauseButton =
            middleLayer.repository.configs.licenseeSettings.isShowPauseButton
        stopScrollContainer.visibility =
            if (style != null && adapter.adapter.pageCount > 1 && isShowPauseButton) VISIBLE else GONE
        btStopScroll.applyButtonStyle(style)

        stopScrollContainer.setAccessibilityDelegateClassName()

        // Logs a play_pause click for the current slide, then toggles. Selected means running, so
        // it cancels the tick; otherwise it schedules a fresh tick before isRunning flips to true.
        stopScrollContainer.setOnClickListener {
            val slideOrder = adapter.toRealPosition(pager.currentItem)
            val item = banners[slideOrder]
            bannerClick(CLICKED_ELEMENT_PLAY_PAUSE, item, slideOrder)

            if (btStopScroll.isSelected) {
                updateHandler.removeCallbacks(updateRunnable)
            } else {
                updateHandler.removeCallbacks(updateRunnable)
                updateHandler.postDelayed(updateRunnable, updateRate.toLong())
            }
            isRunning = !isRunning
            checkBtRun()

            // After resuming, sends a focus accessibility event to the visible page's item view.
            if (isRunning) {
                (pager[0] as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)?.itemView
                    ?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            }
        }
    }

    /**
     * Logs the banner click with the real slide index before notifying the listener.
     */
    override fun fireBannerSelected(promotionItem: PromotionItem) {
        val slideOrder = adapter.toRealPosition(pager.currentItem)
        bannerClick(CLICKED_ELEMENT_BANNER, promotionItem, slideOrder)
        listener?.bannerSelected(promotionItem)
    }

    /**
     * Returns the same mutable list that update() clears and refills, so later updates show
     * through it.
     */
    fun getLastFetchedBanners(): List<PromotionItem> = banners

    /**
     * Entry point for new promotion data. With promotions, the view gets wrap-content height and
     * is built or rebuilt; with none, it collapses to zero height, hides and stops auto-advance.
     */
    override fun update(promotions: List<PromotionItem>) {
        checkUserActionLogOut()

        val isEmpty = promotions.isEmpty()
        hadPromotions = !isEmpty
        // Clears the initial promotions so onCustomRestoreInstanceState does not replay the same
        // list again.
        initialState = initialState.copy(promotions = listOf())

        banners.clear()
        if (!isEmpty) {
            banners.addAll(promotions)
        }
        layoutParams?.height = if (!isEmpty) ViewGroup.LayoutParams.WRAP_CONTENT else 0
        if (!isEmpty) { // update and show banners if there are banners only
            visibility = VISIBLE
            if (!this@BannerView::pager.isInitialized) {
                initBanner()
            } else {
                reInitBanner()
            }
            container.visibility = VISIBLE
        } else {
            visibility = GONE
            if (this@BannerView::pager.isInitialized) pager.adapter?.notifyDataSetChanged()
            stopUpdate()
            container.visibility = GONE
        }
    }

    companion object {
        /**
         * Style keys looked up with getStyleByKey for the play/pause button and the page
         * indicator.
         */
        const val STYLE_PLAY_BUTTON = "button:play_pause"
        const val PAGE_CONTROL_STYLE = "page_control:page_control_"

        const val CLICKED_ELEMENT_BANNER = "banner"
        const val CLICKED_ELEMENT_PLAY_PAUSE = "play_pause"
        const val DEFAULT_UPDATE_RATE = 6000
        /**
         * This lives in the companion object, so every BannerView instance shares one
         * lastSelected. An update on one carousel changes what another's restore logic sees.
         */
        private var lastSelected = -1
        const val PREVIOUS_BUTTON_STYLE = "button:previous"
        const val NEXT_BUTTON_STYLE = "button:next"

        /**
         * Inflates the banner layout without attaching it to parent and injects all dependencies.
         * middleLayer is assigned before isLoginBefore because isLogin() reads it. The view stays
         * GONE until update() receives promotions.
         */
        fun newInstance(
            parent: ViewGroup,
            parentPaddingHorizontal: Int,
            initialState: BannerViewInitialState,
            middleLayer: IMiddleLayer,
            style: Style,
            styleId: String,
            analytics: Analytics,
            configProvider: BaseBannerView.ConfigProvider,
            dataFlowProvider: BaseBannerView.DataFlowProvider
        ): BannerView {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.banner, parent, false) as BannerView
            view.apply {
                parentPadding = parentPaddingHorizontal
                this.initialState = initialState
                this.style = style
                this.styleId = styleId
                this.middleLayer = middleLayer
                this.analytics = analytics
                this.visibility = GONE
                this.isLoginBefore = isLogin()
                this.configProvider = configProvider
                this.dataFlowProvider = dataFlowProvider
            }
            return view
        }
    }

    /**
     * Stops auto-advance and stores running state, adapter position and login state under
     * sectionId once the pager exists. Returning null leaves the promotion map as the only saved
     * state.
     */
    override fun onCustomSaveInstanceState(): Parcelable? {
        stopUpdate()
        if (this::pager.isInitialized) {
            middleLayer.promotions.promotionCashMap[this.sectionId] =
                DataContainer(isRunning, pager.currentItem, isLogin())
        }
        return null
    }

    /**
     * Re-applies a saved running state and makes the saved container available to initBanner or
     * reInitBanner, then replays any initial promotions through update().
     */
    override fun onCustomRestoreInstanceState() {
        val container = middleLayer.promotions.promotionCashMap[sectionId]
        if (container != null) {
            isRunning = container.isScrollEnable
            restoreContainer = container
        }

        val promotions = initialState.promotions
        if (promotions.isNotEmpty()) {
            update(promotions)
        }

    }
}
