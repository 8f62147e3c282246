/*
 * Shows one app as a list row with an icon, a title, and either a tappable ripple area or a
 * download progress bar. update binds an AppInfo and, unless the app is installed, loads its
 * DownloadItem from the model on the IO dispatcher before choosing which of the two views to show;
 * onAttachedToWindow repeats that lookup each time the view is attached. Download callbacks come
 * through one listener on the shared DownloadManager and are filtered to the bound item before
 * touching the UI. Call init before update, and update before attach, because the model and app
 * are dereferenced with !!. Detaching removes the listener and cancels pending coroutines.
 */
package com.bralevo.unified.main.moreapps

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.bralevo.middle.downloadmanager.DownloadItem
import com.bralevo.middle.downloadmanager.DownloadManager
import com.bralevo.middle.downloadmanager.DownloadService
import com.bralevo.middle.model.AppInfo
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.middle.moreapps.MoreAppsModel
import com.bralevo.unified.LobbyApplication
import com.bralevo.unified.R
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.utils.GlideImageProvider
import com.bralevo.unified.utils.Logger
import com.bralevo.unified.utils.coroutines.cancelChildren
import com.bralevo.unified.utils.coroutines.newUiScope
import com.bralevo.unified.utils.extentions.applyStyle
import com.bralevo.unified.view.ProgressViewWithAnimation

import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AppItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {

    companion object {
        const val MORE_APPS_ITEM = "MoreAppsItem"

        /**
         * Inflates without attaching to the parent, so the caller adds the row itself; the cast
         * holds only if the layout's root element is an AppItemView.
         */
        fun newInstance(context: Context, parent: ViewGroup): AppItemView {
            return LayoutInflater.from(context).inflate(R.layout.view_more_app_section_item, parent, false) as AppItemView
        }
    }

    private var moreAppsModel: MoreAppsModel? = null
    private var uiScope: CoroutineScope = newUiScope
    private var app: AppInfo? = null
    private var downloadItem: DownloadItem? = null
    private var onItemClickListener: OnItemClickListener? = null

    /**
     * The manager notifies every registered listener, so each callback compares the incoming item
     * with the bound one using == and ignores the rest. View changes are launched in uiScope
     * rather than made inline.
     */
    private val downloadServiceListener = object : DownloadService.DownloadServiceListener {
        override fun stateChanged(downloadItem: DownloadItem) {
            Logger.d { "$MORE_APPS_ITEM: onStateChanged itemId=${downloadItem.id}, state=${downloadItem.state}" }
            if (downloadItem == this@AppItemView.downloadItem) {
                uiScope.launch {
                    onDownloadStateChanged(downloadItem.state)
                }
            }
        }

        override fun onProgress(downloadItem: DownloadItem) {
            // Read before the launch so the bar shows the value reported by this callback.
            val progress = downloadItem.progressPercentage
            Logger.d { "$MORE_APPS_ITEM: onProgress itemId=${downloadItem.id}, progress=$progress" }
            if (downloadItem == this@AppItemView.downloadItem) {
                uiScope.launch {
                    progressView.progress = progress
                }
            }
        }

        override fun onFailed(downloadItem: DownloadItem, e: Exception?) {
            Logger.e { "$MORE_APPS_ITEM: onFailed itemId=${downloadItem.id}, exception=$e" }
            if (downloadItem == this@AppItemView.downloadItem) {
                uiScope.launch {
                    onDownloadStateChanged(downloadItem.state)
                }
            }
        }
    }

    /**
     * Taps do nothing until update has bound an app; downloadItem can still be null while the
     * lookup runs or for installed apps.
     */
    private val selfClickListener = View.OnClickListener {
        app?.also { onItemClickListener?.onItemClick(it, downloadItem) }
    }

    private lateinit var progressView: ProgressViewWithAnimation
    private var description: TextView? = null
    private lateinit var rippleView: View
    private lateinit var appImageView: ImageView

    /**
     * Must run after onFinishInflate, because description is null until then and is
     * force-unwrapped. If the progress style key is missing, the bar keeps its current look.
     */
    fun applyStyle(itemStyle: Style) {
        description!!.applyStyle(itemStyle.getStyleByKey("label:title"))
        val progressBarInfoItem = itemStyle.getStyleByKey("loading_bar:progress_game_item_download")
        progressBarInfoItem?.also { progressView.applyStyle(it) }
    }

    fun init(moreAppsModel: MoreAppsModel, onItemClickListener: OnItemClickListener) {
        this.moreAppsModel = moreAppsModel
        this.onItemClickListener = onItemClickListener
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Installed apps skip the lookup and never register the download listener.
        if (app!!.isInstalled) {
            switchToDownloaded()
        } else {
            // Captured so the result can be dropped if update binds another AppInfo, compared by
            // reference, before loading ends.
            val tmpApp = app
            uiScope.launch(EmptyCoroutineContext) {
                try {
                    // Adding a new Job detaches the IO block from the launching coroutine's job,
                    // so cancelling uiScope does not cancel the lookup itself.
                    val tmpDownloadItem = withContext(Dispatchers.IO + Job()) {
                        moreAppsModel!!.downloadItemForApp(context, app!!)
                    }

                    // the view may have been rebound to another app while loading
                    if (app === tmpApp) {
                        downloadItem = tmpDownloadItem
                        Logger.d { "${MORE_APPS_ITEM}: state=${downloadItem?.state}" }
                        // The listener is only needed while the item can still change; the UI is
                        // refreshed below in every case. A null item throws at the !! and is
                        // caught below.
                        if (tmpDownloadItem?.state != DownloadItem.State.Downloaded) {
                            DownloadManager.get().addListener(downloadServiceListener)
                        }
                        onDownloadStateChanged(tmpDownloadItem!!.state)
                    }
                } catch (e: Throwable) {
                    // Cancellation is wrapped in a new exception naming the class from stack frame
                    // 2. Nothing is rethrown, so every failure ends in a log line only.
                    val error = if (e is CancellationException) {
                        CancellationException("Cancellation of " + Thread.currentThread().stackTrace[2].className, e)
                    } else {
                        e
                    }
                    Logger.e { "$MORE_APPS_ITEM: $error" }
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Pairs with the addListener calls in update and onAttachedToWindow.
        DownloadManager.get().removeListener(downloadServiceListener)
        uiScope.cancelChildren()
    }

    /**
     * Needs downloadItem set, since the progress is read from it even when the state itself was
     * passed in. Example: Downloading at 40 hides the ripple and shows the bar at 40. InQueue
     * shows the bar only when there is WiFi; otherwise it, Downloaded and any other state show the
     * ripple.
     */
    fun onDownloadStateChanged(state: DownloadItem.State) {
        val progress = downloadItem!!.progressPercentage
        Logger.d { "${MORE_APPS_ITEM}: onDownloadStateChanged state=$state, progress=$progress" }
        when (state) {
            DownloadItem.State.InQueue -> {
                if (AndroidUtils.hasWiFiConnection(context)) {
                    switchToPaused()
                    progressView.progress = progress
                } else {
                    switchToDefault()
                }
            }
            DownloadItem.State.Downloading -> {
                switchToDownloading()
                progressView.progress = progress
            }
            DownloadItem.State.Paused -> {
                switchToPaused()
                progressView.progress = progress
            }
            DownloadItem.State.Downloaded -> {
                switchToDefault()
            }
            else -> {
                switchToDefault()
            }
        }
    }

    /**
     * The ripple view is the only click target, so hiding it while a download shows also disables
     * taps.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        appImageView = findViewById(R.id.appIcon)
        progressView = findViewById<View>(R.id.progressView) as ProgressViewWithAnimation
        description = findViewById<View>(R.id.appDescription) as TextView
        rippleView = findViewById(R.id.ripple_effect_button)
        rippleView.setOnClickListener(selfClickListener)
    }

    /**
     * Each switch sets progress and ripple to opposite visibility, so exactly one of them is
     * visible.
     */
    private fun switchToDefault() {
        progressView.visibility = View.GONE
        rippleView.visibility = View.VISIBLE
    }

    private fun switchToDownloaded() {
        progressView.visibility = View.GONE
        rippleView.visibility = View.VISIBLE
    }

    private fun switchToDownloading() {
        progressView.visibility = View.VISIBLE
        rippleView.visibility = View.GONE
    }

    private fun switchToPaused() {
        progressView.visibility = View.VISIBLE
        rippleView.visibility = View.GONE
    }

    fun update(app: AppInfo) {
        this.app = app
        // Cleared so clicks and callbacks made before the new lookup ends don't use the previous
        // app's item.
        this.downloadItem = null

        Logger.d { "$MORE_APPS_ITEM: isInstalled=${app.isInstalled}" }
        if (app.isInstalled) {
            switchToDownloaded()
        } else {
            uiScope.launch(EmptyCoroutineContext) {
                try {
                    val newDownloadItem = withContext(Dispatchers.IO + Job()) {
                        moreAppsModel!!.downloadItemForApp(context, app)
                    }
                    // the view may have been rebound to another app while loading
                    if (this@AppItemView.app === app) {
                        downloadItem = newDownloadItem
                        Logger.d { "${MORE_APPS_ITEM}: state=${downloadItem?.state}" }
                        // Unlike the attach path, an item that is already Downloaded leaves the
                        // current visibility unchanged.
                        if (downloadItem!!.state != DownloadItem.State.Downloaded) {
                            DownloadManager.get().addListener(downloadServiceListener)
                            onDownloadStateChanged(downloadItem!!.state)
                        }
                    }
                } catch (e: Throwable) {
                    val error = if (e is CancellationException) {
                        CancellationException("Cancellation of " + Thread.currentThread().stackTrace[2].className, e)
                    } else {
                        e
                    }
                    Logger.e { "$MORE_APPS_ITEM: $error" }
                }
            }
        }

        // Requires the application context to be a LobbyApplication. The placeholder is set before
        // the Glide request for the icon URI.
        val middleLayer = (context.applicationContext as LobbyApplication).middleLayer
        AndroidUtils.setPlaceholder(appImageView, middleLayer.repository.configs.layoutInfo.placeholderImage)
        GlideImageProvider().setImageURI(appImageView, Uri.parse(app.iconImage))
        description!!.text = app.title
    }

    interface OnItemClickListener {
        /**
         * downloadItem is null for installed apps or while the lookup is still running.
         */
        fun onItemClick(appInfo: AppInfo, downloadItem: DownloadItem?)
    }
}
