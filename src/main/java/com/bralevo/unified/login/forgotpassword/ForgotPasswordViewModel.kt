/*
 * Holds the state of the forgot-password and restore-username forms: a loading flag, error texts,
 * per-field error flags, the chosen dates and a server-error flag, kept in separate fields for
 * each form.
 */
package com.bralevo.unified.login.forgotpassword

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import java.util.Date

@Parcelize
@Suppress("SpellCheckingInspection")
data class ForgotPasswordViewModel(
        internal var isLoading: Boolean = false,
        internal var restorePasswordError: String = "",
        internal var isUserNameError: Boolean = false,
        internal var isDateOfBirthError: Boolean = false,
        internal var isEmailError: Boolean = false,
        internal var date: Date? = null,
        internal var restoreUsernameError: String = "",
        internal var isRestoreUsernameDateOfBirthError: Boolean = false,
        internal var isRestoreUsernameEmailError: Boolean = false,
        internal var restoreUserNameDate: Date? = null,
        internal var isServerError: Boolean = false
) : Parcelable
