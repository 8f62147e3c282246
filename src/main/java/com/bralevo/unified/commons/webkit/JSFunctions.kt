/*
 * Builds a script that passes the device ID to the page's AuthenticationHandler.
 */
package com.bralevo.unified.commons.webkit

object JSFunctions {

    fun sendDeviceIdToPortal(deviceId: String): String {
        return """
            window.AuthenticationHandler.AuthenticationDeviceID("$deviceId")
        """.trimIndent()
    }

}
