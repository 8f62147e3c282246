/*
 * Shows a retry alert in the host fragment's child fragment manager and turns the clicked button
 * id into a close or retry call on the optional view.
 */
package com.bralevo.unified.webview

import androidx.fragment.app.Fragment
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.dialogs.alert.Alert

open class RetryDialog(
    private val fragment: Fragment,
    private val view: RetryActionView?
) {

    // Button ids: 1 closes, 0 and 2 retry
    open fun onAlertButtonClicked(which: Int) {
        // Id 3, used by the OK button of type 2, falls through with no action here; the OK of type
        // 4 uses id 1 and so counts as close.
        when (which) {
            1 -> view?.onCloseClicked()
            0, 2 -> view?.onRetryClicked()
        }
    }

    // Button types: 1 close/retry, 2 close/ok, 4 ok only
    fun showRetryPopup(
        message: String = I18N.get("LOBBY_EXTERNAL_PAGE_CANT_OPEN_PAGE"),
        buttonType: Int = 1
    ) {
        Alert.builder().apply {
            requestId(ALERT_ID_RETRY)
            message(message)
            // Any other buttonType sets no button ids or labels, only the request id and message.
            when (buttonType) {
                1 -> {
                    negativeButtonId(1)
                    negativeButton(I18N.get("LOBBY_POPUP_CLOSE"))
                    positiveButtonId(2)
                    positiveButton(I18N.get("LOBBY_POPUP_RETRY"))
                }
                2 -> {
                    negativeButtonId(1)
                    negativeButton(I18N.get("LOBBY_POPUP_CLOSE"))
                    positiveButtonId(3)
                    positiveButton(I18N.get("LOBBY_BUTTON_OK"))

                }
                4 -> {
                    positiveButtonId(1)
                    positiveButton(I18N.get("LOBBY_BUTTON_OK"))
                }
            }
        }.also { alert ->
            if (fragment.isAdded) {
                // Shown only while the fragment is added, so a call after detach drops the alert
                // without showing it.
                alert.show(fragment.childFragmentManager, RETRY_DIALOG)
            }
        }
    }

    companion object {
        const val ALERT_ID_RETRY = 1001
        const val RETRY_DIALOG = "retryDialog"
    }
}
