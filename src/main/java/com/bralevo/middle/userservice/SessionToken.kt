/*
 * Immutable holder of a session token, user name and currency id.
 */
package com.bralevo.middle.userservice

class SessionToken(
    val token: String,
    val userName: String,
    val currencyId: String
)
