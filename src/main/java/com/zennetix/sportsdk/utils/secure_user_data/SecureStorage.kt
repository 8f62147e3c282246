/*
 * Holds the shared PIN flow. Implementers build updated UserData copies, and the default methods
 * here persist them through userDataManager. handleFailedPin works out which failed attempt this
 * is by comparing checkAttemptsHash with one and two SHA-256 rounds of originalAttemptHash. Any
 * other value clears the PIN and login method.
 */
package com.zennetix.sportsdk.utils.secure_user_data

import android.content.Context
import com.zennetix.sportsdk.utils.sha256

interface SecureStorage {

    val context: Context

    /**
     * A getter, not a stored field, so every access builds a new UserDataManager and nothing is
     * cached between calls.
     */
    val userDataManager
        get() = UserDataManager(context)

    suspend fun handleFailedPin(): PinAttempts {
            val answer = getPinDetails().originalAttemptHash
            val check = getPinDetails().checkAttemptsHash

            return when (check) {
                // The one-round hash maps to the first failure and the two-round hash to the
                // second. Either match saves the increased attempts before returning.
                answer.sha256() -> {
                    userDataManager.updateUserData(userDataUpdatedWithIncreasedAttempts())
                    PinAttempts.FirstAttempt
                }
                answer.sha256().sha256() -> {
                    userDataManager.updateUserData(userDataUpdatedWithIncreasedAttempts())
                    PinAttempts.SecondAttempt
                }
                else -> {
                    resetLoginMethodAndPin()
                    PinAttempts.OutOfAttempts
                }
            }

    }

    fun saveNewPinNumber(pin: String) {
        val pinDetails = SecurePin(pin)
        userDataManager.updateUserData(userDataUpdatedWith(pinDetails))
    }

    /**
     * Stores the regenerated hash values after a correct PIN.
     */
    fun recreateValuesOnSuccess() {
        userDataManager.updateUserData(userDataUpdatedWithNewPinDetails())
    }

    fun resetLoginMethodAndPin() {
        userDataManager.updateUserData(userDataUpdatedWithResetMethodAndPin())
    }

    fun getPinDetails(): SecurePin

    fun userDataUpdatedWith(pin: SecurePin): UserData

    fun userDataUpdatedWithIncreasedAttempts(): UserData

    fun userDataUpdatedWithNewPinDetails(): UserData

    fun userDataUpdatedWithResetMethodAndPin(): UserData

}
