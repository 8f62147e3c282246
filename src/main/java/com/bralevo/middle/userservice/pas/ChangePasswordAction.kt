/*
 * Submits a password change by passing the old and new passwords to PAS when invoked.
 */
package com.bralevo.middle.userservice.pas

class ChangePasswordAction(
    private val pas: PAS,
    private val oldPassword: String,
    private val newPassword: String,
) {

    suspend operator fun invoke() {
        pas.sendChangePasswordRequest(
            oldPassword = oldPassword,
            newPassword = newPassword,
        )
    }
}
