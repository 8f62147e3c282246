package com.bralevo.middle.features.velvetec

/**
 * Foreground check that is skipped while no activity is tracked.
 */
internal class CheckVelveTecInnerBlock constructor(
    private val velveTecHelper: VelveTecHelper,
) {
    suspend fun run() {
        // Only check while an activity is tracked
        if (velveTecHelper.lastActivity == null) return
        velveTecHelper.checkForeground()
    }
}
