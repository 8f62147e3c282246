package com.bralevo.unified.login

import androidx.fragment.app.Fragment
import com.bralevo.middle.MiddleLayer
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.dialogs.CommonDialogsImpl
import com.bralevo.unified.dialogs.alert.Alert

/**
 * Casts to CommonDialogsImpl, so this throws ClassCastException if the lobby supplies any other
 * CommonDialogs implementation.
 */
fun Fragment.showTermsAndConditions(middleLayer: MiddleLayer, rawHtml: String) {
    (middleLayer.lobby.commonDialogs as CommonDialogsImpl)
        .showTermsAndConditionsDialog(
            rawHtml = rawHtml,
            fragmentManager = childFragmentManager,
            requestCode = 1000
        )
}

/**
 * Request id 2000 and tag "errorDialog" let the fragment match the OK result and find this dialog
 * in childFragmentManager.
 */
fun Fragment.showErrorAlert(message: String) {
    Alert.builder()
        .requestId(2000)
        .message(message)
        .positiveButton(I18N.get("LOBBY_BUTTON_OK"))
        .show(childFragmentManager, "errorDialog")
}

fun Fragment.showFitToPlayDialog(middleLayer: MiddleLayer) {
    (middleLayer.lobby.commonDialogs as CommonDialogsImpl)
        .showFitToPlay(
            fragmentManager = childFragmentManager,
            requestCode = 999
        )
}

/**
 * With no request id and a null tag, the host cannot tell this dialog's result apart or look it up
 * later.
 */
fun Fragment.showGamStopSelfExcludedAlert(message: String) {
    Alert.builder()
        .message(message)
        .positiveButton(I18N.get("LOBBY_POPUP_OK"))
        .show(childFragmentManager, null)
}

/**
 * Request id 1001 identifies this dialog's result to the hosting fragment.
 */
fun Fragment.showNameVerificationFailAlert() {
    Alert.builder()
        .requestId(1001)
        .title(I18N.get("LOBBY_LOGIN_NAME_VERIFICATION_FAIL_DIALOG_TITLE"))
        .message(I18N.get("LOBBY_LOGIN_NAME_VERIFICATION_FAIL_DIALOG_MESSAGE"))
        .positiveButton(I18N.get("LOBBY_POPUP_OK"))
        .show(childFragmentManager, null)
}
