/*
 * Declares a suspend fingerprint lookup; SeonContract(context) always builds the mock
 * implementation.
 */
package com.bralevo.middle.features.seon

import android.content.Context

interface SeonContract {

    companion object {
        operator fun invoke(context: Context): SeonContract {
            return SeonMockImpl()
        }
    }

    suspend fun getFingerprint(): String?

}
