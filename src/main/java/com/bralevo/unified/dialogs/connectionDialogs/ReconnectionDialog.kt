/*
 * Shows a reconnecting dialog with an animated loader, styled from the "alert:alert_reconnection"
 * config. The title starts as the text passed to create, or the localized style text if none was
 * passed. It switches to a "taking longer" message once the view model's status turns TOO_LONG.
 * Build it through create, because onCreate needs arguments.
 */
package com.bralevo.unified.dialogs.connectionDialogs

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bralevo.unified.LobbyApplication
import com.bralevo.unified.R
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.utils.extentions.applyBasicStyle
import com.bralevo.unified.utils.extentions.applyStyle
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ReconnectionDialog : DialogFragment() {

    private val viewModel: ReconnectionDialogViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requireArguments throws when no arguments bundle was set; if the key is absent, the
        // dialog stays cancelable.
        isCancelable = requireArguments().getBoolean(RECONNECTION_DIALOG_IS_CANCELABLE, true)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Wraps the content in a plain Dialog themed Theme_AlertDialog; the content itself comes
        // from onCreateView.
        return Dialog(requireActivity(), R.style.Theme_AlertDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_reconnection, container, false)
    }

    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val repository =
            (requireActivity().application as LobbyApplication).middleLayer.repository
        // Every style applied below comes from this config: the container, the title label and the
        // title's fallback text.
        repository.commonStyles.requireConfigStyle("alert:alert_reconnection").also {
            val titleTextStyle =
                it.getStyleByKey("label:alert_title")
            // Falls back to the localized style text when no text argument was given
            val initialTitleText =
                arguments?.getString(RECONNECTION_DIALOG_TEXT) ?: I18N.get(titleTextStyle?.text)
            view.applyBasicStyle(it.getStyleByKey("view:alert_content"))
            view.findViewById<TextView>(R.id.titleTextView).applyStyle(titleTextStyle)

            Glide.with(requireContext())
                .load(R.raw.reconnect_animation)
                .centerInside()
                .into(view.findViewById<ImageView>(R.id.loaderImageView))

            // status is a StateFlow, so its current value arrives first and sets the title right
            // away; a later TOO_LONG value replaces the title.
            viewModel.status.onEach {
                view.findViewById<TextView>(R.id.titleTextView).text = when (it) {
                    ReconnectionStatus.DEFAULT -> initialTitleText
                    ReconnectionStatus.TOO_LONG -> I18N.get("LOBBY_RECONNECTION_RECONNECTING_TAKING_LONGER")
                }
            }.launchIn(lifecycleScope)

        }

    }

    companion object {
        const val RECONNECTION_DIALOG_TEXT = "RECONNECTION_DIALOG_TEXT"
        const val RECONNECTION_DIALOG_IS_CANCELABLE = "RECONNECTION_DIALOG_IS_CANCELABLE"

        /**
         * A null text makes the title fall back to the localized style text; isCancelable takes
         * effect in onCreate.
         */
        fun create(text: String?, isCancelable: Boolean): ReconnectionDialog {
            return ReconnectionDialog().apply {
                arguments = bundleOf(
                    RECONNECTION_DIALOG_TEXT to text,
                    RECONNECTION_DIALOG_IS_CANCELABLE to isCancelable
                )
            }
        }
    }
}
