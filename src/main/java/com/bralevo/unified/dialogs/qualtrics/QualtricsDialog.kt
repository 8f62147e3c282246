/*
 * Shows a non-cancelable survey prompt with a container, title, message and two buttons, styled
 * from the config style "alert_feedback:alert_feedback_" using the key constants below. The
 * complete button dismisses, reports button 107 and, when the activity is an
 * ExternalPageNavigator, opens the survey URL read from the arguments. The dismiss button
 * dismisses and reports button 108. Both reports use alert type 72 and go to an
 * AlertButtonListener found on the parent fragment, or else on the activity. newInstance stores
 * the URL under the key that onViewCreated reads.
 */
package com.bralevo.unified.dialogs.qualtrics

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.DialogFragment
import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.LobbyApplication
import com.bralevo.unified.R
import com.bralevo.unified.commons.dialogs.AlertButtonListener
import com.bralevo.unified.commons.webkit.ExternalPageNavigator
import com.bralevo.unified.commons.webkit.ExternalPageParams
import com.bralevo.unified.utils.extentions.applyBackground
import com.bralevo.unified.utils.extentions.applyBasicStyle
import com.bralevo.unified.utils.extentions.applyButtonStyle
import com.bralevo.unified.utils.extentions.applyStyle

@StabilityInferred(parameters = 0)
class QualtricsDialog : DialogFragment() {

    /**
     * Lazy, so the application cast runs on first use in onViewCreated, when requireActivity
     * works.
     */
    private val middleLayer: MiddleLayer by lazy {
        (requireActivity().application as LobbyApplication).middleLayer
    }

    override fun onCreateDialog(savedInstanceState: Bundle?) = Dialog(
        requireActivity(),
        R.style.Theme_AlertDialog
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_qualtrics_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        isCancelable = false
        // No arguments or no key gives an empty string, which is still passed to openUrl.
        val surveyUrl = arguments?.getString(KEY_SURVEY_URL, "").orEmpty()
        val rootLayout = view.findViewById<ViewGroup>(R.id.root_layout)
        val titleView = view.findViewById<TextView>(R.id.tv_title)
        val messageView = view.findViewById<TextView>(R.id.tv_message)
        val completeButton = view.findViewById<Button>(R.id.btn_complete)
        val dismissButton = view.findViewById<Button>(R.id.btn_dismiss)
        val style = middleLayer.repository.commonStyles
            .requireConfigStyle("alert_feedback:alert_feedback_")
        // The root and both buttons use !!, so the layout must contain those ids, while the title
        // and message are skipped when absent.
        rootLayout!!.applyBasicStyle(style.getStyleByKey(STYLE_CONTAINER))
        titleView?.applyStyle(style.getStyleByKey(STYLE_TITLE))
        messageView?.applyStyle(style.getStyleByKey(STYLE_MESSAGE))
        // This resolves to the member extension below, which takes the whole Style and a key.
        completeButton!!.applyButtonStyle(style, STYLE_COMPLETE_BUTTON)
        dismissButton!!.applyButtonStyle(style, STYLE_DISMISS_BUTTON)

        completeButton.setOnClickListener {
            // 107: "complete" button id reported to the listener
            dismissDialog(107)
            (requireActivity() as? ExternalPageNavigator)
                ?.openUrl(ExternalPageParams(surveyUrl, ""))
        }
        dismissButton.setOnClickListener {
            // 108: "dismiss" button id reported to the listener
            dismissDialog(108)
        }
    }

    fun Button.applyButtonStyle(style: Style, key: String) {
        // A key with no style item leaves the button unstyled, with no error.
        val styleItem = style.getStyleByKey(key) ?: return
        // The background with shadow is applied before the button style.
        applyBackground(styleItem, applyShadow = true)
        applyButtonStyle(styleItem)
    }

    /**
     * Dismisses first, then reports the button only if a listener is found; with none, the click
     * is not reported.
     */
    private fun dismissDialog(buttonType: Int) {
        dismiss()

        getListener()?.let { listener ->
            // 72: alert type of the Qualtrics dialog
            listener.onAlertButtonClicked(
                72,
                buttonType,
                null
            )
        }
    }

    fun getListener(): AlertButtonListener? {
        // The parent fragment wins over the activity; null when neither implements
        // AlertButtonListener.
        return (parentFragment as? AlertButtonListener) ?: run {
            val activity = activity
            if (activity is AlertButtonListener) {
                activity
            } else {
                null
            }
        }
    }

    companion object {
        const val QUALTRICS_DIALOG_TAG = "QUALTRICS_DIALOG_TAG"
        const val KEY_SURVEY_URL = "key_survey_url"
        const val STYLE_CONTAINER = "view:container"
        const val STYLE_TITLE = "label:title"
        const val STYLE_MESSAGE = "label:message"
        const val STYLE_COMPLETE_BUTTON = "button:button_complete"
        const val STYLE_DISMISS_BUTTON = "button:button_dismiss"

        fun newInstance(surveyURL: String) = QualtricsDialog().apply {
            val args = Bundle().apply {
                putString(KEY_SURVEY_URL, surveyURL)
            }
            arguments = args
        }
    }
}
