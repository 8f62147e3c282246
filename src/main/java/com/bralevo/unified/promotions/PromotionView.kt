/*
 * Renders one promotion as a list row: newInstance inflates it, onFinishInflate looks up its child
 * views, and update binds a PromotionItem to them by applying per-element styles, loading the
 * banner image, setting texts and showing the opt-in label. For an OpenApp promotion whose app is
 * not installed, update tracks a DownloadItem through a DownloadManager listener, and
 * downloadServiceListener posts each state or progress change back through handler to the progress
 * bar. update also collects the player-tag change flow and re-runs itself when this promotion's
 * opt-in tag changes. onFinishInflate must run before update or onMeasure, since both dereference
 * the looked-up views with !!. Detaching cancels the tag collector and removes the download
 * listener; reattaching runs update again.
 */
package com.bralevo.unified.promotions

import kotlinx.coroutines.flow.Flow
import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.compose.runtime.internal.StabilityInferred

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bralevo.middle.downloadmanager.DownloadItem
import com.bralevo.middle.downloadmanager.DownloadManager
import com.bralevo.middle.downloadmanager.DownloadService
import com.bralevo.middle.lobby.model.promotions.PromotionItem
import com.bralevo.unified.LobbyApplication
import com.bralevo.unified.R
import com.bralevo.unified.commons.AndroidUtils
import com.zennetix.sportsdk.extensions.dpToPixel
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.commons.menu.ActionType
import com.bralevo.unified.utils.GlideImageProvider
import com.bralevo.unified.utils.Logger
import com.bralevo.unified.utils.Utils
import com.bralevo.unified.utils.coroutines.uiScopeNonCancelable
import com.bralevo.unified.utils.extentions.ImageHandlerContainer
import com.bralevo.unified.utils.extentions.applyBasicStyle
import com.bralevo.unified.utils.extentions.applyButtonStyle
import com.bralevo.unified.utils.extentions.applyGameIconBackgroundColor
import com.bralevo.unified.utils.extentions.applyStyle
import com.bralevo.unified.utils.extentions.setViewBackground
import com.bralevo.unified.view.ProgressViewWithAnimation

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

@StabilityInferred(parameters = 0)
class PromotionView : LinearLayout {

    companion object {
        /**
         * Width-to-height ratio of the icon box; for example, a width of 540 px gives a height of
         * 540 / 3.375 = 160 px.
         */
        const val ICON_RATIO = 3.375f

        /**
         * These keys select the per-element styles in update through style.getStyleByKey.
         */
        const val PROMOTION_CONTAINER = "view:promotion_container"
        const val PROMOTION_NAME_ID = "label:promotion_name"
        const val PROMOTION_DESCRIPTION_ID = "label:promotion_description"
        const val NEXT_ARROW_ID = "imageview:next_arrow"
        const val MORE_INFO_ID = "label:more_info"
        const val OPT_IN = "label:opt_in"
        const val PIN_PROMO_IMAGE = "imageview:pinned_promotion"

        /**
         * attachToRoot is false, so parent only supplies layout params; the cast requires the root
         * of view_promotion_item to be a PromotionView.
         */
        fun newInstance(context: Context, parent: ViewGroup): PromotionView {
            return LayoutInflater.from(context)
                .inflate(R.layout.view_promotion_item, parent, false) as PromotionView
        }
    }

    private var progressView: ProgressViewWithAnimation? = null
    /**
     * The item from the latest update; the click listeners, onMeasure and onAttachedToWindow read
     * it, and it stays null until update runs.
     */
    private var pageInfo: PromotionItem? = null
    /**
     * The running tag-change collector; null means none is active, which onAttachedToWindow uses
     * to decide whether to rebind.
     */
    private var tagChangeJob: Job? = null

    private var callback: PromotionsCallback? = null

    private var icon: ImageView? = null
    private var iconContainer: View? = null
    private var iconBackground: ImageView? = null
    private var nameText: TextView? = null
    private var detailedDescription: TextView? = null
    private var morInfoText: TextView? = null
    private var optInLabel: TextView? = null
    private var detailedDescriptionDivider: View? = null
    private var moreInfoDivider: View? = null
    private var detailedDescriptionArea: View? = null
    private var moreInfoBtn: View? = null
    private var nextArrow: ImageView? = null
    private var pinImage: ImageView? = null

    /**
     * Set in update only for an OpenApp promotion whose app is not installed; the download
     * listener matches incoming items against it with ==.
     */
    internal var downloadItem: DownloadItem? = null

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the view; download
     * callbacks reach the views through it.
     */
    internal var handler = Handler()

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Attached to the icon in onFinishInflate; it does nothing until update has stored an item and
     * setCallback has set a callback.
     */
    var clickListener: View.OnClickListener = View.OnClickListener {
        pageInfo?.let { item ->
            callback?.onBannerClicked(item)
        }
    }

    /**
     * Attached to the More info button; with a null or empty moreInfoUrl it falls back to the
     * banner click.
     */
    var onMoreClickListener: View.OnClickListener = View.OnClickListener {
        pageInfo?.let { item ->
            if (item.actionData?.moreInfoUrl.isNullOrEmpty()) {
                callback?.onBannerClicked(item)
            } else {
                // The !! assertions depend on the isNullOrEmpty check above having ruled out a
                // null url.
                callback?.onMoreInfoClicked(item.actionData!!.moreInfoUrl!!)
            }
        }
    }

    /**
     * Registered in update; each callback ignores items that are not equal to this view's
     * downloadItem.
     */
    private val downloadServiceListener = object : DownloadService.DownloadServiceListener {

        override fun stateChanged(downloadItem: DownloadItem) {
            Logger.d("DownloadService PAPromoView stateChanged:${downloadItem.id} ${downloadItem.state}")
            if (downloadItem == this@PromotionView.downloadItem) {
                handler.post { onDownloadStateChanged(downloadItem.state) }
            }
        }

        override fun onProgress(downloadItem: DownloadItem) {
            Logger.d("DownloadService PAPromoView progress:${downloadItem.id}")
            if (downloadItem == this@PromotionView.downloadItem) {
                handler.post {
                    // Only the percentage changes here; the bar's visibility is left to
                    // onDownloadStateChanged.
                    progressView!!.progress = downloadItem.progressPercentage
                }
            }
        }

        // The exception only goes to the log; the view reacts to the item's state, as in
        // stateChanged.
        override fun onFailed(downloadItem: DownloadItem, e: Exception?) {
            Logger.d(
                "DownloadService PAPromoView onFailed:${downloadItem.id} ${
                    "%s".format(e)
                }"
            )
            if (downloadItem == this@PromotionView.downloadItem) {
                handler.post { onDownloadStateChanged(downloadItem.state) }
            }
        }

    }

    fun setCallback(callback: PromotionsCallback) {
        this.callback = callback
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // When update ran before attach, its job is still live and nothing is rebound; after a
        // detach the job is null, so update restarts the collector and the download listener.
        if (tagChangeJob == null) pageInfo?.let { update(it) }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Clearing the job to null is what lets onAttachedToWindow rebind later; downloadItem
        // itself is kept.
        tagChangeJob?.cancel()
        tagChangeJob = null
        DownloadManager.get().removeListener(downloadServiceListener)
    }

    /**
     * Requires downloadItem to be set, because its progress is read first. update never passes
     * Downloaded here, since it handles that state itself, so the Downloaded branch runs only when
     * a listener reports it.
     */
    fun onDownloadStateChanged(state: DownloadItem.State) {
        val progress = downloadItem!!.progressPercentage
        Logger.d("onDownloadStateChanged: $state")
        when (state) {
            DownloadItem.State.InQueue -> {
                // A queued download shows the bar as paused with its current progress on Wi-Fi and
                // hides the bar otherwise.
                if (AndroidUtils.hasWiFiConnection(context)) {
                    switchToPaused()
                    progressView!!.progress = progress
                } else {
                    switchToDefault()
                }
            }

            DownloadItem.State.Paused -> {
                switchToPaused()
                progressView!!.progress = progress
            }

            DownloadItem.State.Downloading -> {
                switchToDownloading()
                progressView!!.progress = progress
            }

            DownloadItem.State.Downloaded -> {
                // A finished download triggers the banner callback with the current item, as a
                // click would, then hides the bar.
                pageInfo?.let { callback?.onBannerClicked(it) }
                switchToDefault()
            }

            else -> {
                switchToDefault()
            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        progressView = findViewById(R.id.view_game_progress)
        iconContainer = findViewById(R.id.icon_container)
        icon = findViewById(R.id.view_promotion_icon)
        iconBackground = findViewById(R.id.placeholder_background)
        // Only the icon gets clickListener; other parts of the row have no click handler set here.
        icon!!.setOnClickListener(clickListener)

        nameText = findViewById(R.id.promotion_name)
        detailedDescription = findViewById(R.id.promotion_detailed_description)
        morInfoText = findViewById(R.id.more_info_text)
        optInLabel = findViewById(R.id.opt_in_text)
        detailedDescriptionDivider = findViewById(R.id.detailed_description_divider)
        moreInfoDivider = findViewById(R.id.more_info_divider)
        detailedDescriptionArea = findViewById(R.id.detailed_description_area)
        moreInfoBtn = findViewById(R.id.more_info_btn)
        moreInfoBtn!!.setOnClickListener(onMoreClickListener)
        // The casts require arrow_next and pin_icon to be ImageViews in the layout.
        nextArrow = findViewById<View>(R.id.arrow_next) as ImageView
        pinImage = findViewById<View>(R.id.pin_icon) as ImageView
    }

    /**
     * Calculates the icon height from its width using [ICON_RATIO].
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // This first pass measures the children so the icon's width is known before the heights
        // are derived from it.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // The measured width already includes padding, so the ratio covers the full icon box. For
        // example, 635 wide plus 20 px on each side gives 675, so the height is 200.
        val imageWidth = icon!!.measuredWidth
        val imageHeight = (imageWidth / ICON_RATIO).toInt()

        val style = pageInfo?.style

        // With image borders in landscape, the container and placeholder fill the parent's height
        // and only the icon gets the ratio height; otherwise the whole container takes the ratio
        // height.
        if (style != null && style.hasImageBorders!!) {
            if (AndroidUtils.isLandscape(context)) {
                (iconContainer!!.layoutParams).height = ViewGroup.LayoutParams.MATCH_PARENT
                (iconBackground!!.layoutParams).height = ViewGroup.LayoutParams.MATCH_PARENT
                (icon!!.layoutParams).height = imageHeight
            } else {
                (iconContainer!!.layoutParams).height = imageHeight
            }
        } else {
            (iconContainer!!.layoutParams).height = imageHeight

        }
        // A second pass is needed because the heights set above only take effect once the children
        // are measured again.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * switchToDefault and switchToDownloaded both hide the progress bar, and switchToDownloading
     * and switchToPaused both show it; they differ only in name.
     */
    fun switchToDefault() {
        progressView!!.visibility = View.GONE
    }

    fun switchToDownloaded() {
        progressView!!.visibility = View.GONE
    }

    fun switchToDownloading() {
        progressView!!.visibility = View.VISIBLE
    }

    fun switchToPaused() {
        progressView!!.visibility = View.VISIBLE
    }

    /**
     * Can run many times for the same view, through rebinding, reattaching and the tag flow, so
     * each call re-applies everything from pageInfo.
     */
    fun update(pageInfo: PromotionItem) {
        this.pageInfo = pageInfo
        val style = pageInfo.style
        val containerStyle = style?.getStyleByKey(PROMOTION_CONTAINER)

        applyBasicStyle(containerStyle)

        nameText?.applyStyle(style?.getStyleByKey(PROMOTION_NAME_ID))
        detailedDescription?.applyStyle(style?.getStyleByKey(PROMOTION_DESCRIPTION_ID))
        morInfoText?.applyStyle(style?.getStyleByKey(MORE_INFO_ID))
        nextArrow?.applyStyle(style?.getStyleByKey(NEXT_ARROW_ID))
        pinImage?.applyStyle(style?.getStyleByKey(PIN_PROMO_IMAGE))
        pinImage?.visibility = if (pageInfo.isPinned) View.VISIBLE else View.GONE

        // The style's cornerRadius is replaced with the dimension in pixels before it is applied,
        // and the change is written into the object that getStyleByKey returned.
        style?.getStyleByKey("loading_bar:progress_game_item_download")?.let { styleDownloadButton ->
            styleDownloadButton.cornerRadius = resources.getDimensionPixelOffset(R.dimen.promotion_screen_view_icon_conner_radius)
            progressView!!.applyStyle(styleDownloadButton)
        }

        // style for dividers

        style?.getStyleByKey("separator:separator_")?.let { styleSep ->
            val colr = styleSep.backgroundColor
            // Both dividers take the background color of the single separator style.
            detailedDescriptionDivider!!.setViewBackground(colr)
            moreInfoDivider!!.setViewBackground(colr)
        }

        // The cast requires the application object to be a LobbyApplication; its middle layer also
        // supplies userInfo and the tag flow below.
        var lobbyApplication = context.applicationContext as LobbyApplication
        //load placeholder
        var layoutInfo = lobbyApplication.middleLayer.repository.configs.layoutInfo

        // The placeholder sits behind the icon until the image is ready, and onResourceReady then
        // hides it.
        AndroidUtils.setPlaceholder(iconBackground!!, layoutInfo.placeholderImage)
        iconBackground!!.applyGameIconBackgroundColor(
            null,
            layoutInfo.placeholderBgColor,
            ImageHandlerContainer.instance?.defColor
        )

        // remove margins and pad the image when borders are enabled
        if (style?.hasImageBorders == true) {
            (iconContainer!!.layoutParams as ViewGroup.MarginLayoutParams).apply {
                // Top and start margins are always cleared; landscape also clears the bottom and
                // portrait the end, and the same border padding goes on the icon and the
                // placeholder.
                this.topMargin = 0
                this.marginStart = 0
                if (AndroidUtils.isLandscape(context)) {
                    this.bottomMargin = 0
                } else {
                    this.marginEnd = 0
                }
            }
            val padding = resources.getDimensionPixelSize(R.dimen.promotion_screen_item_image_border)
            icon!!.setPadding(padding, padding, padding, padding)
            iconBackground!!.setPadding(padding, padding, padding, padding)
            // Requests a new layout so onMeasure runs again with the bordered geometry.
            requestLayout()
        }

        icon?.let {
            GlideImageProvider.ImageLoaderBuilder.forView(it)
                .apply {
                    // The image URL is resolved through ImageHandlerContainer rather than used as
                    // given.
                    path(Uri.parse(ImageHandlerContainer.instance?.resolveImageUrlNoDpi(pageInfo.image).toString()))
                    // The container style's corner radius is in dp and is converted to pixels for
                    // the loader.
                    containerStyle?.cornerRadius?.let { cornerRadius ->
                        radius = cornerRadius.toInt().dpToPixel()
                    }
                    listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Returning false lets Glide go on with its normal failure handling on
                            // the target, and the placeholder stays visible.
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Returning false after hiding the placeholder still lets Glide set
                            // the drawable on the icon.
                            iconBackground?.visibility = View.GONE
                            return false
                        }
                    })
                }
                .build()
        }

        // Draws the icon above its sibling placeholder.
        icon!!.bringToFront()

        nameText!!.text = I18N.get(pageInfo.name)
        val descText = I18N.get(pageInfo.description)
        // A blank description hides the whole description area; otherwise the text doubles as the
        // icon's content description.
        if (descText.isBlank()) {
            detailedDescriptionArea?.visibility = View.GONE
        } else {
            detailedDescription!!.text = descText
            icon!!.contentDescription = descText
        }

        // Falls back to the localized LOBBY_PROMOTIONS_SCREEN_MORE_INFO text when the item has no
        // more-info text.
        morInfoText?.text = if (pageInfo.moreInfoText.isNullOrBlank()) I18N.get("LOBBY_PROMOTIONS_SCREEN_MORE_INFO") else pageInfo.moreInfoText

        // The More info button stays only when the style defines an entry for it.
        if (style?.getStyleByKey(MORE_INFO_ID) == null) {
            moreInfoBtn!!.visibility = View.GONE
        }

        if (pageInfo.action == ActionType.OpenApp && !AndroidUtils.isInstalled(context, pageInfo.actionData!!.appPackageName!!)) {
            downloadItem = Utils.getDownloadItemForPromotions(context, pageInfo)

            // Not yet downloaded: listen for changes and apply the current state now; already
            // downloaded: just hide the bar, without triggering the banner callback.
            if (downloadItem!!.state != DownloadItem.State.Downloaded) {
                DownloadManager.get().addListener(downloadServiceListener)
                onDownloadStateChanged(downloadItem!!.state)
            } else {
                switchToDownloaded()
            }
        } else {
            switchToDefault()
        }
        invalidate()

        // The opt-in label shows only when the user already carries the promotion's opt-in tag.
        if (lobbyApplication.middleLayer.repository.userInfo.hasTag(pageInfo.optInPlayerTag)) {
            optInLabel?.visibility = View.VISIBLE
            optInLabel?.applyButtonStyle(style?.getStyleByKey(OPT_IN))
        } else {
            optInLabel?.visibility = View.GONE
        }

        // refresh when the opt-in tag of this promotion changes; the previous update's collector is
        // cancelled first, so rebinding (or the refresh itself) does not add another one
        tagChangeJob?.cancel()
        // flowOn(Dispatchers.IO) moves only the upstream, so onEach and update run in
        // uiScopeNonCancelable's context. Calling update from onEach cancels this same job and
        // starts a new one, and the rest of that update still runs because cancellation is
        // cooperative. Errors from update are swallowed by the try, and upstream errors by catch.
        tagChangeJob = (lobbyApplication.middleLayer.userService.playerTagsChangeFlow as Flow<com.bralevo.ums.common.types.authentication.notification.pojo.NotificationPlayerTagChangeInfo>)
            .flowOn(Dispatchers.IO)
            .onEach {
                try {
                    if (it.tag == pageInfo.optInPlayerTag) {
                        update(pageInfo)
                    }
                } catch (e: Throwable) {
                }
            }.onCompletion {
            }.catch {

            }.launchIn(uiScopeNonCancelable)
    }
}
