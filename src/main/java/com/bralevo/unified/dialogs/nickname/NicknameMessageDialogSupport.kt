/*
 * Hosts the nickname dialog as a non-cancelable DialogFragment and forwards view creation to a
 * NicknameMessageDialog delegate. onCreate builds the delegate, and onCreateView and onViewCreated
 * run later and use it.
 */
package com.bralevo.unified.dialogs.nickname

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.bralevo.unified.R

class NicknameMessageDialogSupport : DialogFragment() {

    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var delegate: NicknameMessageDialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Passes the fragment's arguments so the delegate can read the error flag.
        delegate.onViewCreated(view, savedInstanceState, arguments)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Back presses and outside touches cannot close the dialog.
        isCancelable = false

        delegate = NicknameMessageDialog(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A plain Dialog with the alert theme; its content comes from onCreateView.
        return Dialog(requireActivity(), R.style.Theme_AlertDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return delegate.onCreateView(inflater, container, savedInstanceState)
    }
}
