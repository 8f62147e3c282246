/*
 * Handles the registersuccess command by asking the card use case for a card for the given
 * username, on the injected scope so onCommand returns at once.
 */
package com.bralevo.htcmd

import com.bralevo.core.model.ui.digital.membership.DigitalCardCreateUseCase
import com.bralevo.unified.commons.webkit.Htcmd
import com.bralevo.unified.commons.webkit.HtcmdCommandEventHandler

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class HtcmdDigitalMembershipRegistrationSuccessEventHandler(
    private val digitalCardCreateUseCase: DigitalCardCreateUseCase,
    private val scope: CoroutineScope
) : HtcmdCommandEventHandler(HTCMD_COMMAND_NAME) {

    companion object {
        private const val HTCMD_COMMAND_NAME = "registersuccess"
    }

    override fun onCommand(command: Htcmd) {
        scope.launch {
            try {
                // A command without a username parameter does nothing, and requestCard only ever
                // gets a non-null value.
                command.get("username")?.let { username ->
                    digitalCardCreateUseCase.requestCard(username)
                }
            } catch (e: Throwable) {
                // Failures, cancellation included, are swallowed so they never reach the scope
            }
        }
    }
}
