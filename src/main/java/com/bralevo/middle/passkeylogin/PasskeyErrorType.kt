package com.bralevo.middle.passkeylogin

/**
 * Why a passkey login or enrollment failed; each kind picks its own message for the user.
 */
enum class PasskeyErrorType {
    NO_CREDENTIALS,
    PASSKEY_UNSUPPORTED,
    PASSKEY_ENROLLMENT_DUPLICATE_PASSKEY,
    NO_CONNECTION,
    TIMEOUT,
    UNEXPECTED
}
