/*
 * Shows one promotion banner in the lobby. It loads the banner image over a placeholder, styles
 * the name, action button, opt-in label and more-info link, and tracks an app download when the
 * promotion opens an app. A view is created through newInstance, which sets style and middleLayer,
 * and is then bound with update; bannerClickListener must be assigned before any tap or finished
 * download reaches it. Image load results are sent as analytics events, and player tag changes
 * refresh the opt-in label. Download events from the shared DownloadManager arrive through one
 * listener object, which update registers and onDetachedFromWindow removes, and every view change
 * is posted to uiScope.
 */
package com.bralevo.unified.view.bannerview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bralevo.middle.IMiddleLayer
import com.bralevo.middle.downloadmanager.DownloadItem
import com.bralevo.middle.downloadmanager.DownloadManager
import com.bralevo.middle.downloadmanager.DownloadService
import com.bralevo.middle.lobby.model.promotions.PromotionItem
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.R
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.commons.analytics.Events
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.commons.menu.ActionType
import com.bralevo.unified.utils.GlideImageProvider
import com.bralevo.unified.utils.Logger
import com.bralevo.unified.utils.Utils
import com.bralevo.unified.utils.coroutines.getIoScopeNonCancelable
import com.bralevo.unified.utils.coroutines.getNewUiScope
import com.bralevo.unified.utils.extentions.ImageHandlerContainer
import com.bralevo.unified.utils.extentions.applyBasicStyle
import com.bralevo.unified.utils.extentions.applyButtonStyle
import com.bralevo.unified.utils.extentions.applyGameIconBackgroundColor
import com.bralevo.unified.utils.extentions.applyStyle
import com.bralevo.unified.view.ProgressViewWithAnimation

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

/**
 * Acts as its own click listener for both the action button and the clickable area, and as a Glide
 * recyclable view so its image can be released.
 */
class BannerItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs), View.OnClickListener, GlideImageProvider.RecyclableView {
    private lateinit var progressView: ProgressViewWithAnimation

    private lateinit var image: ImageView
    /**
     * Set on every update; the click handlers, the opt-in check and the download code all read it,
     * so none of them may run before the first update.
     */
    private lateinit var bannerInfo: PromotionItem
    lateinit var bannerClickListener: BannerViewListener
    lateinit var style: Style

    private lateinit var actionBtn: AppCompatButton
    private lateinit var background: ImageView

    private lateinit var clickableArea: View

    lateinit var middleLayer: IMiddleLayer

    lateinit var promotionName: TextView
    /**
     * Main-thread scope that all callbacks use to touch views; nothing in this class cancels it.
     */
    private val uiScope: CoroutineScope = getNewUiScope()
    /**
     * Holds the tag subscription for the current banner so the next update can cancel it before
     * subscribing again.
     */
    private var playerTagsJob: Job? = null
    private lateinit var separator: View
    private lateinit var moreInfo: TextView
    private lateinit var optInLabel: TextView

    /**
     * Assigned only when the banner opens an app that is not installed; onDownloadStateChanged
     * reads it, so that branch of update must have run first.
     */
    private lateinit var downloadItem: DownloadItem

    /**
     * One listener instance is reused for every registration, so removeListener in update and
     * onDetachedFromWindow can find it; each callback ignores items other than this view's current
     * downloadItem.
     */
    private var downloadServiceListener: DownloadService.DownloadServiceListener = object : DownloadService.DownloadServiceListener {
        override fun onProgress(downloadItem: DownloadItem) {
            Logger.i(
                javaClass.simpleName,
                "Lobby banner: progress ${downloadItem.id}"
            )
            // Matching uses equals, so once update replaces downloadItem for another banner,
            // events for the old item are ignored.
            if (downloadItem.equals(this@BannerItemView.downloadItem)) {
                // Read before launching, so the bar shows the percentage reported in this callback
                // rather than whatever the item holds when the UI coroutine runs.
                val currProgress = downloadItem.progressPercentage
                uiScope.launch {
                    progressView.progress = currProgress
                }
            }
        }

        override fun stateChanged(downloadItem: DownloadItem) {
            Logger.i(
                javaClass.simpleName,
                "Lobby banner: in ${downloadItem.id} state ${downloadItem.state}"
            )
            if (downloadItem.equals(this@BannerItemView.downloadItem)) {
                uiScope.launch {
                    onDownloadStateChanged(downloadItem.state)
                }
            }
        }

        // Failures go through the same state handling as other changes, so the bar follows
        // whatever state the item was left in.
        override fun onFailed(downloadItem: DownloadItem, e: java.lang.Exception?) {
            Logger.e(
                javaClass.simpleName,
                "Lobby banner: failed download ${downloadItem.id} cause${e.toString()}"
            )
            if (downloadItem.equals(this@BannerItemView.downloadItem)) {
                uiScope.launch {
                    onDownloadStateChanged(downloadItem.state)
                }
            }
        }

    }


    /**
     * The string constants are keys looked up in the banner Style.
     */
    companion object {
        const val PROMOTION_NAME = "promotion_name"
        const val JOIN_NOW = "button:join_now"
        const val MORE_INFO = "label:more_info"
        const val OPT_IN = "label:opt_in"

        /**
         * Inflates view_banner_item without attaching it to parent, so the caller must add it; the
         * layout root must be a BannerItemView or the cast throws.
         */
        fun newInstance(
            context: Context,
            parent: ViewGroup,
            style: Style,
            middleLayer: IMiddleLayer
        ) = (LayoutInflater.from(context)
            .inflate(R.layout.view_banner_item, parent, false) as BannerItemView)
            .apply {
                this.style = style
                this.middleLayer = middleLayer
            }
    }


    /**
     * Taps on the action button and on the clickable area both arrive here, and each reports the
     * whole banner.
     */
    override fun onClick(view: View) {
        bannerClickListener.bannerSelected(bannerInfo)
    }

    /**
     * Stops download callbacks once the view leaves the window; update registers the listener
     * again when it rebinds the view.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        DownloadManager.get().removeListener(downloadServiceListener)
    }

    /**
     * Binds the child views once after inflation. The join-now text set here is a default, and
     * update replaces it when the banner has its own button text.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        progressView = findViewById(R.id.view_game_progress)
        image = findViewById(R.id.promotion_image)
        actionBtn = findViewById(R.id.action_button)
        actionBtn.setText(I18N.get("LOBBY_PROMOTION_ACTION_BUTTON_TEXT_JOIN_NOW"))
        actionBtn.setOnClickListener(this)
        background = findViewById(R.id.placeholder_background)
        clickableArea = findViewById(R.id.clickable_area)
        clickableArea.setOnClickListener(this)
        promotionName = findViewById(R.id.promotion_name)
        moreInfo = findViewById(R.id.more_info)
        separator = findViewById(R.id.separator)
        optInLabel = findViewById(R.id.opt_in_text)
    }

    /**
     * Lets Glide release the banner image when the view is recycled.
     */
    override fun recycle() {
        GlideImageProvider().recycleImage(image)
    }


    /**
     * Rebinds the view to a promotion, so it resets every piece of state an earlier banner could
     * have left: placeholder, image, labels, listeners and download tracking. Style.cornerRadius
     * must be non-null, because the image radius uses it with a not-null assertion.
     */
    @SuppressLint("CheckResult", "SetTextI18n")
    fun update(bannerInfo: PromotionItem) {
        this.bannerInfo = bannerInfo
        // The image path is resolved without a density suffix and parsed into a Uri, so its host
        // can be used in the analytics events below.
        val oldDiv = Uri.parse(ImageHandlerContainer.instance?.resolveImageUrlNoDpi(bannerInfo.image).toString())
        // The placeholder is shown first and hidden only when Glide delivers the image, so a
        // failed load leaves it visible.
        AndroidUtils.setPlaceholder(
            background,
            middleLayer.repository.configs.layoutInfo.placeholderImage
        )
        background.visibility = View.VISIBLE

        background.applyGameIconBackgroundColor(
            null,
            middleLayer.repository.configs.layoutInfo.placeholderBgColor,
            ImageHandlerContainer.instance?.defColor
        )

        // The image corners are rounded to the style's corner radius, converted from dp to pixels.
        GlideImageProvider.ImageLoaderBuilder
            .forView(image)
            .path(oldDiv)
            .radius(AndroidUtils.dpToPixels(context, style.cornerRadius!!))
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // Reports the failure together with the resolved address of the image host
                    uiScope.launch {
                        try {
                            // The host name is looked up on the IO dispatcher, and the event is
                            // then sent from the UI scope.
                            val host = withContext(Dispatchers.IO + Job()) {
                                AndroidUtils.getIpAddress(oldDiv.host)
                            }
                            middleLayer.analytics.sendEvent(
                                Events.just("lobby_banner_display_failure")
                                    .withPlaceholder("{details}", e!!.message)
                                    .withPlaceholder("{targetHost}", oldDiv.host)
                                    .withPlaceholder("{targetIp}", host)
                            )
                        } catch (t: Throwable) {
                            // A cancellation is also logged at info level, then every throwable is
                            // logged as an error; nothing is rethrown.
                            if (t is CancellationException) {
                                Logger.i(
                                    this@BannerItemView.javaClass.simpleName,
                                    "Cancellation of ${Thread.currentThread().stackTrace[2]}",
                                    t
                                )
                            }
                            Logger.e(
                                this@BannerItemView.javaClass.simpleName,
                                "Exception on onLoadFailed()",
                                t
                            )
                        }
                    }


                    // Returning false leaves Glide's own failure handling in place.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    background.visibility = View.GONE
                    // Only loads that came from the network are reported, so images served from
                    // Glide's caches send no success event.
                    if (dataSource == DataSource.REMOTE) {
                        uiScope.launch {
                            try {
                                val host = withContext(Dispatchers.IO + Job()) {
                                    AndroidUtils.getIpAddress(oldDiv.host)
                                }
                                middleLayer.analytics.sendEvent(
                                    Events.just("lobby_banner_display_success")
                                        .withPlaceholder("{targetHost}", oldDiv.host)
                                        .withPlaceholder("{targetIp}", host)
                                )
                            } catch (t: Throwable) {
                                if (t is CancellationException) {
                                    Logger.i(
                                        this@BannerItemView.javaClass.simpleName,
                                        "Cancellation of ${Thread.currentThread().stackTrace[2]}",
                                        t
                                    )
                                }
                                Logger.e(
                                    this@BannerItemView.javaClass.simpleName,
                                    "Exception on onResourceReady()",
                                    t
                                )
                            }
                        }
                    }
                    // Returning false lets Glide still set the drawable on the image view.
                    return false
                }
            }).build()

        // The banner name is a localization key, not display text.
        promotionName.text = I18N.get(bannerInfo.name)
        applyBasicStyle(style)
        actionBtn.applyButtonStyle(style.getStyleByKey(JOIN_NOW))
        optInLabel.applyButtonStyle(style.getStyleByKey(OPT_IN))
        // Sets the label from the current user tags right away; the subscription below only
        // handles later changes.
        setOptInLabelVisibility()

        // Refreshes the opt-in label when the player's tag of this promotion changes
        playerTagsJob?.cancel()
        // Only the next update cancels this job. An error thrown while handling one event is
        // logged and collection goes on, while an upstream error ends the collection after it is
        // logged.
        playerTagsJob = middleLayer.userService.playerTagsChangeFlow
            .onEach { playerTagsInfo ->
                try {
                    // Only a change to this promotion's opt-in tag matters; bannerInfo is read
                    // when the event arrives, so the comparison uses the banner bound at that
                    // moment.
                    if (playerTagsInfo.getTag() == this@BannerItemView.bannerInfo.optInPlayerTag) {
                        uiScope.launch {
                            setOptInLabelVisibility()
                        }
                    }
                } catch (t: Throwable) {
                    Logger.e(this@BannerItemView.javaClass.simpleName, "Exception on player tags change", t)
                }
            }
            .onCompletion { }
            .catch { t -> Logger.e(this@BannerItemView.javaClass.simpleName, "Exception on player tags change", t) }
            .launchIn(getIoScopeNonCancelable())

        // The progress bar takes the banner's corner radius in place of its own style value, so
        // its corners match the image.
        val progressStyle = style.getStyleByKey("loading_bar:progress_game_item_download")
        if (progressStyle != null) {
            progressStyle.cornerRadius = style.cornerRadius
            progressView.applyStyle(progressStyle)
        }
        // An empty or null button text hides the button; otherwise it is shown again.
        if (!TextUtils.isEmpty(bannerInfo.actionButtonText)) {
            actionBtn.setText(I18N.get(bannerInfo.actionButtonText))
            actionBtn.visibility = View.VISIBLE
        } else
            actionBtn.visibility = View.GONE

        promotionName.applyStyle(
            style.getStyleByKey(PROMOTION_NAME)
        )
        separator.applyBasicStyle(style.getStyleByKey("separator:separator_"))
        moreInfo.text = I18N.get(bannerInfo.moreInfoText)
        moreInfo.applyStyle(style.getStyleByKey(MORE_INFO))
        // A blank URL counts as missing, so tapping does nothing. A listener set by an earlier
        // item is cleared.
        val moreInfoUrl = bannerInfo.actionData?.moreInfoUrl.takeUnless { it.isNullOrBlank() }
        if (moreInfoUrl != null) moreInfo.setOnClickListener { bannerClickListener.onMoreInfoClicked(moreInfoUrl) }
        else moreInfo.setOnClickListener(null)

        // Removed unconditionally before deciding whether the new banner needs download tracking,
        // so a reused view stops listening for its previous banner.
        DownloadManager.get().removeListener(downloadServiceListener)

        // Only OpenApp actions with action data track a download; every other banner hides the
        // progress bar.
        if (bannerInfo.actionData != null && ActionType.OpenApp == bannerInfo.action) {
            // An OpenApp banner must carry a package name; a null one throws here.
            val packageName = bannerInfo.actionData!!.appPackageName!!
            // An installed app needs no download, so the bar is hidden.
            if (AndroidUtils.isInstalled(context, packageName)) {
                switchToDownloaded()
            } else {
                downloadItem = Utils.getDownloadItemForPromotions(context, bannerInfo)
                // A finished download is not listened to. Any other state registers the listener
                // and draws the bar at once, without waiting for the next event.
                if (downloadItem.state != DownloadItem.State.Downloaded) {
                    DownloadManager.get().addListener(downloadServiceListener)
                    onDownloadStateChanged(downloadItem.state)
                } else
                    switchToDownloaded()
            }
        } else switchToDefault()

        // Both the clickable area and the whole view announce the banner description to
        // accessibility services.
        clickableArea.contentDescription = bannerInfo.description
        this.contentDescription = bannerInfo.description
    }

    /**
     * INVISIBLE rather than GONE keeps the label's space, so tag changes do not shift the layout.
     */
    fun setOptInLabelVisibility() {
        optInLabel.visibility =
            if (middleLayer.repository.userInfo.hasTag(bannerInfo.optInPlayerTag)) VISIBLE else INVISIBLE
    }


    /**
     * switchToDefault and switchToDownloaded both hide the bar, while switchToPaused and
     * switchToDownloading both show it; the four names only mark which state asked for the change.
     */
    fun switchToDefault() {
        progressView.visibility = View.GONE
    }


    fun switchToPaused() {
        progressView.visibility = View.VISIBLE
    }

    private fun switchToDownloaded() {
        progressView.visibility = View.GONE
    }

    private fun switchToDownloading() {
        progressView.visibility = View.VISIBLE
    }

    /**
     * Maps a download state to the progress bar. It reads downloadItem, so it must only run after
     * update has assigned one.
     */
    fun onDownloadStateChanged(state: DownloadItem.State) {
        val currentProgress = downloadItem.progressPercentage
        when (state) {
            // A queued download shows the bar at its current percentage when Wi-Fi is available;
            // without Wi-Fi the bar is hidden.
            DownloadItem.State.InQueue ->

                if (AndroidUtils.hasWiFiConnection(context)) {
                    switchToPaused()
                    progressView.progress = currentProgress
                } else
                    switchToDefault()

            // A finished download acts like a tap, passing the banner to bannerClickListener, and
            // then hides the bar.
            DownloadItem.State.Downloaded -> {
                bannerClickListener.bannerSelected(bannerInfo)
                switchToDefault()
            }
            DownloadItem.State.Downloading -> {
                switchToDownloading()
                progressView.progress = currentProgress
            }
            DownloadItem.State.Paused -> {
                switchToPaused()
                progressView.progress = currentProgress
            }
            else -> switchToDefault()
        }

    }
}
