/*
 * Shows a list of apps, each row with a title, a description, cover and icon images, and one
 * button that reads play or download and gives way to a progress bar while a download is queued,
 * running or paused. MoreAppsSection inflates rows into AppsViewHolder. On each bind the holder
 * builds a DownloadItem for the app's store link and a file under the app's files directory,
 * registers its listener and draws the item's current state. Download callbacks are filtered to
 * the holder's own item and posted to its Handler before touching views. Button taps and finished
 * downloads both reach OnItemClickListener.onItemClick.
 */
package com.bralevo.unified.moreapp

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Priority
import com.bralevo.middle.downloadmanager.DownloadItem
import com.bralevo.middle.downloadmanager.DownloadItem.State.Downloaded
import com.bralevo.middle.downloadmanager.DownloadItem.State.Downloading
import com.bralevo.middle.downloadmanager.DownloadItem.State.InQueue
import com.bralevo.middle.downloadmanager.DownloadItem.State.Paused
import com.bralevo.middle.downloadmanager.DownloadItemProvider
import com.bralevo.middle.downloadmanager.DownloadManager
import com.bralevo.middle.downloadmanager.DownloadService
import com.bralevo.middle.model.AppInfo
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.LobbyApplication
import com.bralevo.unified.R
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.recycler.ArraySection
import com.bralevo.unified.recycler.ViewHolderWithData
import com.bralevo.unified.utils.GlideImageProvider
import com.bralevo.unified.utils.Logger
import com.bralevo.unified.utils.extentions.ImageHandlerContainer
import com.bralevo.unified.utils.extentions.applyGameIconBackgroundColor
import com.bralevo.unified.utils.extentions.applyButtonStyle
import com.bralevo.unified.utils.extentions.applyStyle
import com.bralevo.unified.utils.extentions.setCorners
import com.bralevo.unified.view.ProgressViewWithAnimation
import java.io.File

/**
 * Section backed by a mutable list of AppInfo; the click listener and the lobby style are handed
 * unchanged to every holder it creates.
 */
class MoreAppsSection(
    context: Context, data: MutableList<AppInfo>,
    private val listener: OnItemClickListener,
    private val style: Style
) : ArraySection<AppInfo, MoreAppsSection.AppsViewHolder>(context, data) {

    /**
     * The row is inflated with attachToRoot false, so the parent adds it later rather than at
     * inflation.
     */
    override fun createViewHolder(parent: ViewGroup) =
        AppsViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.view_app_item, parent, false),
            listener,
            style
        )

    /**
     * Looks up the views and applies the fixed styles once in init, so bindItem only fills in
     * per-app data; appModel and downloadItem carry state from a bind to later listener callbacks
     * and clicks.
     */
    class AppsViewHolder constructor(itemView: View, private val onItemClickListener: OnItemClickListener, style: Style) :
        ViewHolderWithData<AppInfo>(itemView) {

        private val context: Context
        private val tvTitle: TextView
        private val tv_Description: TextView
        private val svCoverImage: ImageView
        private val coverImagePlaceholderBackground: ImageView
        // Nullable because the row layout may lack these ids; bindItem skips the icon work when
        // findViewById returned null.
        private val svIconImage: ImageView?
        private val iconPlaceholderBackground: ImageView?
        private val btnPlayOrDownload: TextView
        private lateinit var progressView: ProgressViewWithAnimation
        // Set on every bind and read with !! when a download reaches Downloaded, so
        // onDownloadStateChanged must not run before the first bind.
        private var appModel: AppInfo? = null
        // Not cleared when an installed app is bound, so it can still hold the item from an
        // earlier bind; listener callbacks compare against it.
        var downloadItem: DownloadItem? = null
        // Created with the looper of the thread that builds the holder; callbacks post view
        // changes through it.
        var handler: Handler = Handler()

        init {
            context = itemView.context
            tvTitle = itemView.findViewById(R.id.tv_title)
            tv_Description = itemView.findViewById(R.id.tv_description)
            svCoverImage = itemView.findViewById(R.id.app_cover_image)
            svIconImage = itemView.findViewById(R.id.app_icon_image)
            iconPlaceholderBackground = itemView.findViewById(R.id.placeholder_background)
            coverImagePlaceholderBackground = itemView.findViewById(R.id.app_cover_icon_placeholder_background)
            btnPlayOrDownload = itemView.findViewById(R.id.btn_download)
            progressView = itemView.findViewById(R.id.view_game_progress) as ProgressViewWithAnimation
            tvTitle.applyStyle(style.getStyleByKey(STYLE_TITLE))
            tv_Description.applyStyle(style.getStyleByKey(STYLE_DESCRIPTION))
            btnPlayOrDownload.applyButtonStyle(style.getStyleByKey(STYLE_DOWNLOAD), true)
            // The corner radius is written into the returned style before it is applied; when the
            // key is missing the progress view keeps its layout look.
            val styleByKey = style.getStyleByKey("loading_bar:progress_game_item_download")
            if (styleByKey != null) {
                styleByKey.cornerRadius = context.resources.getDimensionPixelSize(R.dimen.more_apps_round_corner_radius)
                progressView.applyStyle(styleByKey)
            }
        }

        override fun bindItem(item: AppInfo, adapterPosition: Int) {
            appModel = item
            // Removing the listener stops callbacks from an item left by an earlier bind from
            // redrawing a row that now shows an installed app.
            if (item.isInstalled) {
                DownloadManager.get().removeListener(downloadServiceListener)
                switchToDownloaded()
            } else {
                // The file name is the link's last path segment, e.g. a link ending in
                // /apps/game.apk gives filesDir/MoreApps/game.apk; the !! here and on
                // googlePlayLink require an uninstalled app to have a link with a path.
                val fileName = Uri.parse(item.googlePlayLink).lastPathSegment!!
                val filePath = DESTINATION_PATH + fileName
                val file = File(this.context.filesDir, filePath)
                this.downloadItem = DownloadItemProvider.forSimpleUrl(item.googlePlayLink!!, file)
                // Only items not yet downloaded register the listener; the listener is the same
                // object on every bind, and it is removed when the view is detached from the
                // window or the holder is bound to an installed app.
                if (downloadItem!!.state !== Downloaded) {
                    DownloadManager.get().addListener(downloadServiceListener)
                    // The listener only reports changes, so the current state is drawn right away,
                    // e.g. a paused download shows its bar and percentage at once.
                    onDownloadStateChanged(downloadItem!!.state)
                } else
                    switchToDownloaded()
            }

            tvTitle.text = I18N.get(item.title)
            tv_Description.text =I18N.get(item.description)
            // For an installed app the first check short-circuits, so downloadItem is never read
            // there; otherwise it was just set above.
            val buttonTextKey =
                    if (item.isInstalled || this.downloadItem!!.state === Downloaded) "LOBBY_MORE_APPS_PLAY_BUTTON" else "LOBBY_MORE_APPS_DOWNLOAD_BUTTON"
            btnPlayOrDownload.text = I18N.get(buttonTextKey)
            // The listener receives the download item held when the click happens, not the one
            // from this bind; for an installed app that is whatever a previous bind left behind,
            // or null for a holder never bound to an uninstalled app.
            btnPlayOrDownload.setOnClickListener { onItemClickListener.onItemClick(item, downloadItem) }
            // These styles only carry image URLs, for the placeholder colour helper and the icon
            // loader.
            val coverImageStyle = Style()
            val iconImageStyle = Style()
            var coverImageUrl = item.coverImage
            // Only a tablet in landscape with a non-empty coverImageTabLand uses that image; every
            // other case keeps coverImage.
            if (AndroidUtils.isTablet(context) &&
                AndroidUtils.isLandscape(context) &&
                !TextUtils.isEmpty(item.coverImageTabLand)) {
                coverImageUrl = item.coverImageTabLand
            }
            coverImageStyle.stringURL = coverImageUrl
            iconImageStyle.stringURL = item.iconImage

            val middle = (context.applicationContext as LobbyApplication).middleLayer
            val placeholderBGColor =
                middle.repository.getConfigs().layoutInfo.placeholderBgColor
            coverImagePlaceholderBackground.applyGameIconBackgroundColor(
                coverImageStyle,
                placeholderBGColor, ImageHandlerContainer.instance?.defColor
            )
            // The placeholder is set before loading so it shows while Glide works and stays when
            // the cover URL is empty.
            AndroidUtils.setPlaceholder(svCoverImage, middle.repository.getConfigs().layoutInfo.placeholderImage)
            if (!TextUtils.isEmpty(coverImageUrl)) {
                svCoverImage.bringToFront()
                // bringToFront above lifts the cover over its placeholder background in the shared
                // parent.
                val imageUrl = ImageHandlerContainer.instance?.resolveImageUrlNoDpi(coverImageUrl!!)

                val coverImageLoader = GlideImageProvider.ImageLoaderBuilder.forView(svCoverImage)
                coverImageLoader.priority(Priority.IMMEDIATE)
                coverImageLoader.path(Uri.parse(imageUrl))
                // The dimension is truncated to whole pixels, e.g. 7.8 becomes 7.
                coverImageLoader.radius = context.resources.getDimension(R.dimen.phone_3dp_w).toInt()
                coverImageLoader.build()
            }

            if (iconPlaceholderBackground != null) {
                iconPlaceholderBackground.applyGameIconBackgroundColor(
                    iconImageStyle, placeholderBGColor,
                    ImageHandlerContainer.instance?.defColor
                )

                // Rounds all four corners of the placeholder drawable with the icon corner radius.
                setCorners(
                    itemView.context, iconPlaceholderBackground.drawable, true, true, true, true,
                    R.dimen.game_more_apps_icon_corner_radius
                )
            }

            if (svIconImage != null) {
                AndroidUtils.setPlaceholder(svIconImage, middle.repository.getConfigs().layoutInfo.placeholderImage)
                svIconImage.bringToFront()
                val iconImageLoader = GlideImageProvider.ImageLoaderBuilder.forView(svIconImage)
                iconImageLoader.priority(Priority.IMMEDIATE)
                // The path comes from the style whose stringURL was set to item.iconImage above.
                iconImageLoader.path(Uri.parse(iconImageStyle.imageUrl))
                iconImageLoader.build()
            }

            // Raised last so the bar sits above both images when visible.
            progressView.bringToFront()
        }

        // One listener per holder; DownloadManager reports every item to it, so each callback acts
        // only when the item equals this holder's downloadItem.
        private val downloadServiceListener = object : DownloadService.DownloadServiceListener {
            override fun stateChanged(item: DownloadItem) {
                Logger.d("Downloader_VH", "listener: stateChanged to " + item.id + " to " + item.state)
                if (item == downloadItem) handler.post { onDownloadStateChanged(item.state) }
            }

            override fun onProgress(item: DownloadItem) {
                val percentage = item.progressPercentage
                Logger.d("Downloader_VH", "listener: onProgress for " + item.id + " is " + percentage)
                if (item == downloadItem)
                    // The captured percentage is posted, so the bar shows the value read on the
                    // callback thread.
                    handler.post { progressView.progress = percentage }
            }

            override fun onFailed(item: DownloadItem, e: Exception?) {
                Logger.d("Downloader_VH", "listener: onFailed for " + item.id + " and exception " + e.toString())
                if (item == downloadItem)
                    handler.post { onDownloadStateChanged(item.state) }
            }
        }

        // Maps a download state to one of the view modes; does nothing when no downloadItem is
        // set. A finished download calls onItemClick with the app and item, as a tap would, before
        // showing play. InQueue with Wi-Fi looks like paused; without Wi-Fi, null and any other
        // state show the download button.
        fun onDownloadStateChanged(state: DownloadItem.State?) {
            val downloadItem = this.downloadItem
            if (downloadItem != null) {
                val percentage = downloadItem.progressPercentage
                when (state) {
                    Downloading -> {
                        switchToDownloading()
                        progressView.progress = percentage
                    }
                    Downloaded -> {
                        onItemClickListener.onItemClick(appModel!!, downloadItem)
                        switchToDownloaded()
                    }
                    Paused -> {
                        switchToPaused()
                        progressView.progress = percentage
                    }
                    // A queued download only shows its progress while Wi-Fi is available
                    InQueue ->
                        if (AndroidUtils.hasWiFiConnection(itemView.context)) {
                            switchToPaused()
                            progressView.progress = percentage
                        } else {
                            switchToDefault()
                        }

                    else -> switchToDefault()
                }
            }
        }

        // Rebinding adds the listener again, so a detached row gets no download callbacks until
        // its next bind.
        override fun onViewDetachedFromWindow() {
            DownloadManager.get().removeListener(downloadServiceListener)
        }

        // Hides the bar and shows the play button; used for installed apps and finished downloads.
        fun switchToDownloaded() {
            progressView.visibility = GONE
            btnPlayOrDownload.text = I18N.get("LOBBY_MORE_APPS_PLAY_BUTTON")
            btnPlayOrDownload.visibility = VISIBLE
        }

        private fun switchToDefault() {
            progressView.visibility = GONE
            btnPlayOrDownload.text = I18N.get("LOBBY_MORE_APPS_DOWNLOAD_BUTTON")
            btnPlayOrDownload.visibility = VISIBLE
        }

        // Downloading and paused look the same; the caller sets the percentage on the bar.
        fun switchToDownloading() {
            progressView.visibility = VISIBLE
            btnPlayOrDownload.visibility = GONE
        }

        fun switchToPaused() {
            progressView.visibility = VISIBLE
            btnPlayOrDownload.visibility = GONE

        }
    }

    companion object {
        /**
         * Joined with the link's file name and resolved under context.filesDir.
         */
        private const val DESTINATION_PATH = "/MoreApps/"
        private const val STYLE_TITLE = "label:game_title"
        private const val STYLE_DESCRIPTION = "label:game_description"
        private const val STYLE_DOWNLOAD = "button:download"
    }


    /**
     * onItemClick gets button taps and finished downloads; its downloadItem may be null for an
     * installed app on a holder never bound to an uninstalled one.
     */
    interface OnItemClickListener {
        fun onItemClick(app: AppInfo, downloadItem: DownloadItem?)
        fun onProgressClick(downloadItem: DownloadItem)
    }
}
