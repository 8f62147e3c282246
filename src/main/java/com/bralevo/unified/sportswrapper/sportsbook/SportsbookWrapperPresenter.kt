/*
 * Reuses all behaviour of BaseSportsWrapperPresenter and supplies only the URL that the sportsbook
 * wrapper should load.
 */
package com.bralevo.unified.sportswrapper.sportsbook

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope

import com.bralevo.middle.MiddleLayer
import com.bralevo.unified.commons.webkit.UnifiedWebViewClient
import com.bralevo.unified.sportswrapper.BaseSportsWrapperPresenter
import com.bralevo.unified.sportswrapper.SportsWrapperContract
import com.bralevo.unified.webview.viewmodel.LaunchStateContainer

class SportsbookWrapperPresenter(
    private val rawUrl: String,
    middleLayer: MiddleLayer,
    view: SportsWrapperContract.View,
    navigator: SportsWrapperContract.Navigator,
    uiScope: LifecycleCoroutineScope,
    webViewClient: UnifiedWebViewClient,
    lifecycle: Lifecycle,
    launchStateContainer: LaunchStateContainer
) :
    BaseSportsWrapperPresenter(
        middleLayer,
        view,
        navigator,
        uiScope,
        lifecycle,
        webViewClient,
        launchStateContainer
    ) {

    /**
     * The url argument is ignored; the rawUrl given at construction is resolved through
     * middleLayer.getUrls on every call, and that lookup's result, possibly null, is returned.
     */
    override suspend fun getUrl(url: String?): String? = middleLayer.getUrls.getUrl(rawUrl)

}
