/*
 * Implements SecureStorage for the lockPattern part of UserData. Each method fetches the current
 * UserData from userDataManager and returns a copy with lockPattern changed; these methods do not
 * persist the copy themselves.
 */
package com.zennetix.sportsdk.utils.secure_user_data

import android.content.Context

import com.zennetix.sportsdk.shared_prefs_manager.SharedPrefKeys

class SecurePatternStorage(override val context: Context): SecureStorage {

    override fun getPinDetails(): SecurePin =
        userDataManager.fetch().lockPattern

    override fun userDataUpdatedWith(pin: SecurePin): UserData {
        val userData = userDataManager.fetch()
        return userData.copy(lockPattern = pin)
    }

    override fun userDataUpdatedWithIncreasedAttempts(): UserData {
        val userData = userDataManager.fetch()
        // Each call adds one more SHA-256 round to checkAttemptsHash, so attempts are counted by
        // rounds rather than stored as a number.
        val updatedPinDetails = getPinDetails().updateAttempts()
        return userData.copy(lockPattern = updatedPinDetails)
    }

    override fun userDataUpdatedWithNewPinDetails(): UserData {
        val newPinDetails = getPinDetails().generateNewHashValues()
        return userDataManager.fetch().copy(lockPattern = newPinDetails)
    }

    override fun userDataUpdatedWithResetMethodAndPin(): UserData {
        // Resets the login method to the default key and the PIN to a fresh SecurePin with new
        // hashes and an empty pinNumber.
        return userDataManager.fetch().copy(
            loginMethod = SharedPrefKeys.DEFAULT_LOGIN_KEY.stringName,
            lockPattern = getPinDetails().resetPin()
        )
    }

}
