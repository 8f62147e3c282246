/*
 * Handles a userConsent command by turning its allowToTrack value into one flag that is applied to
 * both analytics and the stored tracking setting.
 */
package com.bralevo.unified.externalpage

import com.bralevo.middle.MiddleLayer
import com.bralevo.unified.commons.webkit.Htcmd
import com.bralevo.unified.commons.webkit.HtcmdCommandEventHandler

internal class UserConsentCommandHandler(
    private val middleLayer: MiddleLayer
) : HtcmdCommandEventHandler("userConsent") {
    override fun onCommand(command: Htcmd) {
        // Only the number 1 enables tracking. A missing value gives false, and so do "0", "yes"
        // and "2".
        val allowToTrack = command.get("allowToTrack")?.toIntOrNull()?.let { it == 1 } ?: false

        middleLayer.analytics.setEnabled(allowToTrack)
        middleLayer.settings.setAllowTrackingActivity(allowToTrack)
    }
}
