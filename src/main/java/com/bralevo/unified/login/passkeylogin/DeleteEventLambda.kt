/*
 * Turns a delete request for one passkey into a screen event by wrapping it in
 * PasskeyEvent.DeleteClicked and passing it to onEvent.
 */
package com.bralevo.unified.login.passkeylogin

import com.bralevo.core.model.ui.passkeylogin.PasskeyEvent
import com.bralevo.core.model.ui.passkeylogin.PasskeyUiInfo

internal class DeleteEventLambda(
    private val onEvent: (PasskeyEvent) -> Unit,
) : (PasskeyUiInfo) -> Unit {
    override fun invoke(passkey: PasskeyUiInfo) {
        onEvent(PasskeyEvent.DeleteClicked(passkey))
    }
}
