/*
 * Decides whether leaving registration first needs a confirmation dialog.
 * confirmRegistrationAbandon shows the abandon dialog through CommonDialogsImpl and returns true
 * only when three things hold: the licensee setting is on, the registration fragment is present
 * and no abandon dialog is open. Otherwise it closes any open abandon dialog and returns false.
 */
package com.bralevo.unified.dialogs.registrationabandon

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.bralevo.unified.BaseActivity
import com.bralevo.unified.dialogs.CommonDialogsImpl
import com.bralevo.unified.dialogs.alert.AlertDialogFragmentSupport
import com.bralevo.unified.utils.extentions.getFilteredFragments

object RegistrationAbandonHelper {

    fun confirmRegistrationAbandon(activity: BaseActivity, args: Bundle? = null): Boolean {
        val supportFragmentManager = activity.supportFragmentManager
        val registrationFragment = supportFragmentManager.getFilteredFragments()
            .find { it.tag == "registrationFragment" }
        val abandonRegistrationDialog = getDialog(supportFragmentManager)

        if (activity.middleLayer.repository.configs.licenseeSettings.openAbandonRegistrationConfirmation &&
            registrationFragment != null && abandonRegistrationDialog == null
        ) {
            (activity.middleLayer.lobby.commonDialogs as CommonDialogsImpl)
                .showRegistrationAbandonDialog(supportFragmentManager, args)
            return true
        } else {
            // A second call while the dialog is open ends here, so the dialog closes and false is
            // returned.
            abandonRegistrationDialog?.dismiss()
        }
        return false
    }

    fun getDialog(supportFragmentManager: FragmentManager): AlertDialogFragmentSupport? {
        return supportFragmentManager.fragments.find {
            it.tag == "REGISTRATION_ABANDON_DIALOG_TAG"
        } as AlertDialogFragmentSupport?
    }
}
