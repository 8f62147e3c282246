/*
 * Fans device-print work out to per-SDK delegates and returns an empty blackbox string. init must
 * run first: it stores the SDK config and both flags, and creates one IovationDevicePrint for
 * every config entry named "Iovation", ignoring case. inject then hands the WebView and message
 * flow to each delegate, but only when registration is enabled. Each delegate collects its flow in
 * a shared UI coroutine scope and logs any failure instead of rethrowing it.
 */
package com.bralevo.middle.deviceprint

import android.content.Context
import android.webkit.WebView
import com.bralevo.middle.model.sdk.SdkInfo
import com.bralevo.unified.utils.Logger
import com.bralevo.unified.utils.coroutines.getNewUiScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

class DevicePrintImpl(val context: Context) : DevicePrint {

    /**
     * Only init fills this list. Each call appends, so calling init twice, or a config with two
     * Iovation entries, leaves two delegates that both receive the flow.
     */
    private val devicePrints = mutableListOf<DevicePrint>()
    private var iovationRegistrationEnabled = false
    private var iovationPasEnabled = false
    private val uiScope: CoroutineScope = getNewUiScope()

    private var licenseeSdkConfig: Map<String, SdkInfo>? = null

    inner class IovationDevicePrint(private val context: Context) : DevicePrint {

        override fun getBlackBox(): String {
            return ""
        }

        override fun init(sdkConfig: Map<String, SdkInfo>, iovationRegistrationEnabled: Boolean, iovationPasEnabled: Boolean) {
        }

        override fun inject(webView: WebView, messagesFlow: Flow<String>) {
            // flowOn moves only upstream emission to IO. The onEach body runs in uiScope's context
            // because launchIn collects there.
            messagesFlow.flowOn(Dispatchers.IO)
                .onEach {
                    try {
                        when {
                            REGISTRATION_FORM_OPENED.equals(it) -> {
                                // Nothing is collected for this event yet
                            }
                        }
                    } catch (e: Throwable) {
                        Logger.e("DevicePrint: iovation", e)
                    }
                }
                .onCompletion {
                }
                .catch {
                    Logger.e("DevicePrint: iovation error collection flow", it)
                }
                .launchIn(uiScope)
        }
    }

    override fun getBlackBox(): String {
        // The !! throws NullPointerException if getBlackBox is called before init.
        licenseeSdkConfig!!.values.forEach {
            if (IOVATION_SDK.equals(it.name, ignoreCase = true)) {
                // Iovation blackbox is not collected yet
            }
        }
        return ""
    }

    override fun init(sdkConfig: Map<String, SdkInfo>, iovationRegistrationEnabled: Boolean, iovationPasEnabled: Boolean) {
        licenseeSdkConfig = sdkConfig
        this.iovationRegistrationEnabled = iovationRegistrationEnabled
        this.iovationPasEnabled = iovationPasEnabled

        sdkConfig.values.forEach {
            if (IOVATION_SDK.equals(it.name, ignoreCase = true)) {
                devicePrints += IovationDevicePrint(context).apply {
                    init(sdkConfig, iovationRegistrationEnabled, iovationPasEnabled)
                }
            }
        }
    }

    override fun inject(webView: WebView, messagesFlow: Flow<String>) {
        devicePrints.forEach {
            // The flag is checked for each delegate, so when it is false no delegate receives the
            // flow.
            if (iovationRegistrationEnabled) {
                it.inject(webView, messagesFlow)
            }
        }
    }

    companion object {
        const val IOVATION_SDK = "Iovation"
        const val REGISTRATION_FORM_OPENED = "RegistrationFormOpened"
    }

    private fun executeJS(webView: WebView, url: String) {
        // post queues loadUrl on the WebView's UI thread, so the caller may be on any thread.
        webView.post {
            webView.loadUrl(url)
        }
    }
}
