/*
 * Sealed states: Initial, a Value carrying any payload, and Final outcomes Timeout or Done.
 */
package com.bralevo.unified.utils.coroutines

sealed class TimeoutState {
    object Initial : TimeoutState()
    data class Value<T>(val value: T) : TimeoutState()
    sealed class Final : TimeoutState() {
        object Timeout : Final()
        object Done : Final()
    }
}
