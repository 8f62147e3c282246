/*
 * Fragment that shows messaging content in a styled container with a loading overlay, and bridges
 * WebView JavaScript dialogs to app alerts. Setup styles the container and the loading view from
 * the subclass's Style. show swaps a supplied view into the container, and showProgress and
 * hideProgress toggle the overlay. showWebViewAlert stores the pending JsResult. A later button
 * click confirms or cancels it, or onSaveInstanceState cancels it and hides the dialog. External
 * URLs go through Utils.openUrlWithMode with a lambda that starts ExternalPageActivity for a
 * result.
 */
package com.bralevo.unified.messaging

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JsResult
import androidx.fragment.app.viewModels
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.R
import com.bralevo.unified.commons.dialogs.AlertButtonListener
import com.bralevo.unified.commons.fragmentscope.FragmentScope
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.dialogs.CommonDialogsImpl
import com.bralevo.unified.dialogs.alert.Alert
import com.bralevo.unified.externalpage.ExternalPageActivity
import com.bralevo.unified.ui.BaseFragment
import com.bralevo.unified.utils.Logger
import com.bralevo.unified.utils.Utils
import com.bralevo.unified.utils.extentions.applyBasicStyle
import com.bralevo.unified.view.LoadingView
import com.bralevo.unified.webview.viewmodel.WebViewModel
import com.bralevo.unified.webview.viewmodel.WebViewModelFactory
import com.bralevo.utils.ActivityCodes

abstract class ExternalMessagingFragment : BaseFragment<MessagingContract.Presenter, MessagingContract.Navigator>(),
        MessagingContract.View, AlertButtonListener {

    /**
     * Created lazily by the factory using the fragment's context, and first touched in onCreate.
     */
    val viewModel: WebViewModel by viewModels<WebViewModel> { WebViewModelFactory(context) }
    private var messagingContainer: ViewGroup? = null
    private var loadingView: LoadingView? = null
    /**
     * A WebView JavaScript dialog stays blocked until its JsResult is confirmed or cancelled, so
     * this is held from showWebViewAlert until the alert's button is handled.
     */
    private var webViewConfirmationResult: JsResult? = null

    companion object {
        /**
         * The request ids let onAlertButtonClicked tell the error alert apart from the JavaScript
         * dialog alert.
         */
        const val ALERT_ID_MESSAGING_ERROR = 21000
        const val ALERT_ID_WEBVIEW_CONFIRMATION = 21001

        private const val FM_TAG_MESSAGING_ERROR = "MessagingErrorAlert"
        private const val FM_TAG_WEBVIEW_MESSAGING = "MessagingWebViewAlert"
        private const val POP_BACK_STACK = "popBackStack"

        private const val STYLE_LOADING = "loading"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws IllegalStateException if the fragment was created without
        // arguments; a missing key yields false.
        popBackStack = requireArguments().getBoolean(POP_BACK_STACK, false)
        viewModel.onCreate(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_messaging, container, false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        (middle.lobby.commonDialogs as CommonDialogsImpl).hideDialog(childFragmentManager, FM_TAG_WEBVIEW_MESSAGING)
        webViewConfirmationResult?.cancel()
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        messagingContainer = findViewById(R.id.container)
        loadingView = findViewById(R.id.loading_view)

        // The layout must provide loading_view, since the !! throws otherwise.
        loadingView!!.progressView.isIndeterminate = true

        // Reads the subclass's style once and reuses it for the container, loading and progress
        // styling.
        val style = style
        messagingContainer?.applyBasicStyle(style)

        style.getStyleByKey(STYLE_LOADING)?.let{ loadingStyle ->
            loadingView!!.background = null
            loadingView?.applyBasicStyle(loadingStyle)
        }

        style.getStyleByKey("progress:progress_")?.let { progressStyle ->
            loadingView!!.progressView.applyStyle(progressStyle)
        }
    }

    abstract val style: Style

    override fun openExternalPage(url: String) {
        Utils.openUrlWithMode(context, middle.getUrls, url, middle.repository.configs.licenseeSettings.clientType)
            { s: String, scope: FragmentScope?, screenName: String ->
            val intent = Intent(fragmentActivity, ExternalPageActivity::class.java).apply {
                putExtra("com.bralevo.unified.url", url)
                // getBooleanQueryParameter gives false for a missing parameter, "false" or "0",
                // and true otherwise. For example, ?isIFrameRequired=1 enables the wrapper.
                putExtra("com.bralevo.unified.usePostMessageWrapper", Uri.parse(url).getBooleanQueryParameter("isIFrameRequired", false))
                putExtra("com.bralevo.unified.showBonusMessages", false)
                putExtra("com.bralevo.unified.hideHeaderButtons", true)
                action = "com.bralevo.unified.externalpage.sample"
            }
            // Started on the activity, so the result arrives in the activity's onActivityResult,
            // not in this fragment.
            requireActivity().startActivityForResult(intent, ActivityCodes.OPEN_EXTERNAL_PAGE_REQUEST)
        }
    }

    override fun show(view: View?) {
        // addView throws IllegalStateException for a view that still has a parent, so the
        // container is cleared and the view is detached from any old parent first.
        messagingContainer!!.removeAllViews()
        (view?.parent as? ViewGroup)?.removeView(view)
        // context!! throws if the fragment is not attached.
        view?.setBackgroundColor(resources.getColor(R.color.window_background_color, context!!.theme))
        messagingContainer!!.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun showProgress() {
        loadingView!!.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        loadingView!!.visibility = View.GONE
    }

    override fun onAlertButtonClicked(requestId: Int, buttonId: Int, state: Bundle?) {
        // Request ids other than the two constants are ignored.
        when(requestId) {
            ALERT_ID_MESSAGING_ERROR -> {
                presenter?.onErrorClosed()
            }
            ALERT_ID_WEBVIEW_CONFIRMATION -> {
                when(buttonId) {
                    // 107 and 108 match the button ids that showWebViewAlert assigns.
                    107 -> {
                        Logger.d("confirm: $webViewConfirmationResult")
                        webViewConfirmationResult?.confirm()
                    }
                    108 -> {
                        Logger.d("cancel: $webViewConfirmationResult")
                        webViewConfirmationResult?.cancel()
                    }
                }
                // Cleared after any click on this alert, so a later onSaveInstanceState does not
                // cancel a result that was already answered.
                webViewConfirmationResult = null
            }
        }
    }

    abstract override fun showError()

    /**
     * A null message shows nothing and leaves the result unstored. needCancel false gives an
     * OK-only alert, while true adds a Cancel button.
     */
    fun showWebViewAlert(message: String?, result: JsResult?, needCancel: Boolean) {
        if (message != null) {
            webViewConfirmationResult = result
            Logger.d("webViewConfirmationResult: $result")
            Alert.builder().apply {
                requestId(ALERT_ID_WEBVIEW_CONFIRMATION)
                message(message)
                positiveButton(I18N.get("LOBBY_POPUP_OK"))
                positiveButtonId(107)
                if (needCancel) {
                    negativeButton(I18N.get("LOBBY_POPUP_CANCEL"))
                    negativeButtonId(108)
                }
                show(childFragmentManager, FM_TAG_WEBVIEW_MESSAGING)
            }
        }
    }
}
