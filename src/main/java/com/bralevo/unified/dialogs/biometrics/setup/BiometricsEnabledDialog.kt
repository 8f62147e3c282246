/*
 * Builds a single-button dialog shown after biometric setup, with a message chosen by whether
 * setup succeeded. newInstance gets its argument bundle from createArguments and attaches it
 * before returning, and every click is forwarded to onSetupDialogContinueClick through
 * callListener.
 */
package com.bralevo.unified.dialogs.biometrics.setup

import android.os.Bundle

import androidx.compose.runtime.internal.StabilityInferred

import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.dialogs.biometrics.BiometricsDialog

@StabilityInferred(parameters = 0)
class BiometricsEnabledDialog : BiometricsDialog() {

    companion object {
        fun createArguments(success:Boolean): Bundle {
            val builder = Builder().apply {
                requestId(14)
                setLogo(true)
                // true selects the enabled message and false the setup-failure one; the logo and
                // button stay the same.
                setMessage(I18N.get(if(success)"LOBBY_BIOMETRIC_ENABLED_DIALOG_MESSAGE"else "LOBBY_BIOMETRIC_FAILURE_SETUP_DIALOG_MESSAGE"))
                setPositiveButton(I18N.get("LOBBY_POPUP_CONTINUE"))
            }

            return builder.bundle
        }

        fun newInstance(success:Boolean): BiometricsEnabledDialog {
            val bundle = createArguments(success)
            val dialog = BiometricsEnabledDialog()
            dialog.arguments = bundle
            return dialog
        }
    }

    /**
     * The code is ignored because only a positive button is configured.
     */
    override fun onButtonClick(code: Int) {
        callListener {
            onSetupDialogContinueClick()
        }
    }

}
