/*
 * Stores a PIN with two hashes: checkAttemptsHash starts as sha256 of originalAttemptHash and
 * gains one sha256 round per updateAttempts call, so the rounds between them count attempts.
 */
package com.zennetix.sportsdk.utils.secure_user_data

import com.zennetix.sportsdk.utils.sha256

import java.util.UUID

data class SecurePin (
    val pinNumber: String = "",
    val originalAttemptHash: String = UUID.randomUUID().toString(),
    val checkAttemptsHash: String = originalAttemptHash.sha256()
) {
    fun generateNewHashValues(): SecurePin {
        // Unlike the constructor default, the new original is a hashed UUID; the check hash
        // restarts one round above it, so three rounds drop back to one.
        val newOriginalHashValue = UUID.randomUUID().toString().sha256()
        val newCheckHashValue = newOriginalHashValue.sha256()
        return this.copy(
            originalAttemptHash = newOriginalHashValue,
            checkAttemptsHash = newCheckHashValue
        )
    }

    fun resetPin(): SecurePin {
        return SecurePin()
    }

    fun updateAttempts(): SecurePin {
        val updatedAttempts = checkAttemptsHash.sha256()
        return this.copy(checkAttemptsHash = updatedAttempts)
    }
}
