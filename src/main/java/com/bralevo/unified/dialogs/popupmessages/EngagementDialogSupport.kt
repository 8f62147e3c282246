/*
 * Hosts an engagement dialog whose dialog creation, view creation and view setup are all handed to
 * an EngagementDialogDelegate built from the string stored under DIALOG_INFO_JSON in the
 * arguments. The fragment passes itself to the delegate, so the delegate reaches the shown dialog
 * and activity through the two properties below. A flag tells onDismiss whether the close went
 * through dismissFragmentAllowingStateLoss, so the listener gets either onClose or
 * onActivityChange for that close, not both.
 */
package com.bralevo.unified.dialogs.popupmessages

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.bralevo.unified.commons.dialogs.CommonDialogs

@StabilityInferred(parameters = 0)
class EngagementDialogSupport : DialogFragment(), IEngagementDialogFragment {

    private lateinit var delegate: EngagementDialogDelegate
    var onCloseListener: CommonDialogs.EngagementDialogListener? = null
    /**
     * Set only in dismissFragmentAllowingStateLoss, and checked in onDismiss to skip the
     * activity-change report.
     */
    private var isDialogHandled = false

    /**
     * Throws if read before onCreateDialog has produced a dialog.
     */
    override val shownDialog: Dialog
        get() = dialog!!

    override val fragmentActivity: FragmentActivity
        get() = requireActivity()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, 0)
        retainInstance = true
        isCancelable = false
        // Must be built before onCreateDialog, which calls the delegate; requireArguments and !!
        // throw if the arguments or the string are missing.
        delegate = EngagementDialogDelegate(
            this,
            requireArguments().getString("DIALOG_INFO_JSON")!!,
            lifecycleScope
        )
        delegate.onCreate()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        delegate.onCreateDialog()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = delegate.onCreateView(inflater, container, savedInstanceState)

    override fun onDestroyView() {
        // Only for a retained instance, clear the dialog's dismiss message before the view goes
        // away.
        dialog?.takeIf { retainInstance }?.setDismissMessage(null)
        super.onDestroyView()
    }

    override fun dismissFragmentAllowingStateLoss() {
        // Set before dismissing so the onDismiss this triggers sees it and does not also report
        // onActivityChange.
        isDialogHandled = true
        onCloseListener?.onClose(tag)
        dismissAllowingStateLoss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Example: the activity finishes while the dialog is showing, with no button close, so the
        // flag is false, isFinishing is true and onActivityChange(tag) is reported.
        if (!isDialogHandled && requireActivity().isFinishing) {
            onCloseListener?.onActivityChange(tag)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onCloseListener?.onViewCreated()
        delegate.onViewCreated(view)
    }
}
