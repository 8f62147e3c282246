/*
 * Builds the reality-check alert with Alert.Builder and shows it under a fixed fragment tag, then
 * finds and dismisses it again by that tag. showRealityCheckDialog sets the message, the request
 * id, extras naming the dialog and its button string ids, and the button ids and labels. It then
 * passes the builder to showAlert, which shows it on the activity's support fragment manager. Both
 * hide paths dismiss with state loss allowed, so they do not fail once the activity has saved its
 * state.
 */
package com.bralevo.unified.dialogs.realitycheck

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.bralevo.unified.commons.dialogs.realitycheck.RealityCheckDialogConfiguration
import com.bralevo.unified.commons.dialogs.realitycheck.RealityCheckDialogs
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.dialogs.alert.Alert

class RealityCheckDialogsImpl : RealityCheckDialogs {

    override fun showRealityCheckDialog(activity: FragmentActivity, configuration: RealityCheckDialogConfiguration) {
        with(Alert.builder()) {
            val dialogId = configuration.dialogId
            val positiveStringId = "reset"
            val negativeStringId = "stopgaming"
            requestId(21)
            message(configuration.message)
            listenUrlClicks(true)
            extras(Bundle().apply {
                putString("dialogId", dialogId)
                putString("positiveButtonStringId", positiveStringId)
                putString("negativeButtonStringId", negativeStringId)
            })
            // Continue is set as the positive button first and is overwritten below only when stop
            // is the sole action.
            positiveButtonId(107)
            positiveButton(I18N.get("LOBBY_REALITY_CHECK_BUTTON_CONTINUE"))
            // Button cases: stop and continue gives continue as positive (107) and stop as
            // negative (108), stop alone gives stop as positive (108), and no stop leaves continue
            // alone at 107.
            if (configuration.hasStopButton()) {
                if (configuration.hasContinueButton()) {
                    negativeButtonId(108)
                    negativeButton(I18N.get("LOBBY_REALITY_CHECK_BUTTON_STOP"))
                } else {
                    // Without a continue button, the stop action takes the positive slot
                    positiveButtonId(108)
                    positiveButton(I18N.get("LOBBY_REALITY_CHECK_BUTTON_STOP"))
                }
            }
            showAlert(activity, REALITY_CHECK_DIALOG_TAG, this)
        }
    }

    /**
     * Dismisses every fragment with the tag, not only the first, and skips tagged fragments that
     * are not DialogFragments.
     */
    override fun hideAllDialogs(activity: FragmentActivity) {
        activity.supportFragmentManager.fragments
            .filter { it.tag == REALITY_CHECK_DIALOG_TAG }
            .filterIsInstance<DialogFragment>()
            .forEach { it.dismissAllowingStateLoss() }
    }

    override fun hideDialog(activity: FragmentActivity) {
        hideAlert(activity, REALITY_CHECK_DIALOG_TAG)
    }

    fun showAlert(activity: FragmentActivity, tag: String, builder: Alert.Builder) {
        builder.show(activity.supportFragmentManager, tag)
    }

    fun hideAlert(activity: FragmentActivity, tag: String?) {
        // When no fragment has the tag, this is null and nothing is dismissed; a tagged fragment
        // that is not a DialogFragment makes the cast throw.
        val dialog = activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment?
        dialog?.dismissAllowingStateLoss()
    }

    companion object {
        const val REALITY_CHECK_DIALOG_TAG = "realityCheckDialog"
    }
}
