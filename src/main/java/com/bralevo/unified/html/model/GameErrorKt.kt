/*
 * Checks whether a GameError's type exactly equals the authentication error string.
 */
@file:JvmName("GameErrorKt")

package com.bralevo.unified.html.model

fun GameError.isAuthenticationError(): Boolean {
    return this.type == "AUTHENTICATION_ERROR"
}
