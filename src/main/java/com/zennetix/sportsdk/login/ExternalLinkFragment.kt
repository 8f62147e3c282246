/*
 * Shows a title bar and a WebView that loads a link passed through the fragment arguments, styled
 * from the SDK config colors with resource colors as fallback. Navigations inside the page pass
 * through shouldOverrideUrlLoading, which sends "htcmd:" URLs to processHTCMDRequest for analytics
 * and otherwise tries SchemeHandler, then Nuvei, then the payment methods. When Nuvei is enabled,
 * a script injected after each page load turns window messages into htcmd:portalEvent navigations,
 * which come back through that same handler. Nuvei is connected at the end of onViewCreated and
 * disconnected in onDestroy.
 */
package com.zennetix.sportsdk.login

import android.annotation.SuppressLint
import android.app.Activity
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf

import com.zennetix.sportsdk.CustomWebChromeClient
import com.zennetix.sportsdk.HtcmdHelper
import com.zennetix.sportsdk.HtcmdHelper.HtcmdCommand
import com.zennetix.sportsdk.R
import com.zennetix.sportsdk.SDK
import com.zennetix.sportsdk.analytics.AnalyticsEvent
import com.zennetix.sportsdk.analytics.EventType
import com.zennetix.sportsdk.analytics.ParamType
import com.zennetix.sportsdk.analytics.ParamValue
import com.zennetix.sportsdk.databinding.FragmentExternalLinkBinding
import com.zennetix.sportsdk.extensions.popFullBackStack
import com.zennetix.sportsdk.handler.SchemeHandler
import com.zennetix.sportsdk.repository.data.toColor
import com.zennetix.sportsdk.utils.CustomFragment
import com.zennetix.sportsdk.utils.FontsHandler
import com.zennetix.sportsdk.utils.Nuvei
import com.zennetix.sportsdk.utils.viewBinding

class ExternalLinkFragment: CustomFragment() {

    override val fragmentName = "externalLinkFragment"

    /**
     * Read once when the fragment is constructed; when null, onPageFinished skips the
     * completed-payment check and shouldOverrideUrlLoading falls back to false.
     */
    private val paymentMethods = SDK.paymentMethods

    val binding by viewBinding(FragmentExternalLinkBinding::bind)

    /**
     * Filled from the arguments in onViewCreated; a null link makes the WebView load an empty
     * string.
     */
    var link: String? = null

    var title: String? = null
    companion object {

        const val TITLE = "TITLE"
        const val LINK = "LINK"

        const val CLOSE_EXTERNAL_FRAGMENT_KEY = "closeExternalFragment"

        /**
         * The inner putAll runs before the new bundle is assigned, so it copies the fragment's
         * existing arguments over TITLE and LINK; a key already present there wins over the value
         * passed here.
         */
        fun newInstance(link: String?, title: String? = null) = ExternalLinkFragment().newInstance().apply {
            arguments = bundleOf(
                TITLE to title,
                LINK to link,
            ).apply {
                putAll(arguments)
            }
        }
    }

    /**
     * HtcmdHelper parses the URL into a command, and each known kind becomes one analytics event;
     * null fields become null map values rather than being left out.
     */
    private fun processHTCMDRequest(requestString: String) {

        val command = HtcmdHelper.getHtcmdCommand(requestString)

        println("Received HTCMD command: $requestString")

        when (command) {

            is HtcmdCommand.MadeFirstDeposit -> SDK.analyticsProvider.logEvent(
                AnalyticsEvent(
                    type = EventType.FIRST_DEPOSIT_SUCCESS,
                    params = mapOf(
                        ParamType.USER_ID to command.userId?.let { ParamValue(it) },
                        ParamType.AMOUNT to command.amount?.let { ParamValue(it) },
                        ParamType.CURRENCY to command.currency?.let { ParamValue(it) },
                    )
                )
            )

            is HtcmdCommand.MadeDeposit -> SDK.analyticsProvider.logEvent(
                AnalyticsEvent(
                    type = EventType.DEPOSIT_SUCCESS,
                    params = mapOf(
                        ParamType.USER_ID to command.userId?.let { ParamValue(it) },
                        ParamType.AMOUNT to command.amount?.let { ParamValue(it) },
                        ParamType.CURRENCY to command.currency?.let { ParamValue(it) },
                    )
                )
            )

            is HtcmdCommand.RegisterSuccess -> {

                SDK.analyticsProvider.logEvent(
                    AnalyticsEvent(
                        type = EventType.REGISTRATION_SUCCESS,
                        params = mapOf(
                            ParamType.USER_ID to command.userId?.let { ParamValue(it) },
                            ParamType.USER_NAME to command.userName?.let { ParamValue(it) },
                        )
                    )
                )
                // Registration success is the only command that closes the fragment, by popping
                // the activity's back stack.
                requireActivity().supportFragmentManager.popBackStack()
            }

            is HtcmdCommand.Unknown -> println("Got unknown htcmd command: ${command.request}")

            is HtcmdCommand.PortalEvent -> {

                // Portal events without a matching event type are ignored.
                val eventType = SDK.analyticsProvider.getEventType(command.event) ?: return

                // Each portal parameter is wrapped in a ParamValue; a command without params logs
                // an empty map.
                SDK.analyticsProvider.logEvent(
                    AnalyticsEvent(
                        type = eventType,
                        params = command.params?.let { map ->
                            map.mapValues { entry -> ParamValue(entry.value) }
                        } ?: mapOf()
                    )
                )
            }

            else -> {}
        }
    }

    /**
     * Each color comes from the config value through toColor and falls back to the resource color
     * when that yields null.
     */
    private fun setColors() {
        binding.rootView.setBackgroundColor(
            SDK.config?.style?.colors?.externalLinksBackground.toColor() ?:
            ContextCompat.getColor(binding.rootView.context, R.color.ExternalLinksBackground)
        )

        binding.externalLinkTitle.setBackgroundColor(
            SDK.config?.style?.colors?.externalLinksTextViewBackground.toColor() ?:
            ContextCompat.getColor(binding.rootView.context, R.color.ExternalLinksTextViewBackground)
        )

        binding.externalLinkTitle.setTextColor(
            SDK.config?.style?.colors?.externalLinksTextViewTextColor.toColor() ?:
                    ContextCompat.getColor(binding.rootView.context, R.color.ExternalLinksTextViewTextColor)
            )

        // The close button takes its color as a background tint rather than a background color.
        binding.externalLinkCloseIv.backgroundTintList =
            ColorStateList.valueOf(
                SDK.config?.style?.colors?.externalLinksCloseButton.toColor() ?:
                ContextCompat.getColor(binding.rootView.context, R.color.ExternalLinksCloseButton)
            )

        binding.registerWebView.setBackgroundColor(
            SDK.config?.style?.colors?.externalLinksWebView.toColor() ?:
                    ContextCompat.getColor(binding.rootView.context, R.color.ExternalLinksWebView)
        )
    }

    private fun setFonts() {
        binding.externalLinkTitle.typeface = FontsHandler(requireContext()).titleFont
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebViewSettings() {
        binding.registerWebView.settings.apply {
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            domStorageEnabled = true
            // Disables pinch to zoom, but doesn't disable double tap to zoom
            setSupportZoom(false)
            setSupportMultipleWindows(true)
        }
        // This switch is static and applies to every WebView in the process, not just this one.
        WebView.setWebContentsDebuggingEnabled(SDK.sdkParams.isDebug)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with Nuvei.connect at the end of onViewCreated.
        Nuvei.disconnect()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without a config the fragment removes itself before any view setup, and the SDK.config!!
        // in setWebViewClient depends on this early return.
        if (SDK.config == null) {
            requireActivity().supportFragmentManager.popBackStack()
            return
        }
        arguments?.let {
            link = it.getString(LINK)
            title = it.getString(TITLE)
        }

        // The clients are attached before loadUrl, so the first page's navigations and finish
        // callback already go through them.
        setColors()
        setFonts()
        setCloseRegisterViewButtonListener()
        setWebViewClient()
        loadRegistrationUrl()
        setupWebViewSettings()

        Nuvei.connect(binding.registerWebView, requireActivity())
    }

    @Suppress("DEPRECATION")
    fun setWebViewClient() {
        binding.registerWebView.apply {
            webChromeClient = CustomWebChromeClient(activity as AppCompatActivity, scheme = SDK.config!!)
            webViewClient = object : WebViewClient() {

                // The script is evaluated again after every page load, because each new page
                // starts without the message listener.
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    if (Nuvei.isNuveiEnabled) {
                        evaluateNuveiDepositEventsJS()
                    }
                    url?.let {
                        println("onPageFinished $it")
                        // removeInstance is called once for each completed-payment key found in
                        // the finished URL, and the context!! requires the fragment to still be
                        // attached.
                        paymentMethods?.completedPaymentKeys?.forEach { paymentKey ->
                            if (it.contains(paymentKey)) {
                                removeInstance(this@ExternalLinkFragment.context!!)
                            }
                        }
                    }
                }

                // Returning true stops the WebView from loading the URL itself, and the handlers
                // are tried in a fixed order where the first match wins.
                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    val url = request?.url ?: return false
                    if (url.toString().startsWith("htcmd:")) {
                        processHTCMDRequest(url.toString())
                        return true
                    }
                    if (SchemeHandler.matchesUrl(url.toString())) {
                        SchemeHandler.handlesUrl(activity as AppCompatActivity, url.toString())
                        return true
                    }
                    if (activity != null) {
                        if (Nuvei.handleURL(url = Uri.parse(url.toString()), context = activity as AppCompatActivity)){
                            return true
                        }
                    }
                    // When no payment methods are configured this returns false, and the WebView
                    // loads the URL normally.
                    return paymentMethods?.customShouldOverrideURL(requestString = url.toString(), activity = activity!!, view = view) ?: false
                }

                // Any reported load error, including one for a subresource, shows the same toast,
                // and it does so only when the fragment's context is an Activity.
                override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                    val fragmentContext = this@ExternalLinkFragment.context
                    (fragmentContext as Activity?)?.runOnUiThread { Toast.makeText(this@ExternalLinkFragment.context,"Something went wrong",Toast.LENGTH_SHORT).show() }
                }

            }
        }
    }

    fun setCloseRegisterViewButtonListener() {
        // The result is posted before the pop, so a listener registered under
        // CLOSE_EXTERNAL_FRAGMENT_KEY receives an empty bundle as the view closes.
        binding.closeRegisterViewButton.setOnClickListener {
            activity?.supportFragmentManager?.setFragmentResult(CLOSE_EXTERNAL_FRAGMENT_KEY, bundleOf())
            activity?.supportFragmentManager?.popFullBackStack()
        }
    }

    /**
     * Each message's data is parsed as JSON and its payload as a query string, then the action
     * maps to an event name; for example a payload "action=made deposit&amount=10" leads to the
     * navigation "htcmd:portalEvent?event=deposit&action=made+deposit&amount=10". Actions that
     * match no case return without navigating.
     */
    fun evaluateNuveiDepositEventsJS() {
        binding.registerWebView.evaluateJavascript("""
            window.addEventListener('message', (event) => {
                let eventName = "";
                let payload = new URLSearchParams(JSON.parse(event.data).payload);
                switch (payload.get('action')) {
                        case 'failed  deposit':
                        case 'failed  first deposit':
                            eventName = 'deposit_error';
                            break;

                        case 'made first deposit':
                            eventName = 'first_time_deposit';
                            break;

                        case 'made deposit':
                            eventName = 'deposit';
                            break;

                        default:
                            return;
                    }
                if(eventName.trim() !== "") {
                    let command = 'htcmd:portalEvent?event=' + eventName + "&" + payload;
                    console.log(command);
                    location.href = command;
                }
            })""".trimIndent(), null)
    }
    /**
     * A null title shows as empty text.
     */
    fun loadRegistrationUrl() {
        binding.externalLinkTitle.text = title ?: ""
        binding.registerWebView.loadUrl(link ?: "")
    }
    /**
     * Only inflates the layout; the binding delegate binds to the returned view afterwards, so
     * binding is usable from onViewCreated onward.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_external_link, container, false)
    }


}
