/*
 * Platform android.app host for BrokenGameDialog: it creates the delegate in onCreate and forwards
 * the view lifecycle and state saving to it. It supplies the activity and the button listener that
 * the delegate needs. Between onAttach and onDetach it marks its tag as an open dialog in
 * DialogsBehaviorUtil.
 */
package com.bralevo.unified.dialogs.brokengame

import android.app.Activity
import android.app.Dialog
import android.app.DialogFragment
import android.app.FragmentManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bralevo.middle.features.toastermessage.DialogsBehaviorUtil
import com.bralevo.unified.R
import com.bralevo.unified.commons.dialogs.AlertButtonListener

class BrokenGameDialogNative : DialogFragment(), BrokenGameDialogAbstract {
    private lateinit var delegate: BrokenGameDialog

    /**
     * Resolved on every access, checking the parent fragment first and then the activity; it is
     * null when neither implements AlertButtonListener.
     */
    override val listener: AlertButtonListener?
        get() = (parentFragment as? AlertButtonListener) ?: (activity as? AlertButtonListener)

    override val dialogActivity: Activity
        get() = activity

    override fun dismissDialog() = dismiss()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Paired with the false call in onDetach, using the same fragment manager and tag.
        DialogsBehaviorUtil.setDialogStatus(true, fragmentManager, tag)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside touches cannot close the dialog, so it only closes through
        // dismissDialog from the buttons.
        isCancelable = false
        delegate = BrokenGameDialog(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        Dialog(activity, R.style.Theme_AlertDialog)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return delegate.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDetach() {
        super.onDetach()
        DialogsBehaviorUtil.setDialogStatus(false, fragmentManager, tag)
    }

    override fun onSaveInstanceState(outState: Bundle?) {
        // Outgoing state can be null in this API; in that case nothing is saved.
        outState?.run { delegate.onSaveInstanceState(this) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        delegate.onViewCreated(view, savedInstanceState, arguments)
    }

    /**
     * Adds through a transaction committed with state loss allowed, so it can run after the host
     * has saved its state; such a transaction is not restored with the host.
     */
    override fun showAllowingStateLoss(fragmentManager: FragmentManager?, tag: String) {
        fragmentManager?.beginTransaction()?.add(this, tag)?.commitAllowingStateLoss()
    }
}
