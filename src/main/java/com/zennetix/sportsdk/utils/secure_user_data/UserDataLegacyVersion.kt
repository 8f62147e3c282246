/*
 * Older stored record shape with an extra pickerShown flag. It is read only when the current shape
 * fails to parse, and pickerShown is dropped.
 */
package com.zennetix.sportsdk.utils.secure_user_data

import com.zennetix.sportsdk.shared_prefs_manager.SharedPrefKeys

data class UserDataLegacyVersion(
    val loginDetails: LoginDetails,
    val loginMethod: String = SharedPrefKeys.DEFAULT_LOGIN_KEY.stringName,
    val pickerShown: Boolean = false,
    val pin: SecurePin = SecurePin(),
    val lockPattern: SecurePin = SecurePin(),
)
