package com.bralevo.middle.notifications

/**
 * What the application tells LocalNotificationPublisher: whether the app is in the background
 * (notifications are shown only then) and that the device rebooted.
 */
interface LocalNotificationsAppInterface {
    fun isAppBackgrounded(): Boolean
    fun onDeviceReboot()
}
