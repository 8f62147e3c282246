/*
 * Models a passkey operation's outcome as a success with optional data, a cancellation, or an
 * error with type, optional message, flags, code and cause.
 */
package com.bralevo.middle.passkeylogin

sealed class PasskeyResult<out T> {

    data class Success<T>(val data: T? = null) : PasskeyResult<T>()

    data object Cancelled : PasskeyResult<Nothing>()

    data class Error(
        val type: PasskeyErrorType,
        val message: String? = null,
        val isRetriable : Boolean = false,
        val isDisplayableMessage: Boolean = false,
        var errorCode: Int = 0,
        val cause: Throwable? = null
    ) : PasskeyResult<Nothing>()
}
