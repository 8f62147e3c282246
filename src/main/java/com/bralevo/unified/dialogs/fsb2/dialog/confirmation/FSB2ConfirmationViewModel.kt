package com.bralevo.unified.dialogs.fsb2.dialog.confirmation

import androidx.lifecycle.ViewModel

import com.bralevo.middle.data.FSB2Repository

class FSB2ConfirmationViewModel(val fsB2Repository: FSB2Repository) : ViewModel() {

    /**
     * Submit the user's response to the server
     *
     * @param dialogId id of the bonus dialog accepted by user
     * @param configurationId id of the free spin configuration accepted by user
     * @param acceptance acceptance or rejection of the bonus dialog
     */
    fun submitInput(dialogId: String, configurationId: String?, acceptance: Boolean) {
        // A null configurationId is passed on as is, which happens when no tile is selected, for
        // example on decline.
        fsB2Repository.dialogSubmit(dialogId, configurationId, acceptance)
    }
}
