/*
 * Handles "deeplink" commands by turning them into a Uri and asking the Navigator to open it
 * without finishing the current screen. A command whose Uri can't be built is skipped.
 */
package com.bralevo.unified.commons.webkit

import android.net.Uri
import android.os.Bundle

class HtcmdDeepLinkHandler(
    val navigator: Navigator
) : HtcmdCommandEventHandler("deeplink") {

    override fun onCommand(command: Htcmd) {
        Htcmd.toDeepLink(command)?.let {
            navigator.goTo(it, finishCurrent = false) { /* ignore */ }
        }
    }

    interface Navigator {
        fun goTo(deepLink: Uri, extras: Bundle? = null, finishCurrent: Boolean, onModuleNavInitialized: () -> Unit)
    }
}
