package com.bralevo.htcmd

import com.bralevo.unified.commons.webkit.Htcmd
import com.bralevo.unified.commons.webkit.HtcmdCommandEventHandler
import com.bralevo.unified.commons.webkit.HtcmdConstants
import com.bralevo.unified.header.BaseHeaderContract

/**
 * Handles the "registrationCompleted" command by showing the successful registration message;
 * nothing happens without a navigator.
 */
class HtcmdRegistrationCompletedEvent(
    private val navigator: BaseHeaderContract.Navigator?
) : HtcmdCommandEventHandler(HtcmdConstants.ACTION_REGISTRATION_COMPLETED) {

    override fun onCommand(command: Htcmd) {
        navigator?.showSuccessfulRegistrationMessage()
    }
}
