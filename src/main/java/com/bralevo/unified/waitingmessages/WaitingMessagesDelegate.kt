/*
 * Handles alert dialog button presses by forwarding them to the bonus manager according to the
 * dialog and button codes, then notifying the waiting-messages manager that the dialog closed.
 */
package com.bralevo.unified.waitingmessages

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.bralevo.unified.commons.dialogs.AlertButtonListener
import com.bralevo.unified.messages.IBonusManager

class WaitingMessagesDelegate(private val waitingMessagesManager: WaitingMessagesManager,
                              private val bonusManager: IBonusManager,
                              private val fragmentManager: FragmentManager
) : AlertButtonListener {

    // Dialog codes: 5 = one-button bonus message, 12 = two-button bonus message,
    // 121 = pending limits submit dialog. Button codes: 105 = accept, 106 = deny.
    override fun onAlertButtonClicked(dialogCode: Int, buttonCode: Int, data: Bundle?) {
        when (dialogCode) {
            // Any button on this dialog opens the message details.
            5 ->
                bonusManager.showMessageDetails(data, fragmentManager)
            12 ->
                if (buttonCode == 105 || buttonCode == 106) {
                    // Accept also opens the details; either choice is reported as a boolean, but
                    // only if the bundle carries a dialogId.
                    val dialogId = data?.getString("dialogId")
                    if (buttonCode == 105) {
                        bonusManager.showMessageDetails(data, fragmentManager)
                    }
                    dialogId?.let {
                        bonusManager.sendBonusMessageResponse(it, buttonCode == 105)
                    }
                }
            121 ->
                if (buttonCode == 105 || buttonCode == 106)
                    bonusManager.sendAcceptPendingLimitsSubmitDialog(if (buttonCode == 105) "accept" else "decline")
        }
        // Runs after every dialog code, including unrecognized codes and ignored buttons.
        waitingMessagesManager.onAlertDialogClosed(false)
    }
}
