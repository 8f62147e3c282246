/*
 * Provides a base dialog fragment whose dialog has no title and cannot be dismissed by cancel or
 * by touching outside, with back presses sent to an overridable onBackClicked hook. Attach and
 * detach report the dialog as showing or not showing to DialogsBehaviorUtil, under the parent
 * fragment manager and this fragment's tag.
 */
package com.bralevo.unified.dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.activity.ComponentDialog
import androidx.annotation.IdRes
import androidx.fragment.app.DialogFragment
import com.bralevo.middle.R
import com.bralevo.middle.features.toastermessage.DialogsBehaviorUtil
import com.bralevo.unified.commons.ext.addOnBackPressedCallback

open class BaseDialogFragment : DialogFragment() {

    /**
     * Returns null before the fragment's view is created or after it is destroyed.
     */
    fun <V : View?> findViewById(@IdRes id: Int): V? =
        view?.findViewById(id)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            return requireActivity().let {
                val dialog = ComponentDialog(it, R.style.CustomDialog)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

                dialog.setCancelable(false)
                dialog.setCanceledOnTouchOutside(false)

                dialog.addOnBackPressedCallback { onBackClicked() }
                return dialog
            }
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        DialogsBehaviorUtil.setDialogStatus(showing = true, parentFragmentManager, tag)
    }

    override fun onDetach() {
        super.onDetach()
        DialogsBehaviorUtil.setDialogStatus(showing = false, parentFragmentManager, tag)
    }

    open fun onBackClicked() {}
}
