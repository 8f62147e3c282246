/*
 * Satisfies the VelveTec Bluetooth listener interface; both callbacks take a nullable string and
 * return at once.
 */
package com.zennetix.sportsdk

import com.velvetec.client.VelveTecClientBluetoothListener

// Bluetooth events from VelveTec are ignored.
class MainWebViewActivityRequestVelveTecListener : VelveTecClientBluetoothListener {
    override fun onBluetoothDisable(s: String?) {
    }

    override fun onBluetoothPermissionNotGranted(s: String?) {
    }
}
