/*
 * Extends the file-chooser chrome client with two features: opening new windows in the external
 * browser, and copying page titles into the external toolbar view. onCreateWindow sends the tapped
 * URL to urlOpener when that feature is enabled. Otherwise it falls back to the parent's popup
 * handling and then re-checks the navigation buttons. onReceivedTitle writes titles into
 * externalFileChooserView unless titles are ignored, and skips titles that only repeat the page
 * URL.
 */
package com.bralevo.unified.externalpage

import android.os.Message
import android.text.TextUtils
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient

import com.bralevo.middle.permissions.PermissionManager
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.commons.ContextProvider
import com.bralevo.unified.commons.dialogs.CommonDialogs
import com.bralevo.unified.webview.NavigationButtonsStateChecker
import com.bralevo.unified.webview.UrlInBrowserOpener
import com.bralevo.unified.webview.viewmodel.WebViewModel

class ExternalFileChooserDialogSupportChromeClient(
    private val openNewWindowInBrowser: Boolean = false,
    private val ignoreWebViewTitle: Boolean = false,
    popupWebViewContainer: ViewGroup,
    client: WebViewClient?,
    commonDialogs: CommonDialogs,
    permissionManager: PermissionManager,
    contextProvider: ContextProvider,
    private val externalFileChooserView: ExternalFileChooserView,
    private val navigationButtonsStateChecker: NavigationButtonsStateChecker,
    private val urlOpener: UrlInBrowserOpener,
    webViewModel: WebViewModel
) : FileChooserDialogSupportChromeClient(
    popupWebViewContainer,
    client,
    commonDialogs,
    permissionManager,
    contextProvider,
    externalFileChooserView,
    webViewModel
) {

    /** Webview can update `titleValue` in external toolbar (first from 'view' and then from 'webView') - both are saved in `externalFileChooserView` */
    private var hasTitleUpdatedFromWebview: Boolean = false

    override fun onCreateWindow(
        view: WebView,
        isDialog: Boolean,
        isUserGesture: Boolean,
        resultMsg: Message
    ): Boolean {
        val urlFromHitTest = with(AndroidUtils) { view.getUrlFromHitTest() }
        // When the hit test gives no URL, the popup path is used even if openNewWindowInBrowser is
        // set.
        if (openNewWindowInBrowser && urlFromHitTest != null) {
            urlOpener.openUrlInBrowser(urlFromHitTest)
        } else {
            super.onCreateWindow(view, isDialog, isUserGesture, resultMsg)
            navigationButtonsStateChecker.checkNavigationButtonsState()
        }
        return true
    }

    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)

        // Because && binds tighter than ||, a title is accepted when the toolbar title is empty
        // and the new title is not, or whenever the WebView has already set a title. Once
        // hasTitleUpdatedFromWebview is true, later titles keep replacing it.
        if (!ignoreWebViewTitle && (TextUtils.isEmpty(externalFileChooserView.titleValue) && !TextUtils.isEmpty(title) || hasTitleUpdatedFromWebview)) {
            val url = externalFileChooserView.url
            if (!TextUtils.isEmpty(url)) {
                val httpPrefix = "http://"
                val urlFiltered =
                    url?.replace(httpPrefix, "")?.replace("https://", "")

                if (urlFiltered.equals(title, ignoreCase = true)) return
                if (url.equals(title, ignoreCase = true)) return
            }

            // An about:blank title is never shown, and the flag is set only after a real title has
            // been written.
            if ("about:blank" != title) {
                externalFileChooserView.setTitle(title)
                hasTitleUpdatedFromWebview = true
            }
        }
    }
}
