/*
 * Holds the nullable login state in a parcelable model so it survives fragment recreation.
 */
package com.bralevo.unified.login.autologin

import android.os.Parcelable
import com.bralevo.middle.userservice.LoginState
import kotlinx.android.parcel.Parcelize

@Parcelize
class AutoLoginModel(
    override var loginState: LoginState? = null
) : AutoLoginContract.ViewModel, Parcelable
