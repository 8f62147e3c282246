/*
 * Runs checkForegroundBody under withTimeout, so it is cancelled after
 * velveTecConfig.timeoutInterval seconds (30 becomes 30000 ms).
 */
package com.bralevo.middle.features.velvetec

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.withTimeout

internal suspend fun VelveTecHelper.checkForegroundWithinTimeout(
    isSilent: Boolean,
    geoIpDetect: Boolean,
)  = withTimeout(TimeUnit.SECONDS.toMillis(velveTecConfig.timeoutInterval)) {
    checkForegroundBody(isSilent, geoIpDetect)
}
