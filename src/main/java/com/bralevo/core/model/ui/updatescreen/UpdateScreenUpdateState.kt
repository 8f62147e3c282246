/*
 * Models the update flow's phases as a closed set of cases, so a `when` on them can cover each
 * one.
 */
package com.bralevo.core.model.ui.updatescreen

sealed class UpdateScreenUpdateState {
    /**
     * Every phase carries isForce, so whether the update is mandatory is kept as the flow moves
     * between phases.
     */
    abstract val isForce: Boolean

    data class Idle(override val isForce: Boolean) : UpdateScreenUpdateState()
    data class OptionalUpdate(override val isForce: Boolean) :
        UpdateScreenUpdateState()

    data class ForceUpdate(override val isForce: Boolean) :
        UpdateScreenUpdateState()

    /**
     * The progress value is a plain Int with no range enforced here.
     */
    data class Progress(
        val progress: Int,
        override val isForce: Boolean
    ) : UpdateScreenUpdateState()

    /**
     * throwable defaults to null, so an error can be reported without a cause.
     */
    data class Error(
        val throwable: Throwable? = null,
        override val isForce: Boolean
    ) : UpdateScreenUpdateState()
}
