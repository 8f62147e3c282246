/*
 * The persisted user record. Fields missing from the stored JSON fall back to the default login
 * method and empty SecurePin values.
 */
package com.zennetix.sportsdk.utils.secure_user_data

import com.zennetix.sportsdk.shared_prefs_manager.SharedPrefKeys

data class UserData(
    val loginDetails: LoginDetails,
    val loginMethod: String = SharedPrefKeys.DEFAULT_LOGIN_KEY.stringName,
    val pin: SecurePin = SecurePin(),
    val lockPattern: SecurePin = SecurePin()
)
