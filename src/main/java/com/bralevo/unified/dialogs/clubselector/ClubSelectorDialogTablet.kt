package com.bralevo.unified.dialogs.clubselector

import android.view.View
import androidx.fragment.app.FragmentManager

/**
 * The club selector on tablets: the same dialog, given the view it drops down from, so
 * ClubSelectorDialogInterface.adjustDialog places it below that anchor.
 */
object ClubSelectorDialogTablet {
    fun show(fragmentManager: FragmentManager, anchor: View) {
        ClubSelectorDialog().also { it.anchor = anchor }.show(fragmentManager, "CLUB_SELECTION_DIALOG")
    }
}
