/*
 * Shows a Wi-Fi-only alert when a connectivity broadcast arrives under four conditions: the device
 * has a connection but not Wi-Fi, the Wi-Fi-only update setting is on, and the DownloadManager's
 * isNoneFailedDownloads is false. The receiver holds no state and is registered by its owner.
 */
package com.bralevo.game.download.connectivity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.bralevo.middle.downloadmanager.DownloadManager
import com.bralevo.middle.settings.Settings
import com.bralevo.unified.commons.AndroidUtils

class GameDownloadConnectivityBroadcastReceiver(
    private val settings: Settings,
    private val showUpdateOnWifiOnlyAlert: () -> Unit,
) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // With a null context nothing is checked and no alert is shown.
        context?.let {
            if (AndroidUtils.hasConnection(it) && !AndroidUtils.hasWiFiConnection(it) && settings.isWifiUpdateOnly &&
                !DownloadManager.get().isNoneFailedDownloads) {
                showUpdateOnWifiOnlyAlert()
            }
        }
    }
}
