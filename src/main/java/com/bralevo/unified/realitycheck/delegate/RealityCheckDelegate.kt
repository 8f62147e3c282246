/*
 * Connects the lifecycle of an activity or fragment, and the button clicks of alert dialogs, to an
 * IRealityCheck. On resume it activates the check with the hosting activity, unless it was
 * disabled at construction. On pause it deactivates the check and passes along whether that
 * activity is finishing. Alert clicks with request code 21 become realityCheckDialogButtonClicked
 * calls, carrying the dialog id and a button string id read from the extras bundle.
 */
package com.bralevo.unified.realitycheck.delegate

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.bralevo.unified.commons.MessageCallback
import com.bralevo.unified.commons.dialogs.AlertButtonListener
import com.bralevo.unified.realitycheck.IRealityCheck
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class RealityCheckDelegate(
    private val realityCheck: IRealityCheck,
    private val isRealityCheckDisabled: Boolean
) : AlertButtonListener, DefaultLifecycleObserver, MessageCallback {

    /**
     * Fetched once at construction and handed out only as a read-only StateFlow.
     */
    private val isAnyMessageOnScreenFlow: MutableStateFlow<Boolean> = realityCheck.isAnyMessageOnScreenFlow()

    override fun isAnyMessageOnScreenFlow(): StateFlow<Boolean> = isAnyMessageOnScreenFlow

    override fun onAlertButtonClicked(requestCode: Int, buttonType: Int, additionalButtonData: Bundle?) {
        // 21 is the reality check alert request code
        if (requestCode != 21) {
            return
        }

        // A click with no bundle, or with no "dialogId" entry, is ignored.
        val dialogId = additionalButtonData?.getString("dialogId") ?: return
        when (buttonType) {
            // Forwards the value stored under "positiveButtonStringId"; the !! throws a
            // NullPointerException when that key is missing from the bundle.
            107 -> {
                val positiveButtonTitle = additionalButtonData.getString("positiveButtonStringId")
                realityCheck.realityCheckDialogButtonClicked(dialogId, positiveButtonTitle!!)
            }
            // Forwards the value stored under "negativeButtonStringId" in the same way; any other
            // button type does nothing.
            108 -> {
                val negativeButtonTitle = additionalButtonData.getString("negativeButtonStringId")
                realityCheck.realityCheckDialogButtonClicked(dialogId, negativeButtonTitle!!)
            }
            else -> {
                // No implementation
            }
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        // Runs even when the check is disabled, unlike activation in onResume.
        realityCheck.deactivate(getActivity(owner).isFinishing)
    }

    override fun onResume(owner: LifecycleOwner) {
        if (isRealityCheckDisabled) return
        realityCheck.activate(getActivity(owner))
    }

    companion object {

        /**
         * Accepts an owner that is either an activity or a fragment. Any other owner throws
         * ClassCastException, and a fragment not attached to an activity makes requireActivity
         * throw IllegalStateException.
         */
        private fun getActivity(owner: LifecycleOwner): FragmentActivity {
            return owner as? FragmentActivity
                ?: (owner as Fragment).requireActivity()
        }
    }
}
