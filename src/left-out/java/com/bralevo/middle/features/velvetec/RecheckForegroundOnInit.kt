/*
 * Calls checkForeground during init only when a lastActivity is recorded; otherwise returns at
 * once.
 */
package com.bralevo.middle.features.velvetec

internal suspend fun VelveTecHelper.recheckForegroundOnInit() {

    val shouldHandleRecheck = lastActivity != null
    if (!shouldHandleRecheck) return

    checkForeground()
}
