/*
 * Routes requests made by service workers the way UnifiedWebViewClientBingo routes page requests,
 * because those requests do not pass through a WebView's own client. URLs containing "localhost"
 * or the mimic_url resource are fetched through OptionsAllowResponse without bingo URL conversion,
 * and all others get default handling.
 */
package com.bralevo.unified.commons.webkit

import android.content.Context
import android.webkit.ServiceWorkerClient
import android.webkit.ServiceWorkerController
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import com.bralevo.unified.commons.R
import com.bralevo.unified.utils.Logger

class ServiceWorkerUtils {
    companion object {

        fun initServiceWorker(gameVersion: String, context: Context) {
            val serviceWorkerController = ServiceWorkerController.getInstance()
            // ServiceWorkerController is process-wide, so each call replaces the previous client,
            // and the latest gameVersion and context are the ones used.
            serviceWorkerController.setServiceWorkerClient(object : ServiceWorkerClient() {
                override fun shouldInterceptRequest(request: WebResourceRequest?): WebResourceResponse? {
                    Logger.d("inapp ServiceWorkerUtils | lobby reqMethod: ${request?.method}\n reqUrl: ${request?.url}")

                    return if (!request?.url.toString().contains(UnifiedWebViewClientBingo.LOCALHOST) &&
                        !request?.url.toString().contains(context.resources.getString(R.string.mimic_url))
                    ) {
                        super.shouldInterceptRequest(request)
                    } else {
                        return OptionsAllowResponse.build(request?.url.toString(), gameVersion, false, context)
                    }
                }
            })

            serviceWorkerController.serviceWorkerWebSettings.apply {
                allowContentAccess = true
            }
        }

    }
}
