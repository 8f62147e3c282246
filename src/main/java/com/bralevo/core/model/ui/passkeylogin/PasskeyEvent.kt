/*
 * Defines a closed set of passkey screen actions, so a when over PasskeyEvent can be exhaustive
 * without an else branch.
 */
package com.bralevo.core.model.ui.passkeylogin

import android.content.Context

sealed interface PasskeyEvent {
    data class DeleteClicked(val item: PasskeyUiInfo) : PasskeyEvent
    data class UpdatePasskeyName(val name: String) : PasskeyEvent
    /**
     * Only this event carries an Android Context; the others carry a passkey item, a name or
     * nothing.
     */
    data class CreatePasskey(val context: Context) : PasskeyEvent
    data object EditSaveClicked : PasskeyEvent
    data class EditClicked(val item: PasskeyUiInfo) : PasskeyEvent
    data object DismissEdit : PasskeyEvent
    data object DeletingConfirmed : PasskeyEvent
    data object DeletingCancelled : PasskeyEvent
    data object HideError : PasskeyEvent
}
