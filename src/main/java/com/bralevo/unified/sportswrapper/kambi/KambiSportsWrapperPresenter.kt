/*
 * Loads a sports betting web page inside a wrapper and steers it between sub pages. The sub page
 * key lives in the shared `subPage` flow: `onResume` collects non-empty keys, resolves them with
 * `getUrl` against the base URL stored under `SPORTS_BET_BASE_URL`, reloads the view and clears
 * the key again. Menu actions either open a page, hand off to the navigator, or navigate by hash.
 * Hash navigation can open an external page, push a key into `subPage`, or run JavaScript in the
 * already loaded page.
 */
package com.bralevo.unified.sportswrapper.kambi

import android.net.Uri
import android.webkit.URLUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.model.menu.MenuItemWrapperStyle
import com.bralevo.unified.commons.menu.ActionType
import com.bralevo.unified.commons.webkit.ExternalPageParams
import com.bralevo.unified.commons.webkit.UnifiedWebViewClient
import com.bralevo.unified.sportswrapper.BaseSportsWrapperPresenter
import com.bralevo.unified.sportswrapper.SportsWrapperContract
import com.bralevo.unified.utils.coroutines.asyncIO
import com.bralevo.unified.utils.coroutines.cancelSafely
import com.bralevo.unified.utils.coroutines.onNext
import com.bralevo.unified.webview.viewmodel.LaunchStateContainer
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class KambiSportsWrapperPresenter(
    middleLayer: MiddleLayer,
    view: SportsWrapperContract.View,
    navigator: SportsWrapperContract.Navigator,
    uiScope: LifecycleCoroutineScope,
    lifecycle: Lifecycle,
    launchStateContainer: LaunchStateContainer,
    private val subPage: MutableStateFlow<String>,
    webViewClient: UnifiedWebViewClient,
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

    override val LOG_TAG: String = "KambiSportsWrapperPresenter"

    /**
     * Collector started in `onResume`; it is cancelled there before a new one starts, so at most
     * one collector runs.
     */
    private var subPageJob: Job? = null

    private suspend fun getBaseUrl(): String =
        middleLayer.getUrls.getUrl(SPORTS_BET_BASE_URL)

    /**
     * An explicit path component wins over the current `subPage` value; a blank key or a missing
     * mapping falls back to the bare base URL.
     */
    override suspend fun getUrl(overridePathComponent: String?): String? {
        val subpage = overridePathComponent ?: subPage.value
        val sportsBaseUrl = getBaseUrl()
        val relUrl = if (subpage.isNotBlank()) middleLayer.getUrls.getUrl(subpage) else null
        return if (relUrl != null) {
            obtainUrlToLoad(sportsBaseUrl, relUrl)
        } else {
            null
        } ?: sportsBaseUrl
    }

    /**
     * Exceptions from hash navigation are swallowed inside the launched coroutine, so the menu
     * never crashes on them.
     */
    override fun handleMenuAction(menuItemStyle: MenuItemWrapperStyle) {
        val action = menuItemStyle.action
        val actionType = action?.actionType ?: null
        if (actionType == ActionType.EvaluateWindowLocationHash) {
            action?.url?.also {
                uiScope.launch {
                    try {
                        onEvaluateWindowLocationHashMenuClick(it)
                    } catch (e: Throwable) {
                        // failures of the menu action are ignored
                    }
                }
            }
        } else if (actionType == ActionType.OpenSimplifiedCasinoPage) {
            view.showSimplifiedCasinoPage()
        } else {
            menuItemStyle.id = menuItemStyle.elementId
            navigator?.fireMenuAction(menuItemStyle)
        }
    }

    private fun obtainUrlToLoad(sportsBaseUrl: String, relativeUrl: String): String {
        if (URLUtil.isValidUrl(relativeUrl)) return relativeUrl
        val isFragment = relativeUrl.startsWith("#")
        val sportsBaseUrlUri = Uri.parse(sportsBaseUrl)
        val urlToAdd = Uri.Builder()
            .scheme(sportsBaseUrlUri.scheme)
            .authority(sportsBaseUrlUri.host)
            .encodedQuery(sportsBaseUrlUri.query)
            .run {
                val path = sportsBaseUrlUri.path?.removePrefix("/")
                if (isFragment) {
                    encodedFragment(relativeUrl.removePrefix("#"))
                        .appendEncodedPath(path)
                } else {
                    appendEncodedPath("$path$relativeUrl")
                }
            }
        return urlToAdd.build().toString()
    }

    /**
     * Both lookups run on the IO dispatcher. If the current page is on another host and the
     * mapping is not a full URL, only the statistics call at the end runs.
     */
    private suspend fun onEvaluateWindowLocationHashMenuClick(hash: String) {
        val subPageUrl = asyncIO { middleLayer.getUrls.getUrl(hash) }.await()
        val sportBaseUrl = asyncIO { getBaseUrl() }.await()
        val sportBaseUri = Uri.parse(sportBaseUrl)

        if (URLUtil.isValidUrl(subPageUrl)) {
            navigator?.openUrl(ExternalPageParams(url = subPageUrl))
        } else if (sportBaseUri.host == Uri.parse(view.getCurrentUrl()).host) {
            // A current path outside the base path means a full reload is needed. Pushing the key
            // into `subPage` makes the `onResume` collector reload the page.
            val isNewSubPageInDifferentSport =
                !URL(view.getCurrentUrl()).path.startsWith(sportBaseUri.path.orEmpty())
            if (isNewSubPageInDifferentSport) {
                resetSportsReadyFlow()
                subPage.onNext(hash)
            } else {
                val jsToEval = when {
                    // Fragment targets first walk the history back to the base page, then set the
                    // hash without its `#` characters.
                    subPageUrl.contains("#") -> {
                        goBackToSportsBasePage(sportBaseUri)
                        "window.location.hash = \"${subPageUrl.replace("#", "")}\""
                    }
                    else -> "void ((x = location.search), KambiWidget.ready.then((client) => (client.navigateClient(\"$subPageUrl\"), client.navigateClient(\"$subPageUrl\" + x))))"
                }
                view.executeJs(jsToEval)
            }
        }
        middleLayer.statistics.onScreenOpened(
            "sports",
            middleLayer.getUrls.getUrlMapping(hash, false),
        )
    }

    override fun onResume() {
        subPageJob?.cancel()
        subPageJob = subPage.filter { it != "" }
            .map {
                // Each new key cancels a pending load before resolving, so an older key cannot
                // finish loading after a newer one.
                loadUrlJob?.cancelSafely()
                runVelveTecFlowIfNeeded()
                getUrl()
            }
            .flowOn(Dispatchers.IO)
            .onEach { newUrl ->
                try {
                    // The remembered first URL is cleared once a different URL is loaded.
                    if (newUrl != launchStateContainer.firstLaunchedUrl) {
                        launchStateContainer.firstLaunchedUrl = null
                    }
                    reloadUrl(newUrl)
                    // Resetting to "" lets the same key be sent again later, since a state flow
                    // drops a value equal to the current one. The filter above skips this empty
                    // emission.
                    subPage.onNext("")
                } catch (e: Throwable) {
                    // a failed reload must not stop collecting further sub pages
                }
            }
            .onCompletion {
            }
            .catch {
            }
            .launchIn(uiScope)
        super.onResume()
    }

    private fun goBackToSportsBasePage(sportsBaseUri: Uri) {
        // Stops when the path equals the base path or when the view has no history left.
        while (URL(view.getCurrentUrl()).path != sportsBaseUri.path) {
            if (view.canGoBack) {
                view.goBack()
            } else {
                break
            }
        }
    }

    companion object {
        /**
         * Key passed to `getUrls.getUrl` to look up the sports base URL.
         */
        const val SPORTS_BET_BASE_URL = "sports_wrapper"
    }
}
