/*
 * Shows connection-related alert dialogs through Alert.builder and later finds and dismisses them
 * by the fragment tag they were shown under. Each show method turns up to three DialogAction
 * values into buttons with localized titles and numeric ids, and gives the dialog its own request
 * id so a result can be traced to the dialog and button. Hide and visibility methods look up the
 * same tag constants and treat any fragment that is not a DialogFragment as absent. The log-out,
 * session-invalid and loading dialogs are not shown again while a dialog with their tag exists.
 */
package com.bralevo.unified.dialogs.connectionDialogs

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.bralevo.unified.commons.ReconnectionManager
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.dialogs.alert.Alert

class ReconnectionDialogs {

    /**
     * No check for an existing dialog under this tag is made before showing, unlike the log-out
     * and session-invalid dialogs.
     */
    fun showNoConnectionDialog(manager: FragmentManager?, vararg actions: ReconnectionManager.DialogAction) {
        val builder = Alert.builder().apply {
            buildActions(*actions)
            requestId(REQUEST_ID_NO_CONNECTION)
            message(I18N.get("LOBBY_CONNECTING_ISSUES_MESSAGE"))
            // Button clicks leave the dialog open, so it stays until hideNoConnectionDialog
            // dismisses it by its tag.
            dismissOnButtonClick(false)
        }
        builder.show(manager, NO_CONNECTION_DIALOG)
    }

    fun showCannotConnectDialog(manager: FragmentManager?, vararg actions: ReconnectionManager.DialogAction) {
        val builder = Alert.builder().apply {
            buildActions(*actions)
            requestId(REQUEST_ID_CANNOT_CONNECT)
            message(I18N.get("LOBBY_RECONNECTION_CANNOT_CONNECT"))
            dismissOnButtonClick(false)
        }
        builder.show(manager, CANNOT_CONNECT_DIALOG)
    }

    /**
     * Button slots depend on how many actions are given. One action fills only the positive
     * button. Two make the first negative and the second positive. A third becomes neutral. Any
     * beyond three are ignored, and zero sets no buttons. For example, (Close, Retry) gives Close
     * on the negative button and Retry on the positive one.
     */
    private fun Alert.Builder.buildActions(vararg actions: ReconnectionManager.DialogAction) {
        if (actions.size == 1) {
            positiveButton(buttonTitleForAction(actions[0]))
            positiveButtonId(buttonIdForAction(actions[0]))
        }
        if (actions.size >= 2) {
            negativeButton(buttonTitleForAction(actions[0]))
            negativeButtonId(buttonIdForAction(actions[0]))
            positiveButton(buttonTitleForAction(actions[1]))
            positiveButtonId(buttonIdForAction(actions[1]))
        }
        if (actions.size >= 3) {
            neutralButton(buttonTitleForAction(actions[2]))
            neutralButtonId(buttonIdForAction(actions[2]))
        }
    }

    /**
     * The when has no else branch, so each DialogAction value needs its own id here, and every id
     * is distinct.
     */
    private fun buttonIdForAction(action: ReconnectionManager.DialogAction): Int {
        return when (action) {
            ReconnectionManager.DialogAction.Retry -> BUTTON_ID_RETRY
            ReconnectionManager.DialogAction.Retrying -> BUTTON_ID_RETRYING
            ReconnectionManager.DialogAction.Close -> BUTTON_ID_CLOSE
            ReconnectionManager.DialogAction.CloseReLogin -> BUTTON_ID_CLOSE_REDIRECT_TO_LOBBY
            ReconnectionManager.DialogAction.CloseInvalidSession -> BUTTON_ID_CLOSE_SESSION_INVALID
            ReconnectionManager.DialogAction.Ok -> BUTTON_ID_OK
        }
    }

    private fun buttonTitleForAction(action: ReconnectionManager.DialogAction): String {
        return when (action) {
            ReconnectionManager.DialogAction.Retry -> I18N.get("LOBBY_POPUP_RETRY")
            ReconnectionManager.DialogAction.Retrying -> I18N.get("LOBBY_RECONNECTION_RECONNECTING")
            // All three close variants share one title, so only their button ids tell them apart.
            ReconnectionManager.DialogAction.Close, ReconnectionManager.DialogAction.CloseReLogin, ReconnectionManager.DialogAction.CloseInvalidSession -> I18N.get("LOBBY_POPUP_CLOSE")
            ReconnectionManager.DialogAction.Ok -> I18N.get("LOBBY_BUTTON_OK")
        }
    }

    fun showLoadDialog(fragmentManager: FragmentManager, message: String?, cancelable: Boolean) {
        // apply runs even when no fragment is found. A new dialog is created only when no
        // DialogFragment holds LOADING_DIALOG, so repeated calls keep the first dialog's message
        // and cancelable setting.
        fragmentManager.findFragmentByTag(LOADING_DIALOG).apply {
            if (this !is DialogFragment) {
                ReconnectionDialog.create(message, cancelable).show(fragmentManager, LOADING_DIALOG)
            }
        }
    }

    fun hideLoadDialog(fragmentManager: FragmentManager) {
        val dialog = fragmentManager.findFragmentByTag(LOADING_DIALOG) as? DialogFragment
        // dismissAllowingStateLoss lets the dismiss go ahead after the activity state has been
        // saved. It does nothing when no dialog is found.
        dialog?.dismissAllowingStateLoss()
    }

    fun hideNoConnectionDialog(fragmentManager: FragmentManager) {
        val dialog = fragmentManager.findFragmentByTag(NO_CONNECTION_DIALOG) as? DialogFragment
        dialog?.dismissAllowingStateLoss()
    }

    fun isNoConnectionDialogVisible(fragmentManager: FragmentManager): Boolean {
        val dialog = fragmentManager.findFragmentByTag(NO_CONNECTION_DIALOG) as? DialogFragment
        // True means a DialogFragment is registered under the tag in this manager.
        return dialog != null
    }

    fun hideCannotConnectDialog(fragmentManager: FragmentManager) {
        val dialog = fragmentManager.findFragmentByTag(CANNOT_CONNECT_DIALOG) as? DialogFragment
        dialog?.dismissAllowingStateLoss()
    }

    fun showWasLogOutDialog(fragmentManager: FragmentManager, vararg actions: ReconnectionManager.DialogAction) {
        // An existing dialog is kept as is, so actions passed on a repeat call are not applied.
        if (checkIsOpenDialog(fragmentManager, WAS_LOG_OUT_DIALOG)) {
            return
        }

        val builder = Alert.builder().apply {
            buildActions(*actions)
            requestId(REQUEST_ID_USER_WAS_LOGGED_OUT)
            title(I18N.get("LOBBY_LOGIN_FAILED_TITLE"))
            message(I18N.get("LOBBY_LOGIN_FAILED_MESSAGE"))
            // Unlike the connection dialogs, any button click closes this dialog.
            dismissOnButtonClick(true)
        }

        builder.show(fragmentManager, WAS_LOG_OUT_DIALOG)
    }

    fun hideWasLogOutDialog(fragmentManager: FragmentManager) {
        val dialog = fragmentManager.findFragmentByTag(WAS_LOG_OUT_DIALOG) as? DialogFragment
        dialog?.dismissAllowingStateLoss()
    }

    fun showSessionInvalidDialog(fragmentManager: FragmentManager, vararg actions: ReconnectionManager.DialogAction) {
        if (checkIsOpenDialog(fragmentManager, SESSION_INVALID_DIALOG)) {
            return
        }

        val builder = Alert.builder().apply {
            buildActions(*actions)
            requestId(REQUEST_ID_SESSION_INVALID)
            title(I18N.get("LOBBY_RECONNECTION_LOGIN_FAILED_TITLE"))
            message(I18N.get("LOBBY_RECONNECTION_LOGIN_FAILED_MESSAGE"))
            dismissOnButtonClick(true)
        }

        builder.show(fragmentManager, SESSION_INVALID_DIALOG)
    }

    fun hideSessionInvalidDialog(fragmentManager: FragmentManager) {
        val dialog = fragmentManager.findFragmentByTag(SESSION_INVALID_DIALOG) as? DialogFragment
        dialog?.dismissAllowingStateLoss()
    }

    /**
     * True only when the tag resolves to a DialogFragment.
     */
    private fun checkIsOpenDialog(manager: FragmentManager, tag: String): Boolean
            = (manager.findFragmentByTag(tag) as? DialogFragment) != null

    companion object {
        /**
         * Show and hide for the same dialog rely on the same tag constant, so a tag must match in
         * both places.
         */
        const val LOADING_DIALOG = "loadingDialog"
        const val NO_CONNECTION_DIALOG = "NoConnectionDialog"
        const val CANNOT_CONNECT_DIALOG = "CannotConnectDialog"
        const val WAS_LOG_OUT_DIALOG = "wasLogOutDialog"
        const val SESSION_INVALID_DIALOG = "sessionInvalid"

        /**
         * Each dialog gets its own request id, so a result can be told apart by which dialog sent
         * it.
         */
        private const val REQUEST_ID_NO_CONNECTION = 1
        private const val REQUEST_ID_CANNOT_CONNECT = 2
        private const val REQUEST_ID_SESSION_INVALID = 117
        private const val REQUEST_ID_USER_WAS_LOGGED_OUT = 116

        /**
         * Each button id pairs with one DialogAction in buttonIdForAction, which is how a click is
         * mapped back to its action.
         */
        private const val BUTTON_ID_RETRY = 101
        private const val BUTTON_ID_CLOSE = 102
        private const val BUTTON_ID_OK = 103
        private const val BUTTON_ID_RETRYING = 104
        private const val BUTTON_ID_CLOSE_REDIRECT_TO_LOBBY = 110
        private const val BUTTON_ID_CLOSE_SESSION_INVALID = 118
    }
}
