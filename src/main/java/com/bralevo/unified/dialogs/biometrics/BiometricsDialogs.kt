/*
 * Shows, finds and dismisses biometrics dialogs under one shared fragment tag, so each lookup
 * finds whichever dialog is registered under that tag. Every show method returns without showing
 * when the FragmentManager has already saved state, which avoids the IllegalStateException that
 * show would throw then. No show method checks for an existing dialog first.
 */
package com.bralevo.unified.dialogs.biometrics

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.bralevo.middle.userservice.AfterLoginAction
import com.bralevo.unified.dialogs.biometrics.login.BaseBiometricsLoginDialog
import com.bralevo.unified.dialogs.biometrics.login.common.CommonBiometricsLoginDialog
import com.bralevo.unified.dialogs.biometrics.login.web.WebBiometricsLoginDialog
import com.bralevo.unified.dialogs.biometrics.setup.BiometricsEnabledDialog
import com.bralevo.unified.dialogs.biometrics.setup.SetupBiometricsDialog

object BiometricsDialogs {

    /**
     * Only a BiometricsDialog found under the tag is dismissed; any other fragment there is left
     * alone.
     */
    fun dismissDialog(fragmentManager: FragmentManager) {
        (fragmentManager.findFragmentByTag(
            BIOMETRICS_DIALOG_TAG_KEY
        ) as? BiometricsDialog)?.dismissAllowingStateLoss()
    }

    /**
     * Login dialogs get dismissExternally with the flag; any other DialogFragment under the tag is
     * dismissed outright, and the flag is ignored.
     */
    fun hideBiometricsDialogFromReconnect(fragmentManager: FragmentManager, dismiss: Boolean) {
        (fragmentManager.findFragmentByTag(
            BIOMETRICS_DIALOG_TAG_KEY
        ) as? BaseBiometricsLoginDialog<*>)
            ?.let { it.dismissExternally(dismiss) }
            ?: run { (fragmentManager.findFragmentByTag(
            BIOMETRICS_DIALOG_TAG_KEY
        ) as? DialogFragment)?.dismissAllowingStateLoss() }
    }

    fun isDialogShow(fragmentManager: FragmentManager): Boolean {
        // True for any fragment under the tag, whatever its type or visibility.
        return fragmentManager.findFragmentByTag(BIOMETRICS_DIALOG_TAG_KEY) != null
    }

    fun showBiometricsEnabledDialog(setup: Boolean, fragmentManager: FragmentManager) {
        if (fragmentManager.isStateSaved) return
        // Calling this while a dialog is shown adds a second one under the same tag.
        BiometricsEnabledDialog.newInstance(setup)
            .show(fragmentManager, BIOMETRICS_DIALOG_TAG_KEY)
    }

    fun showCommonLoginDialog(afterLoginAction: AfterLoginAction, withReport: Boolean, fragmentManager: FragmentManager) {
        if (fragmentManager.isStateSaved) return
        CommonBiometricsLoginDialog.newInstance(afterLoginAction, withReport)
            .show(fragmentManager, BIOMETRICS_DIALOG_TAG_KEY)
    }

    fun showSetupDialog(fragmentManager: FragmentManager) {
        if (fragmentManager.isStateSaved) return
        SetupBiometricsDialog.newInstance()
            .show(fragmentManager, BIOMETRICS_DIALOG_TAG_KEY)
    }

    fun showWebLoginDialog(fragmentManager: FragmentManager, afterLoginAction: AfterLoginAction?) {
        if (fragmentManager.isStateSaved) return
        WebBiometricsLoginDialog.newInstance(afterLoginAction)
            .show(fragmentManager, BIOMETRICS_DIALOG_TAG_KEY)
    }

    private const val BIOMETRICS_DIALOG_TAG_KEY = "biometrics_dialog_tag"
}
