/*
 * Makes the go-home command on external pages wait for login: the inherited go-home behaviour runs
 * only when loginCheck.loginIfNeeded returns false.
 */
package com.bralevo.htcmd

import com.bralevo.unified.commons.webkit.Htcmd
import com.bralevo.unified.header.BaseHeaderContract

/**
 * Calls to it go through loginCheck before any navigation happens.
 */
open class ExternalPageHtcmdGoHomeHandler(
    navigator: BaseHeaderContract.Navigator?,
    private val loginCheck: LoginCheck
) : HtcmdGoHomeHandler(navigator) {
    override fun onCommand(command: Htcmd) {
        if (!loginCheck.loginIfNeeded()) {
            super.onCommand(command)
        }
    }
}
