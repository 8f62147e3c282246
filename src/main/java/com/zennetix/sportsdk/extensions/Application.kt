/*
 * Returns the device's Settings.Secure ANDROID_ID, read through the application's content
 * resolver.
 */
package com.zennetix.sportsdk.extensions

import android.annotation.SuppressLint
import android.app.Application
import android.provider.Settings

@SuppressLint("HardwareIds")
internal fun Application.getDeviceID(): String = Settings.Secure.getString(
    this.contentResolver,
    Settings.Secure.ANDROID_ID
)
