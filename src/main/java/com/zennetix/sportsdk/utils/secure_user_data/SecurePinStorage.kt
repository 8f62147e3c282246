/*
 * Supplies the PIN half of SecureStorage. Each method reads the stored UserData through
 * userDataManager and returns a copy with only the pin replaced, or on reset the login method too.
 * It does not save that copy. The interface's default methods pass these copies to updateUserData.
 */
package com.zennetix.sportsdk.utils.secure_user_data

import android.content.Context
import com.zennetix.sportsdk.shared_prefs_manager.SharedPrefKeys

// MARK: - PIN
class SecurePinStorage(override val context: Context) : SecureStorage {

    override fun getPinDetails(): SecurePin {
        return userDataManager.userData().pin
    }

    override fun userDataUpdatedWith(pin: SecurePin): UserData {
        return userDataManager.userData().copy(pin = pin)
    }

    override fun userDataUpdatedWithIncreasedAttempts(): UserData {
        // getPinDetails() fetches again, so the pin and the surrounding record come from two
        // separate reads of storage.
        return userDataManager.userData().copy(pin = getPinDetails().updateAttempts())
    }

    override fun userDataUpdatedWithNewPinDetails(): UserData {
        val updatedPinDetails = getPinDetails().generateNewHashValues()
        return userDataManager.userData().copy(pin = updatedPinDetails)
    }

    override fun userDataUpdatedWithResetMethodAndPin(): UserData {
        return userDataManager.userData().copy(
            loginMethod = SharedPrefKeys.DEFAULT_LOGIN_KEY.stringName,
            pin = getPinDetails().resetPin()
        )
    }
}
