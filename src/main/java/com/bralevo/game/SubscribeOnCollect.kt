/*
 * Calls subscribe, ignoring the Unit argument, and logs any failure without rethrowing.
 */
package com.bralevo.game

import com.bralevo.unified.utils.Logger

private fun GameLayerImpl.subscribeOnCollect(any: Unit, logger: Logger) {
    try {
        subscribe()
    } catch (ex: Throwable) {
        logger.e(ex, ::subscribeOnCollect.name)
    }
}
