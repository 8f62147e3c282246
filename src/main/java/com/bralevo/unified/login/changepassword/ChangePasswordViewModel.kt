/*
 * Holds the change-password screen's UI state (a loading flag, an error message defaulting to
 * empty, per-field error flags) as a Parcelable, so it can be stored in a Bundle.
 */
package com.bralevo.unified.login.changepassword

import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred

import kotlinx.android.parcel.Parcelize

@Parcelize
@StabilityInferred(parameters = 0)
class ChangePasswordViewModel(
    internal var isLoading: Boolean = false,
    internal var error: String? = "",
    internal var isOldPasswordError: Boolean = false,
    internal var isNewPasswordError: Boolean = false,
    internal var isReEnterPasswordError: Boolean = false,
) : Parcelable
