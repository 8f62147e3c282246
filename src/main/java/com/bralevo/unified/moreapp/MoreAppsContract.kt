/*
 * Declares the more-apps screen's view, presenter and navigator interfaces. The presenter extends
 * the header presenter and handles item and progress clicks, and the view shows the app list and
 * scrolls it back up.
 */
package com.bralevo.unified.moreapp

import android.content.Context
import com.bralevo.middle.downloadmanager.DownloadItem
import com.bralevo.middle.model.AppInfo
import com.bralevo.unified.common.ICommonNavigator
import com.bralevo.unified.header.HeaderContract
import com.bralevo.unified.ui.IView

class MoreAppsContract {
    interface View : IView {
        fun getContext(): Context
        fun showApps(appModels: List<AppInfo>)
        fun scrollContentUp()
    }

    interface Presenter : HeaderContract.Presenter {
        fun onItemClick(appModel: AppInfo, downloadItem: DownloadItem?)
        fun onProgressClick(downloadItem: DownloadItem)
    }

    interface Navigator : ICommonNavigator
}
