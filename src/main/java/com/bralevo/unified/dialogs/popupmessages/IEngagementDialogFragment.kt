package com.bralevo.unified.dialogs.popupmessages

import android.app.Dialog
import androidx.fragment.app.FragmentActivity

/**
 * Reaches the dialog and activity through this interface instead of a concrete fragment.
 */
interface IEngagementDialogFragment {
    fun dismissFragmentAllowingStateLoss()

    val fragmentActivity: FragmentActivity

    val shownDialog: Dialog
}
