/*
 * Launches the balance popup dialog. It stores a fragment manager, an anchor view and a deposit
 * listener. Each call to show() creates a new BalancePopupDialog, gives it the listener and
 * anchor, and then shows it through the fragment manager.
 */
package com.bralevo.unified.dialogs.balancepopup

import android.view.View
import androidx.fragment.app.FragmentManager

class BalancePopup(val fragmentManager: FragmentManager, var anchor: View, val depositClickListener: View.OnClickListener) {

    companion object {
        fun newInstance(fragmentManager: FragmentManager, anchor: View, depositClickListener: View.OnClickListener): BalancePopup {
            return BalancePopup(fragmentManager, anchor, depositClickListener)
        }
    }


    fun show() {
        BalancePopupDialog.newInstance()
                .also {
                    // Both are set before showDialog, so the dialog already has them when it is
                    // shown; because anchor is a var, a later show() can use a different anchor.
                    it.depositClickListener = depositClickListener
                    it.anchor = anchor
                }
                .showDialog(fragmentManager)
    }

}
