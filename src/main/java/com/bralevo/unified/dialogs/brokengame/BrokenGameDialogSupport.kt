/*
 * Androidx host for BrokenGameDialog, with the same delegate forwarding, non-cancelable setup and
 * listener lookup as the platform host. It does not report to DialogsBehaviorUtil. Instead it runs
 * an optional dismissAction, set by the companion's show, whenever the dialog is dismissed.
 */
package com.bralevo.unified.dialogs.brokengame

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.bralevo.unified.R
import com.bralevo.unified.commons.dialogs.AlertButtonListener

class BrokenGameDialogSupport : DialogFragment(), BrokenGameDialogAbstract {
    private lateinit var delegate: BrokenGameDialog
    /**
     * Invoked from onDismiss, so it runs on every dismissal, including the button clicks that call
     * dismissDialog.
     */
    var dismissAction: (() -> Unit)? = null

    override val listener: AlertButtonListener?
        get() = parentFragment as? AlertButtonListener ?: activity as? AlertButtonListener

    /**
     * requireActivity throws IllegalStateException when the fragment is not attached; the delegate
     * reads this in onViewCreated and when building button backgrounds.
     */
    override val dialogActivity: Activity
        get() = requireActivity()

    override fun dismissDialog() = dismiss()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
        delegate = BrokenGameDialog(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        Dialog(requireActivity(), R.style.Theme_AlertDialog)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return delegate.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        delegate.onViewCreated(view, savedInstanceState, arguments)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The superclass handling runs first, then the optional action.
        super.onDismiss(dialog)

        dismissAction?.invoke()
    }

    fun showAllowingStateLoss(fragmentManager: FragmentManager?, tag: String) {
        fragmentManager?.beginTransaction()?.add(this, tag)?.commitAllowingStateLoss()
    }
}
