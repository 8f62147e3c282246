package com.bralevo.middle.passkeylogin

import android.content.Context

/**
 * Platform-facing passkey operations keyed by relying party id; results come as PasskeyResult
 * holding a String.
 */
interface PasskeyManager {
    suspend fun createPasskey(context: Context, requestJson: String): PasskeyResult<String>

    suspend fun authWithPasskey(context: Context, requestJson: String): PasskeyResult<String>

    /**
     * Checked apart from the suspend calls so callers can skip them when unsupported.
     */
    fun isPasskeySupported(): Boolean
}
