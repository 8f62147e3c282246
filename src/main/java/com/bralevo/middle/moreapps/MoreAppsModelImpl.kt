/*
 * Supplies the other-apps lists from the repository's more-from config, marks which apps are
 * installed, and turns finished downloads into a flow of apps. downloadApp records each
 * DownloadItem against its AppInfo before handing it to the DownloadManager singleton, whose
 * listener, registered at construction, drops the entry on failure or completion. A completed
 * download is emitted on the shared flow at once while resumed; otherwise it waits in a queue that
 * onResume drains. Callers must call onPause and onResume with the host screen's lifecycle, since
 * isResumed starts false.
 */
package com.bralevo.middle.moreapps

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.TextUtils
import com.bralevo.middle.data.Repository
import com.bralevo.middle.downloadmanager.DownloadItem
import com.bralevo.middle.downloadmanager.DownloadItemProvider
import com.bralevo.middle.downloadmanager.DownloadManager
import com.bralevo.middle.downloadmanager.DownloadService
import com.bralevo.middle.model.AppInfo
import com.bralevo.unified.utils.coroutines.onNext
import java.io.File
import java.util.HashMap
import java.util.LinkedList
import java.util.Queue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext

class MoreAppsModelImpl(
    private val repository: Repository
) : MoreAppsModel {

    companion object {
        const val DOWNLOADED_APPS_DIRECTORY = "downloaded_apps"
    }

    /**
     * Starts false, so downloads that finish before the first onResume are queued rather than
     * emitted.
     */
    private var isResumed = false
    private val downloadedAppsSharedFlow = MutableSharedFlow<AppInfo>()
    /**
     * Only downloads started through downloadApp are tracked here, so the listener ignores any
     * other download the manager reports.
     */
    private val currentDownloads = HashMap<DownloadItem, AppInfo>()
    private val delayedInstallations: Queue<AppInfo> = LinkedList<AppInfo>()

    private val downloadServiceListener: DownloadService.DownloadServiceListener = object : DownloadService.DownloadServiceListener {
        // A failed download is dropped from tracking without emitting anything.
        override fun onFailed(downloadItem: DownloadItem, e: Exception?) {
            currentDownloads.remove(downloadItem)
        }

        override fun onProgress(downloadItem: DownloadItem) {
        }

        override fun stateChanged(downloadItem: DownloadItem) {
            if (currentDownloads.containsKey(downloadItem)) {
                if (downloadItem.state == DownloadItem.State.Downloaded) {
                    // Installations finished while paused are held until onResume
                    currentDownloads.remove(downloadItem)?.let { app ->
                        if (isResumed) {
                            downloadedAppsSharedFlow.onNext(app)
                        } else {
                            delayedInstallations.offer(app)
                        }
                    }
                }
            }
        }
    }

    init {
        // Registered once per instance, at construction.
        DownloadManager.get().addListener(downloadServiceListener)
    }

    @Suppress("SameParameterValue")
    private fun checkInstalledState(context: Context, apps: List<AppInfo>) {
        apps.forEach { app ->
            app.isInstalled = isAppInstalled(context, app.applicationId)
        }
    }

    override fun downloadApp(app: AppInfo, downloadItem: DownloadItem) {
        currentDownloads[downloadItem] = app
        DownloadManager.get().download(downloadItem)
    }

    override suspend fun downloadItemForApp(context: Context, appInfo: AppInfo): DownloadItem = withContext(Dispatchers.IO) {
        // Joins the link's hash with the URL's last path segment, e.g. hash 12345 and a link
        // ending in /app.apk give "12345app.apk"; the hash keeps links with the same last segment
        // apart.
        val fileName = appInfo.googlePlayLink.hashCode().toString() + Uri.parse(appInfo.googlePlayLink).lastPathSegment
        val saveFolder = File(context.getExternalFilesDir(null), DOWNLOADED_APPS_DIRECTORY)
        // Creates the folder and any missing parents on first use.
        if (!saveFolder.exists()) saveFolder.mkdirs()

        val saveFile = File(saveFolder, fileName)
        // Throws NullPointerException when the app has no link.
        DownloadItemProvider.forSimpleUrl(appInfo.googlePlayLink!!, saveFile)
    }

    override fun getDownloadedAppsFlow(): Flow<AppInfo> {
        return downloadedAppsSharedFlow
    }

    override suspend fun getMainScreenMoreApps(context: Context): List<AppInfo> {
        val moreFromAppsList = repository.configs.moreFromConfig?.mainScreenAppsInfo
                ?: throw IllegalStateException("moreAppsConfig is missed")
        // Filters a copy so the config's own list is left whole; apps without a package id or link
        // are dropped, as the install check needs the id and the download needs the link.
        val mainScreenAppsInfo = moreFromAppsList.toMutableList().apply {
            val iter = iterator()
            while (iter.hasNext()) {
                val appInfo = iter.next()
                if (TextUtils.isEmpty(appInfo.applicationId) || TextUtils.isEmpty(appInfo.googlePlayLink))
                    iter.remove()
            }
        }
        // Sets isInstalled on the same AppInfo objects the config holds, so the flags are shared
        // with other lists built from it.
        checkInstalledState(context, mainScreenAppsInfo)

        return mainScreenAppsInfo
    }

    override suspend fun getMoreApps(context: Context): List<AppInfo> {
        val appsInfo = repository.configs.moreFromConfig?.appsInfo
                ?: throw IllegalStateException("moreAppsConfig is missed")
        // Unlike the main-screen list, this returns the config's list itself, unfiltered, and
        // throws when the config is absent.
        checkInstalledState(context, appsInfo)

        return appsInfo
    }

    override fun getMoreAppsList(context: Context): List<AppInfo> {
        // Non-suspending variant that returns an empty list instead of throwing when the config is
        // missing.
        val apps = repository.configs.moreFromConfig?.appsInfo ?: emptyList()
        checkInstalledState(context, apps)

        return apps
    }

    private fun isAppInstalled(context: Context, packageName: String): Boolean {
        val pm = context.packageManager
        // An app with no launch intent counts as not installed.
        val launchIntent: Intent = pm.getLaunchIntentForPackage(packageName) ?: return false
        // Installed only if at least one activity resolves the launch intent under default
        // matching.
        val resolveInfo = pm.queryIntentActivities(launchIntent, PackageManager.MATCH_DEFAULT_ONLY)

        return resolveInfo.size > 0
    }

    override fun onPause() {
        isResumed = false
    }

    override fun onResume() {
        isResumed = true
        // Releases downloads completed while paused, in the order they finished.
        runDelayedInstallations()
    }

    private fun runDelayedInstallations() {
        while (!delayedInstallations.isEmpty()) {
            // The non-null assertion holds because the loop checks for emptiness before each poll.
            downloadedAppsSharedFlow.onNext(delayedInstallations.poll()!!)
        }
    }
}
