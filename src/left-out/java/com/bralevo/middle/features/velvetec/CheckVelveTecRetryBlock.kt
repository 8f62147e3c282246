/*
 * Runs the helper's foreground check with no arguments and no activity guard.
 */
package com.bralevo.middle.features.velvetec

internal class CheckVelveTecRetryBlock constructor(
    private val velveTecHelper: VelveTecHelper,
) {
    suspend fun run() {
        velveTecHelper.checkForeground()
    }
}
