/*
 * Chains middleware steps: link stores each step's successor in the private next field, and check
 * runs the current step's checkCurrent and then forwards the same technology and context to the
 * successor, so steps run in the order given to link.
 */
package com.bralevo.game.obsolete.middleware

import android.content.Context
import com.bralevo.unified.commons.model.GameInfo.GameTechnology

abstract class ObsoleteGamesMiddleware {
    private var next: ObsoleteGamesMiddleware? = null

    companion object {
        // Chains the given middlewares in order and returns the first one
        fun link(vararg middleware: ObsoleteGamesMiddleware): ObsoleteGamesMiddleware {
            if (middleware.size == 1) {
                return middleware.first()
            }

            var current = middleware.first()
            // The first element is visited too, so its next briefly points to itself until the
            // second element overwrites it.
            middleware.forEach {
                current.next = it
                current = it
            }
            return middleware.first()
        }
    }

    suspend fun check(technology: GameTechnology, context: Context) {
        checkCurrent(technology, context)
        next?.check(technology, context)
    }

    protected abstract suspend fun checkCurrent(technology: GameTechnology, context: Context)
}
