/*
 * Contract for something that can close, optionally also emitting an age-verification event.
 */
package com.bralevo.unified.dialogs.ageverification

interface AgeVerificationClosable {
    fun close(emitAgeVerificationEvent: Boolean = false)
}
