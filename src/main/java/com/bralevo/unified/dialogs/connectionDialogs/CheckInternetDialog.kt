/*
 * Shows a non-cancelable, styled dialog and lets a coroutine wait until it is closed. show adds
 * the fragment on the main thread and then suspends the caller. hide finds the fragment by its
 * tag, dismisses it and resumes the waiting caller with true. Both calls share the continuation
 * held in the companion object, so only one waiting caller is tracked at a time.
 */
package com.bralevo.unified.dialogs.connectionDialogs

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.LobbyApplication
import com.bralevo.unified.R
import com.bralevo.unified.utils.extentions.applyBasicStyle
import com.bralevo.unified.view.LoadingView
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@StabilityInferred(parameters = 0)
class CheckInternetDialog : DialogFragment() {

    companion object {
        private var resultContinuation: Continuation<Boolean>? = null

        suspend fun show(activity: Activity): Boolean {
            // Fragment transactions must run on the main thread. If the activity is not a
            // FragmentActivity, no dialog appears, but the caller still suspends until hide.
            withContext(Dispatchers.Main) {
                if (activity is FragmentActivity) {
                    CheckInternetDialog().show(
                        activity.supportFragmentManager,
                        "CheckInternetDialog"
                    )
                }
            }

            // The caller stays suspended until hide resumes the stored continuation. A second show overwrites
            // the stored continuation, leaving the earlier caller suspended.
            return suspendCoroutine { continuation ->
                resultContinuation = continuation
            }
        }

        /**
         * The only value it ever delivers is true. If no show is waiting, the stored continuation
         * is null and only the dismiss happens.
         */
        fun hide(activity: Activity) {
            if (activity is FragmentActivity) {
                val fragment = activity.supportFragmentManager
                    .findFragmentByTag("CheckInternetDialog")
                if (fragment is DialogFragment) {
                    // Unlike dismiss, this still works after the activity has saved its state.
                    fragment.dismissAllowingStateLoss()
                }
            }
            // The field is cleared before resuming, so a second hide finds null instead of
            // resuming the same continuation again, which would throw IllegalStateException.
            val continuation = resultContinuation
            resultContinuation = null
            continuation?.resume(true)
        }
    }

    /**
     * This is set in onViewCreated, and reading it earlier throws.
     */
    lateinit var screenStyle: Style

    val middleLayer: MiddleLayer by lazy { (requireActivity().application as LobbyApplication).middleLayer }
    /**
     * Each view lookup is lazy, so a first read before the view exists caches null for good.
     */
    val rootLayer by lazy { view?.findViewById<LinearLayout>(R.id.root_layout) }
    val titleView by lazy { view?.findViewById<AppCompatTextView>(R.id.title_textview) }
    val loadingView by lazy { view?.findViewById<LoadingView>(R.id.loading_view) }
    val negativeButton by lazy { view?.findViewById<AppCompatButton>(R.id.negative_button) }
    val neutralButton by lazy { view?.findViewById<AppCompatButton>(R.id.neutral_button) }
    val positiveButton by lazy { view?.findViewById<AppCompatButton>(R.id.positive_button) }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireActivity(), R.style.Theme_AlertDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_connect_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Back presses and outside taps cannot close the dialog, so it closes only through hide.
        isCancelable = false

        screenStyle = middleLayer.repository.commonStyles
            .requireConfigStyle("alert:alert_")

        view.applyBasicStyle(screenStyle)
    }
}
