package com.bralevo.middle.passkeylogin

/**
 * Why a passkey login or enrollment failed.
 */
enum class PasskeyErrorType {
    NO_CONNECTION, NO_CREDENTIALS, PASSKEY_ENROLLMENT_DUPLICATE_PASSKEY, PASSKEY_UNSUPPORTED, TIMEOUT, UNEXPECTED
}
