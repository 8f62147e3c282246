/*
 * Shows a full-screen dialog with a label and logo styled for a FragmentScope, plus a countdown
 * timer that dismisses the dialog when it finishes. The companion show() opens the dialog on the
 * main thread, then suspends on a continuation shared through the companion. onDestroy resumes
 * that continuation, so the caller waits until the dialog closes. The scope reaches the fragment
 * as an enum ordinal in its arguments. The timer's remaining time is carried across recreation in
 * the saved-state bundle, and all styles are read from the lobby config by the key constants.
 */
package com.bralevo.unified.dialogs.scope

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.ComponentDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.LobbyApplication
import com.bralevo.unified.R
import com.bralevo.unified.commons.ext.blockBackPress
import com.bralevo.unified.commons.fragmentscope.FragmentScope
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.utils.coroutines.complete
import com.bralevo.unified.utils.extentions.applyStyle
import com.bralevo.unified.utils.extentions.parseColor
import com.bralevo.unified.view.TimerProgressView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

class ScopeDialogFragment : DialogFragment() {

    /**
     * Decodes the ordinal written by create(), so this throws if the fragment was built without
     * those arguments.
     */
    val scope by lazy { FragmentScope.entries[requireArguments().getInt(SCOPE_TEXT)] }
    /**
     * The first read happens in onViewCreated; a missing SCOPE_DIALOG_STYLE entry makes the !!
     * throw there.
     */
    val style by lazy {
        (requireActivity().application as LobbyApplication).middleLayer.repository.configs.lobbyCommon[SCOPE_DIALOG_STYLE]!!
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return ComponentDialog(requireActivity(), theme).apply { blockBackPress() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_scope_dialog, container, false)

    override fun onDestroy() {
        super.onDestroy()
        // A configuration change recreates the dialog, so the waiting show() stays suspended.
        if (activity?.isChangingConfigurations == true) return
        // Resumes the caller suspended in show(), then drops the reference so a later show()
        // installs its own continuation.
        emitter?.let { it.complete() }
        emitter = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        view?.findViewById<TimerProgressView>(R.id.progress)?.let {
            // Remaining milliseconds are truncated to Int, which is all that onViewCreated reads
            // back.
            outState.putInt(KEY_TIME_DIFF, it.getTimeDiff().toInt())
            outState.putInt(KEY_TIME_PROGRESS, it.progress)
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(parseColor(style.backgroundColor)))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.text)?.applyStyle(getStyleForText(scope, style), 1f)
        view.findViewById<ImageView>(R.id.logo)?.applyStyle(style.getStyleByKey(LOGO_STYLE))
        view.findViewById<TimerProgressView>(R.id.progress).apply {
            applyStyle(style.getStyleByKey(PROGRESS_STYLE))
            timeFormatOutputText = { "s" }
            setListener(object : TimerProgressView.TimerListener {
                override fun onTimerFinish() {
                    dismissAllowingStateLoss()
                }
            })
        }
        // The default of -1 marks a fresh start; a saved value of zero or less also restarts the
        // full duration rather than resuming an expired timer.
        val timeDiff = savedInstanceState?.getInt(KEY_TIME_DIFF, -1) ?: -1
        if (timeDiff > 0) {
            drawProgress(timeDiff, savedInstanceState?.getInt(KEY_TIME_PROGRESS, 0) ?: 0)
        } else {
            drawProgress()
        }
        talkBackInit()
    }

    /**
     * The default is the configured duration in seconds plus one, so a duration of 5 gives (5 + 1)
     * * 1000 = 6000 ms; either missing config value makes the !! throw.
     */
    private fun drawProgress(
        timeDiffMs: Int = (((requireActivity().application as LobbyApplication).middleLayer.repository.configs.licenseeSettings.licenseeDialog!!.duration!! + 1) * 1000),
        timeProgress: Int = 0
    ) {
        // The timer receives an absolute end time, so a restored timeDiff of 2500 ends 2.5 s after
        // recreation.
        view?.findViewById<TimerProgressView>(R.id.progress)?.startTimer(System.currentTimeMillis() + timeDiffMs, timeProgress)
    }

    fun talkBackInit() {
        val description = getDescriptionForTalkBack(scope)
        view?.findViewById<View>(R.id.logo)?.contentDescription = description
    }

    /**
     * NOT_SPECIFIED and OUT_OF_SCOPE reuse the casino description.
     */
    fun getDescriptionForTalkBack(scope: FragmentScope): String {
        return when (scope) {
            FragmentScope.CASINO -> I18N.get("LOBBY_LICENSE_PAGE_CASINO_DESCRIPTION")
            FragmentScope.SPORTS -> I18N.get("LOBBY_LICENSE_PAGE_SPORTS_DESCRIPTION")
            FragmentScope.NOT_SPECIFIED, FragmentScope.OUT_OF_SCOPE -> I18N.get("LOBBY_LICENSE_PAGE_CASINO_DESCRIPTION")
        }
    }

    /**
     * Returns null when the style has no entry under the chosen key; unspecified and out-of-scope
     * cases use the casino label style.
     */
    fun getStyleForText(scope: FragmentScope, style: Style): Style? {
        return when (scope) {
            FragmentScope.CASINO -> style.getStyleByKey(CASINO_LABEL_STYLE)
            FragmentScope.SPORTS -> style.getStyleByKey(SPORTS_LABEL_STYLE)
            FragmentScope.NOT_SPECIFIED, FragmentScope.OUT_OF_SCOPE -> style.getStyleByKey(CASINO_LABEL_STYLE)
        }
    }

    companion object {
        const val SCOPE_DIALOG_STYLE = "popup_license_info:casino_sports_transition_dialog"
        const val LOGO_STYLE = "imageview:logo"
        const val CASINO_LABEL_STYLE = "label:casino_label"
        const val SPORTS_LABEL_STYLE = "label:sports_label"
        const val PROGRESS_STYLE = "activity_indicator_circle_timer:timer"
        const val KEY_TIME_DIFF = "timeDiff"
        const val KEY_TIME_PROGRESS = "timeProgress"
        const val SCOPE_TEXT = "text"

        // Resumed when the dialog is destroyed, which lets show() return
        private var emitter: Continuation<Unit>? = null

        fun create(scope: FragmentScope): DialogFragment {
            // The ordinal is stored because a Bundle keeps an Int directly, and the scope lazy
            // reads it back by index.
            val args = Bundle().apply { putInt(SCOPE_TEXT, scope.ordinal) }
            return ScopeDialogFragment().apply { arguments = args }
        }

        suspend fun show(fm: FragmentManager, scope: FragmentScope) {
            withContext(Dispatchers.Main + Job()) {
                create(scope).show(fm, "fragment_scope_tag")
            }
            // The continuation goes into the single companion field, so a second show() before the
            // first dialog is destroyed replaces it, and only the newer caller is resumed.
            withContext(Dispatchers.Unconfined) { suspendCoroutine<Unit> { emitter = it } }
        }
    }

}
