/*
 * Holds the login screen's loading flag, error text and per-field error flags; Parcelize generates
 * the Parcelable code so this state can be saved and restored.
 */
package com.bralevo.unified.login.nativelogin

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class LoginViewState(
    internal var isLoading: Boolean = false,
    internal var error: String? = null,
    internal var isUserNameError: Boolean = false,
    internal var isPasswordError: Boolean = false,
    internal var isServerError: Boolean = false,
    internal var isFitToPlayError: Boolean = false
) : Parcelable
