/*
 * Shows an agreement notice as an alert dialog that loads its body from a URL and offers a single
 * positive button. All setup lives in the companion's show, which builds the arguments Bundle
 * through Alert.builder and hands it to AlertDialogFragmentSupport, so the dialog has no state of
 * its own.
 */
package com.bralevo.unified.dialogs.agreementpopup

import android.content.DialogInterface

import androidx.fragment.app.FragmentManager

import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.dialogs.alert.Alert
import com.bralevo.unified.dialogs.alert.AlertDialogFragmentSupport

class AgreementPopupDialog : AlertDialogFragmentSupport() {

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    companion object {

        fun show(fragmentManager: FragmentManager, url: String, tag : String?) {
            val dialog = AgreementPopupDialog()
            // Title and button text come from I18N at call time. The request and button ids travel
            // in the Bundle so the alert can tell which dialog and button produced a result.
            val args = Alert.builder().apply {
                requestId(73)
                title(I18N.get("LOBBY_NOTICE_ALERT_TITLE"))
                contentUrl(url)
                positiveButtonId(107)
                positiveButton(I18N.get("LOBBY_AGREE_BUTTON_TITLE"))
            }.arguments
            // The arguments must be set before show, because the alert reads them through
            // fragmentArguments when it creates the dialog.
            dialog.arguments = args
            dialog.show(fragmentManager, tag)
        }
    }
}
