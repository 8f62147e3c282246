/*
 * Turns a create-passkey click into a CreatePasskey event that carries the stored Context and
 * sends it through the event callback.
 */
package com.bralevo.unified.login.passkeylogin

import android.content.Context
import com.bralevo.core.model.ui.passkeylogin.PasskeyEvent

internal class CreatePasskeyClickHandler(private val onEvent: (PasskeyEvent) -> Unit,
                                private val context: Context
) : Function0<Unit> {
    override fun invoke() {
        onEvent(PasskeyEvent.CreatePasskey(context))
    }
}
