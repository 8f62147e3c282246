/*
 * Connects a DialogFragment to an Alert object that does the real work. Each lifecycle callback
 * first calls the fragment's super method and then forwards to the matching Alert method. Dialog
 * and view creation are delegated to Alert entirely, with no super call. The overrides of
 * fragmentActivity, fragmentParent and fragmentArguments let Alert reach the host activity, parent
 * fragment and Bundle. onAttach and onDetach record in DialogsBehaviorUtil, under the fragment's
 * tag, whether the dialog is showing.
 */
package com.bralevo.unified.dialogs.alert

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bralevo.middle.features.toastermessage.DialogsBehaviorUtil

open class AlertDialogFragmentSupport : AbstractAlertDialogFragment() {

    /**
     * A single Alert instance is created with the fragment and lives exactly as long as it, so its
     * state survives only through onSaveInstanceState.
     */
    override val alert = Alert(this, true)

    /**
     * requireActivity throws if it is read while the fragment is detached.
     */
    override val fragmentActivity: Activity get() = requireActivity()
    override val fragmentParent: Any? get() = parentFragment
    override val fragmentArguments: Bundle? get() = arguments

    override fun dismissFragmentAllowingStateLoss() {
        dismissAllowingStateLoss()
    }

    /**
     * Does nothing when the dialog has not been created yet, because dialog is null before
     * onCreateDialog.
     */
    override fun setFragmentCancelable(cancelable: Boolean) {
        dialog?.setCanceledOnTouchOutside(cancelable)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        alert.onActivityCreated(savedInstanceState)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // mark this dialog as shown
        DialogsBehaviorUtil.setDialogStatus(true, requireFragmentManager(), tag)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        alert.onConfigurationChanged(view, newConfig)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return alert.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return alert.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Clears the shown flag set in onAttach, using the same fragment manager and tag so the two
     * calls pair up.
     */
    override fun onDetach() {
        super.onDetach()
        DialogsBehaviorUtil.setDialogStatus(false, requireFragmentManager(), tag)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        alert.onDismiss(dialog)
    }

    override fun onPause() {
        super.onPause()
        alert.onPause()
    }

    override fun onResume() {
        super.onResume()
        alert.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        alert.onSaveInstanceState(outState)
    }
}
