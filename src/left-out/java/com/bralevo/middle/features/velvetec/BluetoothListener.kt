/*
 * Turns the VelveTec client's Bluetooth callbacks into failures of a suspended Boolean caller.
 * Each case carries its own localized message, and the client's cause string is ignored.
 */
package com.bralevo.middle.features.velvetec

import com.velvetec.client.VelveTecClientBluetoothListener
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.utils.coroutines.resumeWithExceptionIfActive
import kotlinx.coroutines.CancellableContinuation

internal class BluetoothListener(private val continuation: CancellableContinuation<Boolean>) : VelveTecClientBluetoothListener {
    override fun onBluetoothDisable(cause: String?) {
        // The exception message is only the I18N text for this key. The continuation is handed to
        // resumeWithExceptionIfActive.
        val exception = Exception(I18N.get("LOBBY_VELVETEC_ALERT_USER_BLUETOOTH_DISABLED"))
        resumeWithExceptionIfActive(continuation, exception)
    }

    override fun onBluetoothPermissionNotGranted(cause: String?) {
        val exception = Exception(I18N.get("LOBBY_VELVETEC_ALERT_USER_BLUETOOTH_PERMISSION_NOT_GRANTED"))
        resumeWithExceptionIfActive(continuation, exception)
    }
}
