/*
 * Turns an edit click on a passkey into an EditClicked event for that passkey and forwards it to
 * the event callback.
 */
package com.bralevo.unified.login.passkeylogin

import com.bralevo.core.model.ui.passkeylogin.PasskeyEvent
import com.bralevo.core.model.ui.passkeylogin.PasskeyUiInfo

internal class PasskeyEditClickHandler(private val onEvent: (PasskeyEvent) -> Unit) : Function1<PasskeyUiInfo, Unit> {
    override fun invoke(passkeyUiInfo: PasskeyUiInfo) {
        onEvent(PasskeyEvent.EditClicked(passkeyUiInfo))
    }
}
