/*
 * Plain holder for device name, id, OS name, version and language.
 */
package com.bralevo.middle.model

class DeviceInfo(
        val deviceName: String,
        val deviceId: String,
        val osName: String,
        val osVersion: String,
        val deviceLanguage: String
)
