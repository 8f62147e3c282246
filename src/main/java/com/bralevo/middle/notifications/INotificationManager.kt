package com.bralevo.middle.notifications

/**
 * Local notifications of the app: scheduled while the app is in the background, cancelled when it
 * comes back, scheduled again after a reboot from the saved config.
 */
interface INotificationManager {
    fun onAppBackgrounded()
    fun onAppForegrounded()
    fun onDeviceReboot()
    fun saveConfig()
}
