/*
 * Resolves a URL for a toaster action off the main thread, opens it in whichever way the hosting
 * activity supports, then reports a shop_opened analytics event. The action and delegate go to the
 * resolver, and its result goes to either the external page navigator or a transit action. Any
 * failure, including cancellation, is logged and swallowed, so run never throws to its caller.
 */
package com.bralevo.unified.dialogs.toaster

import android.app.Activity
import com.bralevo.middle.features.toastermessage.OpenShop
import com.bralevo.middle.features.toastermessage.ToasterAction
import com.bralevo.unified.commons.analytics.Events
import com.bralevo.unified.commons.transit.TransitAction
import com.bralevo.unified.commons.transit.TransitActivity
import com.bralevo.unified.commons.webkit.ExternalPageNavigator
import com.bralevo.unified.commons.webkit.ExternalPageParams
import com.bralevo.unified.utils.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

/**
 * Handles toaster action to open shop/map:
 * - resolving shop url
 * - opening webview/transiting
 * - sending analytics
 * - handling exceptions
 */
internal class ToasterDelegateDoActionInlinedLaunchCatchingDefault1
    (
    private val activity: Activity,
    private val action: ToasterAction,
    private val delegate: ToasterDelegate,
    private val logger: Logger,
) {
    suspend fun run() {
        try {

            // resolve url on a background thread
            val url = withContext(Dispatchers.IO) {
                ToasterActionUrlResolver(
                    action,
                    delegate
                ).url()
            }

            val host = activity
            // The navigator check comes first, so an activity implementing both interfaces opens a
            // full-screen same-domain page rather than transiting; an activity implementing
            // neither opens nothing, yet the event below is still sent.
            if (host is ExternalPageNavigator) {
                host.openUrl(
                    ExternalPageParams(
                        url,
                        isSameDomainAsCurrent = true,
                        isFullScreen = true
                    )
                )
            } else if (host is TransitActivity) {
                if (action is OpenShop) {
                    host.transitAction(TransitAction.OpenShopTransitAction(url))
                } else {
                    // Every action that is not OpenShop, OpenMap included, transits to the map.
                    host.transitAction(TransitAction.OpenMapTransitAction(url))
                }
            }

            // add analytics
            val analytics = delegate.middleLayer.analytics
            val event = Events.just("shop_opened").apply {
                withPlaceholder("{shop_source}", "engagement_msg")
            }

            // Reached only when resolution and navigation did not throw.
            analytics.sendEvent(event)
        } catch (e: Throwable) {
            if (e is CancellationException) {
                logger.e("Cancellation of ${Thread.currentThread().stackTrace[2]}", e)
            }
            logger.e("Error", e)
        }
    }
}
