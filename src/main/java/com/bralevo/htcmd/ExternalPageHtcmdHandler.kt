/*
 * Extends the common command-handler contract with a login entry point that external-page code can
 * call directly.
 */
package com.bralevo.htcmd

import com.bralevo.unified.commons.webkit.CommonHtcmdsHandler
import com.bralevo.unified.commons.webkit.Htcmd

interface ExternalPageHtcmdHandler : CommonHtcmdsHandler {
    fun doLogin(command: Htcmd, showLoadingScreen: Boolean = false)
}
