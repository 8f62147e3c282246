/*
 * A debug dialog that lets a tester pick a message type from a dropdown, edit a prefilled title
 * and HTML message, and send it through the app's real dialog and notification paths. Picking an
 * item from the dropdown calls updateUI, which fills both text fields and enables Send. Pressing
 * Send reads the dropdown text back and matches it against the type constants to choose one of
 * five display paths. It then dismisses itself. Each path builds its payload from fixed sample
 * values plus the edited message.
 */
package com.bralevo.unified.debug.edit_and_show_messages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.DialogFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bralevo.middle.MiddleLayer
import com.bralevo.system.common.types.galaxy.ActionShowDialog2Info
import com.bralevo.system.common.types.galaxy.ShowMessageNotificationInfo
import com.bralevo.unified.commons.fsb2.AdvancedBonusDialogInfoParcelable
import com.bralevo.unified.commons.fsb2.FreeSpinBonusDataParcelable
import com.bralevo.unified.commons.model.message.AdvancedBonusDialogInfo
import com.bralevo.unified.commons.model.message.ToasterWaitingMessage
import com.bralevo.unified.commons.model.message.WaitingMessage
import com.bralevo.unified.commons.model.message.copyFrom
import com.bralevo.unified.databinding.DialogEditAndShowMessagesBinding
import com.bralevo.unified.dialogs.CommonDialogsImpl
import com.bralevo.unified.utils.manualInject
import com.bralevo.unified.utils.onClickListener

@StabilityInferred(parameters = 0)
class EditEndShowMessagesDialog : DialogFragment() {

    companion object {
        val TAG: String? = EditEndShowMessagesDialog::class.simpleName
        /**
         * The type labels serve as both the dropdown entries and the keys of the when in
         * sendMessage, so changing a label's text changes both together.
         */
        const val BONUS_ACCEPTABLE_DIALOG = "Bonus acceptable dialog"
        const val LIMITS_MESSAGE_ACCEPTABLE_DIALOG = "Limits message acceptable dialog"
        const val OPENAPI_WAITING_MESSAGES_RESPONSE_MODAL = "31019(modal)"
        const val OPENAPI_WAITING_MESSAGES_RESPONSE_NON_MODAL = "31019(non modal)"
        const val OPENAPI_NOTIFY_ACTION_OPEN_NOTIFICATION_MODAL = "31133(modal)"
        const val WAITING_DEFAULT_TYPE = "default"
        const val DEFAULT_TITLE_TEXT = "Default title"
        /**
         * HTML markup that exercises paragraphs, line breaks, emphasis, links, headings and font
         * tags, so a tester can check how each target dialog renders them.
         */
        const val DEFAULT_MESSAGE_TEXT = "<p>This is normal text - <b>and this is bold text</b>.</p>" + "<p>To force<br> line breaks<br> in a text,<br> use the br<br> element.</p>" + "<p>The <i>RMS Titanic</i>, a luxury steamship, sank on April 15, 1912 after striking an iceberg.</p>" + "<p><a href=\"https://www.google.com\">test</a></p>" + "<p>This is some <u>mispeled</u> text.</p>" + "<p><h1>This is heading 1</h1></p>" + "<p><h3>This is heading 3</h3></p>" + "<p><h4>This is heading 4</h4></p>" + "<p><h6>This is heading 6</h6></p>" + "<p><font size=\"5\" color=\"green\" face=\"Arial\">Font Arial green 5</font>"
        const val OPENAPI_WAITING_MESSAGES_RESPONSE_MODAL_TEXT = DEFAULT_MESSAGE_TEXT
        const val OPENAPI_WAITING_MESSAGES_RESPONSE_NON_MODAL_TEXT = DEFAULT_MESSAGE_TEXT
        const val OPENAPI_NOTIFY_ACTION_OPEN_NOTIFICATION_MODAL_TEXT = DEFAULT_MESSAGE_TEXT
        /**
         * Used both as the dialogId of waiting messages and as the templateId of the non-modal
         * notification.
         */
        const val DEFAULT_ID = "123"

        // Sample free spins bonus dialog payload used to build the FSB2 confirmation dialog
        private const val UM_BONUS_DIALOG = "{\"dialogData\":{\"dialogId\":\"5|1568873331\",\"dialogParameters\":{\"showGamesList\":\"1\",\"message\":\"Congratulations Firstname20, you just unlocked today\\u0027s offer! \\u003cp\\u003eYou just received \\u003cstrong\\u003e Free Spins.\\u003c/strong\\u003e\\u003c/p\\u003e\\u003cp\\u003eFree spins can be used only on eligible games. Your Free Spins winning amount needs to be wagered 30 times before it can be released as cash.\\u003c/p\\u003e\\u003ca href\\u003d\\\"/promotions/casino/sunkissedgetaway\\\"\\u003eClick Here for Promotion Terms\\u003c/a\\u003e\\u003c/p\\u003e\",\"templateId\":\"NS_CAS_SKG_FS2_MANUAL\",\"imsBonusInstanceId\":\"1568873341\",\"imsBonusTemplateId\":\"202147\",\"betConfigurations\":[{\"configurationId\":\"3144\",\"betValue\":{\"currencyCode\":\"CAD\",\"amount\":\"2\"},\"initialCount\":10,\"remainingCount\":10},{\"configurationId\":\"3145\",\"betValue\":{\"currencyCode\":\"CAD\",\"amount\":\"4\"},\"initialCount\":5,\"remainingCount\":5},{\"configurationId\":\"3146\",\"betValue\":{\"currencyCode\":\"CAD\",\"amount\":\"10\"},\"initialCount\":2,\"remainingCount\":2},{\"configurationId\":\"3147\",\"betValue\":{\"currencyCode\":\"CAD\",\"amount\":\"20\"},\"initialCount\":1,\"remainingCount\":1}],\"gameCodeNames\":[\"pop_e4c485d7_ing\",\"pop_2b9078fc_ing\",\"pop_64e76b64_ing\"],\"bonusDescription\":\"spin values: $2, $4, $10, $20  with 30 wagering\",\"playType\":\"freespins2\"}}}"

        /**
         * Builds a dialog with no arguments; all of its state comes from the constants and the
         * user's edits.
         */
        fun newInstance() = EditEndShowMessagesDialog()
    }

    private val middle: MiddleLayer by manualInject()
    /**
     * The dropdown position i indexes this list, itemTitleList and itemMessageList alike, so all
     * three must keep the same length and order.
     */
    val itemTypeList = listOf(
        BONUS_ACCEPTABLE_DIALOG,
        LIMITS_MESSAGE_ACCEPTABLE_DIALOG,
        OPENAPI_WAITING_MESSAGES_RESPONSE_MODAL,
        OPENAPI_WAITING_MESSAGES_RESPONSE_NON_MODAL,
        OPENAPI_NOTIFY_ACTION_OPEN_NOTIFICATION_MODAL
    )
    val itemTitleList = listOf(
        DEFAULT_TITLE_TEXT,
        DEFAULT_TITLE_TEXT,
        DEFAULT_TITLE_TEXT,
        DEFAULT_TITLE_TEXT,
        DEFAULT_TITLE_TEXT)

    private val itemMessageList = listOf(
        DEFAULT_MESSAGE_TEXT,
        DEFAULT_MESSAGE_TEXT,
        DEFAULT_MESSAGE_TEXT,
        DEFAULT_MESSAGE_TEXT,
        DEFAULT_MESSAGE_TEXT
    )

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var binding: DialogEditAndShowMessagesBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Back presses and outside touches won't dismiss the dialog, leaving the two buttons as
        // the way out.
        this.isCancelable = false
        binding = DialogEditAndShowMessagesBinding.inflate(LayoutInflater.from(context), container, false)
        return binding.rootView
    }

    override fun onStart() {
        // Runs after super.onStart, once the dialog's window exists, so MATCH_PARENT in both
        // directions makes the dialog fill the screen.
        super.onStart()
        val width = WindowManager.LayoutParams.MATCH_PARENT
        val height = WindowManager.LayoutParams.MATCH_PARENT

        dialog?.window?.setLayout(width, height)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initDropdownMenu()
        // sendMessage reads the fields before dismissal starts, and dismissal happens even when no
        // branch matched.
        binding.sendButton.onClickListener {
            sendMessage()
            // dismissAllowingStateLoss lets dismissal go ahead even after the host's state has
            // been saved.
            dismissAllowingStateLoss()
        }

        binding.closeButton.onClickListener {
            dismissAllowingStateLoss()
        }

        // Position -1 falls outside every list, so both fields start empty and Send stays disabled
        // until a type is picked.
        updateUI(-1)
    }

    private fun initDropdownMenu() {
        val adapter = ArrayAdapter(this.requireContext(), android.R.layout.simple_list_item_1, itemTypeList)
        (binding.messageTypeMenu.editText as? AutoCompleteTextView)?.apply {
            setAdapter(adapter)
            // The i passed here is the adapter position, which equals the index in itemTypeList.
            onItemClickListener = AdapterView.OnItemClickListener { _, _, i, _ ->
                updateUI(i)
            }
        }
    }

    private fun sendMessage() {
        // Whatever text the dropdown field holds is used; text that matches no constant makes the
        // when below do nothing.
        val selectedMessageType: String = binding.messageTypeMenu.editText?.text?.toString() ?: ""
        val title: String = binding.titleTextField.editText?.text?.toString()?.trim() ?: ""
        val message: String = binding.messageTextField.editText?.text?.toString()?.trim() ?: ""

        when(selectedMessageType) {
            BONUS_ACCEPTABLE_DIALOG -> {
                (middle.lobby.commonDialogs as CommonDialogsImpl).showBonusMessageAcceptableDialog(
                    activity = requireActivity(),
                    tag = "WaitingMessageFragment",
                    message = message,
                    extras = Bundle().apply {
                        putString("dialogId", DEFAULT_ID)
                        putParcelable(
                            "waitingMessage",
                            createWaitingMessage(message, "bonusConfirmation")
                        )
                    }
                )
            }
            LIMITS_MESSAGE_ACCEPTABLE_DIALOG -> {
                (middle.lobby.commonDialogs as CommonDialogsImpl).showLimitsMessageAcceptableDialog(
                    activity = requireActivity(),
                    tag = "WaitingMessageFragment",
                    message = message,
                    extras = Bundle().apply {
                        putString("dialogId", DEFAULT_ID)
                        putParcelable(
                            "waitingMessage",
                            createWaitingMessage(message, "rg:pending-deposit-limits")
                        )
                    }
                )
            }
            OPENAPI_WAITING_MESSAGES_RESPONSE_MODAL -> {
                (middle.lobby.commonDialogs as CommonDialogsImpl).BuilderImpl().apply {
                    this.message = message
                    requestId = 5
                    extras = Bundle().apply {
                        putParcelable(
                            "waitingMessage",
                            createWaitingMessage(message, WAITING_DEFAULT_TYPE)
                        )
                    }
                    tag = "WaitingMessageFragment"
                }.show(requireActivity())
            }
            OPENAPI_WAITING_MESSAGES_RESPONSE_NON_MODAL -> {
                // Unlike the other branches, this one goes through windowSessionManager rather
                // than commonDialogs; canBeNonModal marks it as allowed to appear non-modally.
                val notificationInfo = ShowMessageNotificationInfo().apply {
                    this.message = message
                    templateId = DEFAULT_ID
                    canBeNonModal = true
                }
                middle.windowSessionManager.run {
                    this.showTestMessage(notificationInfo)
                }
            }
            OPENAPI_NOTIFY_ACTION_OPEN_NOTIFICATION_MODAL -> {
                (middle.lobby.commonDialogs as CommonDialogsImpl).showFSB2ConfirmationDialog(
                    requireActivity().supportFragmentManager,
                    createAdvancedBonusDialogInfoParcelable(message)
                )
            }
        }
    }

    /**
     * Title, message and button state are all derived from the same position, so one call keeps
     * them consistent.
     */
    private fun updateUI(position: Int) {
        updateTitleUI(position)
        updateMessageUI(position)
        updateSendButtonUI(position)
    }

    private fun updateSendButtonUI(position: Int) {
        // Any position of 0 or more enables Send; -1 from onViewCreated disables it.
        binding.sendButton.isEnabled = position >= 0
    }

    private fun updateTitleUI(position: Int) {
        // The bounds check maps -1, or any index beyond the list, to an empty field instead of
        // throwing IndexOutOfBoundsException.
        binding.titleTextField.editText?.setText(if (position < itemTitleList.size && position >= 0) itemTitleList[position] else "")
    }

    private fun updateMessageUI(position: Int) {
        binding.messageTextField.editText?.setText(if (position < itemMessageList.size && position >= 0) itemMessageList[position] else "")
    }

    /**
     * Every WaitingMessage shares DEFAULT_ID; only the message and dialogType vary between
     * callers.
     */
    private fun createWaitingMessage(message: String, type: String): WaitingMessage {
        return WaitingMessage(
            message = message,
            dialogType = type,
            dialogId = DEFAULT_ID
        )
    }

    private fun createWaitingMessageToaster(message: String) : ToasterWaitingMessage = ToasterWaitingMessage(listOf(message))

    private fun createAdvancedBonusDialogInfo(message: String): AdvancedBonusDialogInfo {
        // Each call parses UM_BONUS_DIALOG into an ActionShowDialog2Info with Gson, using
        // TypeToken to supply the target type, and wraps the result. copyFrom then overrides only
        // the message, so the rest of the sample data stays as parsed.
        return AdvancedBonusDialogInfo(Gson().fromJson(UM_BONUS_DIALOG, object : TypeToken<ActionShowDialog2Info>() {}.type)).copyFrom(
            message = message
        )
    }

    private fun createAdvancedBonusDialogInfoParcelable(message: String): AdvancedBonusDialogInfoParcelable {
        // with makes the AdvancedBonusDialogInfoParcelable companion the receiver, so its
        // toParcelable can be called on the freshly built info.
        return with(AdvancedBonusDialogInfoParcelable) { createAdvancedBonusDialogInfo(message).toParcelable() }
    }

    private fun createFreeSpinBonusDataParcelable(message: String): FreeSpinBonusDataParcelable {
        // Builds the same info, then converts only its dialogData.bonusData, using the
        // FreeSpinBonusDataParcelable companion as the receiver.
        return with(FreeSpinBonusDataParcelable) { createAdvancedBonusDialogInfo(message).dialogData.bonusData.toParcelable() }
    }


}
