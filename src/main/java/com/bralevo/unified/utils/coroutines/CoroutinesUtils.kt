/*
 * Shares one IO-dispatched scope whose SupervisorJob stops a failing child from cancelling its
 * siblings.
 */
package com.bralevo.unified.utils.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

object CoroutinesUtils {
    val ioScopeNonCancelable = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Returns that same scope instance.
     */
    val ioScope: CoroutineScope
        get() = ioScopeNonCancelable
}
