/*
 * Forwards alert-dialog button presses and activity pause and resume events to a
 * ReconnectionManager, and reads two of its status flags on every access. onAlertButtonClicked
 * turns a request code and button id into a DialogAction. onResume hands the manager the listener
 * given at construction each time the activity resumes.
 */
package com.bralevo.unified.reconnection

import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import com.bralevo.unified.AlertActivityDelegate
import com.bralevo.unified.commons.ReconnectionManager

class ReconnectionDelegate(
	private val reconnectionManager: ReconnectionManager,
	private val reconnectionListener: ReconnectionManager.ReconnectionListener
) : AlertActivityDelegate {

	val isIPChangeReLoginProcessing: Boolean
		get() = reconnectionManager.isIPChangeReLoginProcessing()

	val isTryReLogin: Boolean
		get() = reconnectionManager.isTryReLogin()

	// Maps the dialog request code and the pressed button id to a reconnection action
	override fun onAlertButtonClicked(requestCode: Int, buttonId: Int, extras: Bundle?) {
		// Request code 2 maps to Ok whatever button was pressed. For codes 1, 109 and 117, an
		// unlisted button id does nothing, and so does any other request code. Example: code 109
		// with button 110 gives CloseReLogin, as code 1 with button 110 does.
		when (requestCode) {
			1 -> when (buttonId) {
				101 ->
					reconnectionManager.onReconnectionDialogButtonClicked(
						ReconnectionManager.DialogAction.Retry
					)
				102 ->
					reconnectionManager.onReconnectionDialogButtonClicked(
						ReconnectionManager.DialogAction.Close
					)
				110 ->
					reconnectionManager.onReconnectionDialogButtonClicked(
						ReconnectionManager.DialogAction.CloseReLogin
					)
			}
			2 ->
				reconnectionManager.onReconnectionDialogButtonClicked(
					ReconnectionManager.DialogAction.Ok
				)
			109 -> when (buttonId) {
				110 ->
					reconnectionManager.onReconnectionDialogButtonClicked(
						ReconnectionManager.DialogAction.CloseReLogin
					)
			}
			117 ->
				when (buttonId) {
					118 ->
						reconnectionManager.onReconnectionDialogButtonClicked(
							ReconnectionManager.DialogAction.CloseInvalidSession
						)
				}
		}
	}

	override fun onPause(activity: FragmentActivity) {
		reconnectionManager.onPause(activity)
	}

	override fun onResume(activity: FragmentActivity) {
		reconnectionManager.onResume(activity, reconnectionListener)
	}
}
