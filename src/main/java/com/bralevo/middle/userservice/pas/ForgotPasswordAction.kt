/*
 * Requests a password reset by forwarding the username, date of birth and email to PAS when
 * invoked.
 */
package com.bralevo.middle.userservice.pas

class ForgotPasswordAction(
    private val pas: PAS,
    private val userName: String,
    private val dateOfBirth: String,
    private val email: String,
) {

    suspend operator fun invoke() {
        pas.sendForgotPasswordRequest(
            userName = userName,
            dateOfBirth = dateOfBirth,
            email = email,
        )
    }
}
