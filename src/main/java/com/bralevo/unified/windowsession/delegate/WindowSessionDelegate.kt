/*
 * Handles alert button clicks for window session notifications. It reads the
 * WindowSessionNotification parcelled in the click's Bundle and passes it on to
 * IWindowSessionManager. Only button types 46 and 3 are handled. Any other type, a null Bundle, or
 * a Bundle without the notification ends the call with nothing done.
 */
package com.bralevo.unified.windowsession.delegate

import android.os.Bundle
import com.bralevo.unified.commons.dialogs.AlertButtonListener
import com.bralevo.unified.commons.model.windowsession.WindowSessionNotification
import com.bralevo.unified.windowsession.IWindowSessionManager

class WindowSessionDelegate(val windowSessionManager: IWindowSessionManager): AlertButtonListener {
    override fun onAlertButtonClicked(buttonType: Int, buttonId: Int, data: Bundle?) {
        when (buttonType) {
            46 -> {
                if (data == null) return
                val notification: WindowSessionNotification = data.getParcelable(WindowSessionNotification.BUNDLE_KEY) ?: return
                if (notification.isManualClose) {
                    windowSessionManager.removeCurrentNotificationFromQueue()
                }
            }

            3 -> {
                if (data == null) return
                val notification: WindowSessionNotification = data.getParcelable(WindowSessionNotification.BUNDLE_KEY) ?: return
                // acceptDialog gets true only when buttonId is 105. The queue removal runs after
                // it, and only for notifications marked isManualClose.
                windowSessionManager.acceptDialog(buttonId == 105, notification)
                if (notification.isManualClose) {
                    windowSessionManager.removeCurrentNotificationFromQueue()
                }
            }
        }
    }
}
