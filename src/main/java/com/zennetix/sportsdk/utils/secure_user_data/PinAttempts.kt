/*
 * Sealed PIN entry states, each exposing remaining attempts as text: "2", then "1", then null when
 * none are left.
 */
package com.zennetix.sportsdk.utils.secure_user_data

sealed class PinAttempts {
    object FirstAttempt: PinAttempts() {
        override val attemptsLeft: String = "2"
    }

    object SecondAttempt: PinAttempts() {

        override val attemptsLeft: String = "1"
    }

    object OutOfAttempts: PinAttempts() {
        override val attemptsLeft: String? = null
    }

    abstract val attemptsLeft: String?
}
