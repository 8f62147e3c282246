/*
 * Sealed hierarchy of update-screen states. Every state carries isForce, and Progress and Error
 * add a progress value or an optional throwable.
 */
package com.bralevo.core.model.updatescreen

sealed class UpdateScreenUpdateState {
    abstract val isForce: Boolean

    data class Progress(
        val progress: Int,
        override val isForce: Boolean,
    ) : UpdateScreenUpdateState()

    data class ForceUpdate(override val isForce: Boolean) : UpdateScreenUpdateState()

    data class OptionalUpdate(override val isForce: Boolean) : UpdateScreenUpdateState()

    /**
     * The throwable defaults to null, so an Error can be built with only isForce.
     */
    data class Error(
        val throwable: Throwable? = null,
        override val isForce: Boolean,
    ) : UpdateScreenUpdateState()

    data class Idle(override val isForce: Boolean) : UpdateScreenUpdateState()
}
