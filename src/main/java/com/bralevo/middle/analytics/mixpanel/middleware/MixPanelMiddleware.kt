/*
 * Decides whether a MixPanel connection event is sent by walking a chain of checks. Each link's
 * checkCurrent runs in order, the first false ends the walk, and a walk that reaches the end of
 * the chain returns true. The link function joins the links through the private next field.
 */
package com.bralevo.middle.analytics.mixpanel.middleware

import com.bralevo.middle.mixpanel.MixPanelConnectionEvent
import com.bralevo.middle.model.sdk.SdkInfo

internal abstract class MixPanelMiddleware {

    companion object {
        /**
         * Throws NoSuchElementException for an empty argument list. The loop's first pass points
         * the first link at itself, and each later pass overwrites that, so a, b, c end up as
         * a→b→c; the last link's next is left as it was.
         */
        fun link(vararg middleware: MixPanelMiddleware) : MixPanelMiddleware {
            if (middleware.size == 1) {
                return middleware.first()
            }
            var curr = middleware.first()
            for (d in middleware) {
                curr.next = d
                curr = d
            }
            return middleware.first()
        }
    }

    /**
     * Four of the shown subclasses are singleton objects, so for them this field lasts for the
     * whole process and is shared by every chain they are linked into.
     */
    private var next: MixPanelMiddleware? = null

    fun check(event: MixPanelConnectionEvent,
              sdkInfo: SdkInfo): Boolean = if (checkCurrent(event, sdkInfo)) {
        checkNext(event, sdkInfo)
    } else false

    private fun checkNext(event: MixPanelConnectionEvent, info: SdkInfo) : Boolean = next?.check(event, info) ?: true

    abstract fun checkCurrent(event: MixPanelConnectionEvent, sdkInfo: SdkInfo): Boolean

}
