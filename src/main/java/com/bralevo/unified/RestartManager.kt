package com.bralevo.unified

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Holds whether an app restart is queued; the lobby screen revalidates its navigation each time
 * the flag is emitted.
 */
class RestartManager {
    val hasQueuedRestartFlow = MutableStateFlow(false)
}
