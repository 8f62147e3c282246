package com.bralevo.htcmd

import androidx.compose.runtime.internal.StabilityInferred
import com.bralevo.unified.commons.webkit.Htcmd
import com.bralevo.unified.commons.webkit.HtcmdCommandEventHandler

/**
 * Passes the command's path unchanged to the [UrlInTabOpener] to be loaded in a custom tab.
 */
@StabilityInferred(parameters = 0)
class HtcmdOpenCustomTabHandler(
    val urlInTabOpener: UrlInTabOpener
) : HtcmdCommandEventHandler("openCustomTab") {
    public override fun onCommand(command: Htcmd) {
        val path = command["path"]
        // A missing or empty path is ignored; no tab is opened.
        if (!path.isNullOrEmpty()) {
            urlInTabOpener.loadUrlInCustomTab(path)
        }
    }
}
