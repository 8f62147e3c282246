/*
 * Parcelable user id and token pair, blank only when both fields are blank, as by default.
 */
package com.bralevo.middle.passkeylogin

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PasskeyCredentials(
    val userId: String = "",
    val externalToken: String = ""
) : Parcelable {
    fun areBlank() = userId.isBlank() && externalToken.isBlank()
}
