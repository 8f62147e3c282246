/*
 * Supplies the insights page address by resolving `rawUrl` through the middle layer's URL service.
 * It also sends an analytics event whenever a page finishes loading. All other behaviour comes
 * from `BaseSportsWrapperPresenter`.
 */
package com.bralevo.unified.sportswrapper.insights

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope

import com.bralevo.middle.MiddleLayer
import com.bralevo.unified.commons.analytics.Events
import com.bralevo.unified.commons.webkit.UnifiedWebViewClient
import com.bralevo.unified.sportswrapper.BaseSportsWrapperPresenter
import com.bralevo.unified.sportswrapper.SportsWrapperContract
import com.bralevo.unified.webview.viewmodel.SportWebViewModel

@StabilityInferred(parameters = 0)
class SportInsightsWrapperPresenter(
    val rawUrl: String,
    middleLayer: MiddleLayer,
    view: SportsWrapperContract.View,
    navigator: SportsWrapperContract.Navigator,
    webViewClient: UnifiedWebViewClient,
    viewModel: SportWebViewModel,
    uiScope: LifecycleCoroutineScope,
    lifecycle: Lifecycle
) : BaseSportsWrapperPresenter(
    middleLayer,
    view,
    navigator,
    uiScope,
    lifecycle,
    webViewClient,
    viewModel
) {
    /**
     * `token` is ignored, so the result depends only on `rawUrl`; a null from the lookup is passed
     * straight back.
     */
    override suspend fun getUrl(token: String?): String? {
        return middleLayer.getUrls.getUrl(rawUrl)
    }

    override fun onPageFinished(url: String) {
        // The base handling runs first, and the event is sent only after it returns.
        super.onPageFinished(url)
        // Sent once per call, so every finished page load produces another event.
        middleLayer.analytics.sendEvent(Events.just("sports_insights_opened"))
    }
}
