/*
 * Holds the login screen's loading flag, optional error text and error-kind flags in a Parcelable
 * data class, so the state can be stored in and restored from a Bundle.
 */
package com.bralevo.unified.login.nativelogin

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class LoginViewModel
  constructor(
      internal var isLoading: Boolean = false,
      internal var error: String? = null,
      internal var isUserNameError: Boolean = false,
      internal var isPasswordError: Boolean = false,
      internal var isServerError: Boolean = false
    ) : Parcelable
