package com.bralevo.htcmd

import com.bralevo.middle.features.seon.SeonContract
import com.bralevo.unified.commons.webkit.Htcmd
import com.bralevo.unified.commons.webkit.HtcmdCommandEventHandler
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * When the portal reports "portalReady", reads the device fingerprint from Seon and hands the page
 * the script that posts it (window.nw.sendToCP, as the external page posts its messages); without a
 * fingerprint nothing is sent.
 */
class HtcmdPortalReadySeonHandler(
    private val seon: SeonContract,
    private val uiScope: CoroutineScope,
    private val jsExecutor: (String) -> Unit,
) : HtcmdCommandEventHandler("portalReady") {

    override fun onCommand(command: Htcmd) {
        uiScope.launch {
            seon.getFingerprint()?.let { fingerprint ->
                val message = JsonObject().apply {
                    addProperty("messageType", "seonFingerprint")
                    addProperty("fingerprint", fingerprint)
                }
                jsExecutor("window.nw.sendToCP($message);")
            }
        }
    }
}
