/*
 * Hosts the quick deposit screen inside a dialog. The view is a plain container, and
 * QuickDepositFragment is placed into it under TAG. Each onStart resizes the dialog window to suit
 * the device. Alert button results that reach this dialog are passed on to that child, so the
 * child must already be attached under TAG.
 */
package com.bralevo.unified.quickdeposit

import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.bralevo.unified.R
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.commons.dialogs.AlertButtonListener

class QuickDepositDialogFragment : DialogFragment(), AlertButtonListener {

    companion object {
        const val TAG = "QuickDepositFragment"
        const val DIALOG_TAG = "QuickDepositFragmentDialog"
    }

    /**
     * Tablets get a centred window and phones get one pinned to the bottom. In portrait the width
     * fills the screen; otherwise it equals the screen height, so a 1920x1080 landscape display
     * gives a 1080-wide window.
     */
    fun adjust(window: Window) {
        val size = Point().apply {
            @Suppress("DEPRECATION")
            window.windowManager.defaultDisplay.getSize(this)
        }
        window.setGravity(if (AndroidUtils.isTablet(requireContext())) Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL else Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setLayout(if (size.x < size.y) ViewGroup.LayoutParams.MATCH_PARENT else size.y, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_container, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After recreation the child fragment manager restores the child itself, so a new one is
        // added only when none exists yet.
        if (childFragmentManager.findFragmentByTag(TAG) == null) {
            childFragmentManager.beginTransaction().replace(R.id.container, QuickDepositFragment(), TAG).commit()
        }
    }

    override fun onStart() {
        super.onStart()
        adjustDialog()
    }

    fun adjustDialog() {
        dialog?.window?.let { adjust(it) }
    }

    override fun onAlertButtonClicked(requestCode: Int, resultCode: Int, data: Bundle?) {
        (childFragmentManager.findFragmentByTag(TAG) as AlertButtonListener).onAlertButtonClicked(requestCode, resultCode, data)
    }
}
