/*
 * Builds a three-choice dialog offering biometric setup and maps the pressed button to an offer
 * result for the listener. newInstance attaches the bundle from createArguments, and onButtonClick
 * runs inside callListener to translate the button code into Accepted, Denied or NotNow. Only
 * acceptance also sends an analytics event.
 */
package com.bralevo.unified.dialogs.biometrics.setup

import android.os.Bundle

import androidx.compose.runtime.internal.StabilityInferred

import com.bralevo.unified.commons.analytics.Events
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.dialogs.biometrics.BiometricsDialog
import com.bralevo.unified.login.biometrics.Accepted
import com.bralevo.unified.login.biometrics.Denied
import com.bralevo.unified.login.biometrics.NotNow

@StabilityInferred(parameters = 0)
class SetupBiometricsDialog : BiometricsDialog() {

    companion object {

        fun createArguments(): Bundle {
            val builder = Builder().apply {
                requestId(14)
                setTitle(I18N.get("LOBBY_BIOMETRIC_SETUP_DIALOG_TITLE"))
                setMessage(I18N.get("LOBBY_BIOMETRIC_SETUP_DIALOG_MESSAGE"))
                // The positive choice uses the image variant, while the negative and neutral
                // buttons are plain text.
                setPositiveButtonWithImage(I18N.get("LOBBY_BIOMETRIC_SETUP_DIALOG_POSITIVE_BUTTON"))
                setNegativeButton(I18N.get("LOBBY_BIOMETRIC_SETUP_DIALOG_NEGATIVE_BUTTON"))
                setNeutralButton(I18N.get("LOBBY_BIOMETRIC_SETUP_DIALOG_NEUTRAL_BUTTON"))
            }

            return builder.bundle
        }

        fun newInstance(): SetupBiometricsDialog {
            val bundle = createArguments()
            val dialog = SetupBiometricsDialog()
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun onButtonClick(code: Int) {
        callListener {
            // button index: 0 positive, 1 negative, 2 neutral
            when (code) {
                0 -> {
                    onOfferBiometricsResult(Accepted)
                    // The event is built after the listener has received Accepted and is tagged
                    // with a fixed screen name.
                    val event = Events.just("touch_id_approved")
                    event.addField("screenName", "Home Screen")

                    // The qualified this is needed because the block's receiver is the listener,
                    // not the dialog.
                    this@SetupBiometricsDialog.analytics.sendEvent(event)

                }
                1 -> onOfferBiometricsResult(Denied)
                // Any other code matches no branch, so nothing is reported.
                2 -> onOfferBiometricsResult(NotNow)
            }
        }
    }
}
