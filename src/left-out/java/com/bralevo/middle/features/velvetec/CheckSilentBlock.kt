/*
 * Runs the helper's foreground check with isSilent set to true, passing geoIpDetect through
 * unchanged.
 */
package com.bralevo.middle.features.velvetec

/** Silent VelveTec check. */
internal class CheckSilentBlock constructor(
    private val velveTecHelper: VelveTecHelper,
    private val geoIpDetect: Boolean
) {
    suspend fun run() {
        velveTecHelper.checkForeground(isSilent = true, geoIpDetect)
    }
}
