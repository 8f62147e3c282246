/*
 * Shows a dialog that reports how many free spins are available, with one OK button that closes
 * it. The create factory stores the bonus info in the fragment arguments under "DIALOG_INFO", and
 * onViewCreated reads it back from there to fill the text and set up the button. If the arguments
 * lack that entry, neither the text nor the button is configured.
 */
package com.bralevo.unified.dialogs.fsb2.dialog.confirmation

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bralevo.unified.commons.HtmlUtils
import com.bralevo.unified.commons.fsb2.AdvancedBonusDialogInfoParcelable
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.databinding.DialogFsb2PostConfirmationBinding
import com.bralevo.unified.dialogs.fsb2.dialog.BaseFSB2Dialog
import com.bralevo.unified.utils.extentions.applyStyle
import kotlin.properties.Delegates

class FSB2PostConfirmationDialog : BaseFSB2Dialog() {
    override val screenStyle = "alert_fsb2:alert_fsb2_"
    /**
     * Reading this before onCreateView assigns it throws, because the notNull delegate has no
     * initial value.
     */
    override var binding by Delegates.notNull<DialogFsb2PostConfirmationBinding>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogFsb2PostConfirmationBinding.inflate(LayoutInflater.from(context), null, false)
        return binding.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding
        super.onViewCreated(view, savedInstanceState)
        // The key must match the one written in create.
        arguments?.getParcelable<AdvancedBonusDialogInfoParcelable>("DIALOG_INFO")?.let {
            binding.text.apply {
                applyStyle(style.getStyleByKey("label:text"))
                movementMethod = ScrollingMovementMethod()
                // The spin count is formatted into the localized template, then rendered as HTML.
                text =
                    HtmlUtils.fromHtmlWithFont(I18N.getFormatted("LOBBY_FSB2_POST_CONFIRMATION_DIALOG_TEXT", it.getAvailableFreeSpins()))
            }
            binding.buttonsContainer.fsb2PositiveButton.apply {
                this.text = I18N.get("LOBBY_POPUP_OK")
                setOnClickListener {
                    // The dialog is dismissed before the close callback runs.
                    dismiss()
                    onAlertDialogClosed()
                }
                visibility = View.VISIBLE
            }
        }

    }

    companion object {
        fun create(dialogInfo: AdvancedBonusDialogInfoParcelable): FSB2PostConfirmationDialog {
            val dialog = FSB2PostConfirmationDialog()
            val args = Bundle()
            args.putParcelable("DIALOG_INFO", dialogInfo)
            dialog.arguments = args
            return dialog
        }
    }
}
