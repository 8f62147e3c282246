/*
 * Holds a user name and password pair as plain strings.
 */
package com.zennetix.sportsdk.utils.secure_user_data

data class LoginDetails(
    val userName: String,
    val password: String
)
