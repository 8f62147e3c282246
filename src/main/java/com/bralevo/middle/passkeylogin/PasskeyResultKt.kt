/*
 * Converts passkey failures into PasskeyResult.Error values and turns those errors into localized
 * text. Server responses, thrown exceptions and server error exceptions each get a mapper. Two
 * getters then pick an I18N string per error type, one for sign-in and one for enrollment.
 */
@file:JvmName("PasskeyResultKt")

package com.bralevo.middle.passkeylogin

import com.bralevo.middle.userservice.pas.ServerErrorException
import com.bralevo.middle.userservice.pas.messages.PasResponseMessage
import com.bralevo.unified.commons.localization.I18N
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

fun PasskeyResult.Error.getPasskeyAuthErrorMessage() = when (type) {
    PasskeyErrorType.PASSKEY_UNSUPPORTED -> I18N.get("LOBBY_PASSKEY_ENROLL_NOT_AVAILABLE_ERROR_MESSAGE")
    PasskeyErrorType.NO_CONNECTION -> I18N.get("LOBBY_NO_INTERNET_MESSAGE")
    PasskeyErrorType.TIMEOUT -> I18N.get("LOBBY_PASSKEY_AUTH_TIMEOUT_ERROR_MESSAGE")
    // Server text is used only when it is flagged displayable and is non-blank; a blank message
    // falls back to the generic sign-in text.
    PasskeyErrorType.UNEXPECTED -> if (isDisplayableMessage && !message.isNullOrBlank()) {
        message
    } else {
        I18N.get("LOBBY_PASSKEY_AUTH_GENERIC_ERROR_MESSAGE")
    }
    else -> I18N.get("LOBBY_PASSKEY_AUTH_GENERIC_ERROR_MESSAGE")
}

fun PasskeyResult.Error.getPasskeyEnrollmentErrorMessage() = when (type) {
    // Only enrollment maps the duplicate-passkey type, and its timeout and fallback texts use
    // enrollment keys.
    PasskeyErrorType.PASSKEY_ENROLLMENT_DUPLICATE_PASSKEY -> I18N.get("LOBBY_PASSKEY_ENROLL_DUPLICATED_CREDENTIALS_ERROR_MESSAGE")
    PasskeyErrorType.PASSKEY_UNSUPPORTED -> I18N.get("LOBBY_PASSKEY_ENROLL_NOT_AVAILABLE_ERROR_MESSAGE")
    PasskeyErrorType.NO_CONNECTION -> I18N.get("LOBBY_NO_INTERNET_MESSAGE")
    PasskeyErrorType.TIMEOUT -> I18N.get("LOBBY_PASSKEY_ENROLL_TIMEOUT_ERROR_MESSAGE")
    PasskeyErrorType.UNEXPECTED -> if (isDisplayableMessage && !message.isNullOrBlank()) {
        message
    } else {
        I18N.get("LOBBY_PASSKEY_ENROLL_GENERIC_ERROR_MESSAGE")
    }
    else -> I18N.get("LOBBY_PASSKEY_ENROLL_GENERIC_ERROR_MESSAGE")
}

/**
 * Always marks the message displayable; a blank playerMessage becomes null, so the getters fall
 * back to generic text.
 */
fun PasResponseMessage.getPasskeyError(type: PasskeyErrorType): PasskeyResult.Error =
    PasskeyResult.Error(
        type =type,
        message = playerMessage.takeIf { !it.isNullOrBlank() },
        isDisplayableMessage = true,
        errorCode = errorCode,
    )

fun Throwable.getPasskeyError(): PasskeyResult.Error = PasskeyResult.Error(
    type = when (this) {
        is ConnectException, is UnknownHostException, is SocketTimeoutException, is IOException -> PasskeyErrorType.NO_CONNECTION
        else -> PasskeyErrorType.UNEXPECTED
    },
    cause = this
)

/**
 * Copies this exception's cause rather than the exception itself, and leaves errorCode at 0.
 */
fun ServerErrorException.getPasskeyError(): PasskeyResult.Error = PasskeyResult.Error(
    type = PasskeyErrorType.UNEXPECTED,
    message = message,
    isDisplayableMessage = isDisplayableMessage,
    cause = cause
)
