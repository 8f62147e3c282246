/*
 * For each value, casts it to Boolean and tells the view reconnection is done, whether true or
 * false; a failed cast or view call is swallowed.
 */
package com.bralevo.unified.externalpage

import com.bralevo.unified.utils.Logger

class ReconnectionCollectAction(
    private val presenter: ExternalPagePresenter,
    private val logger: Logger
) {
    suspend fun collect(value: Any?) {
        try {
            (value as Boolean)
            presenter.view.reconnectionDone()
        } catch (e: Throwable) {
            // Failures while notifying the view are ignored
        }
    }
}
