package com.bralevo.htcmd

import com.bralevo.middle.MiddleLayer
import com.bralevo.unified.commons.webkit.Htcmd
import com.bralevo.unified.commons.webkit.HtcmdCommandEventHandler
import com.bralevo.unified.commons.webkit.HtcmdConstants
import com.bralevo.unified.header.BaseHeaderContract

/**
 * Handles the "registersuccess" command by logging the new player in with the credentials the
 * page sends; without them the standard login is shown for the registration.
 */
class HtcmdRegistrationSuccessEventHandler(
    private val navigator: BaseHeaderContract.Navigator?,
    private val middleLayer: MiddleLayer,
    private val commandHost: CommandHost,
    private val urlContainer: UrlContainer
) : HtcmdCommandEventHandler(HtcmdConstants.ACTION_REGISTRATION_SUCCESS) {

    override fun onCommand(command: Htcmd) {
        doLogin(command, false)
    }

    fun doLogin(command: Htcmd, showLoadingScreen: Boolean) {
        val username = command.get("username")
        val password = command.get("password")
        if (username == null || password == null) {
            navigator?.showStandardLogin(isRegistration = true)
            return
        }
        middleLayer.userService.login(username, password, HashMap())
    }
}
