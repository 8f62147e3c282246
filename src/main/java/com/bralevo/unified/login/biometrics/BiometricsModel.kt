/*
 * Holds the mutable state of the biometric login flow as a Parcelable, so Android can save and
 * restore it.
 */
package com.bralevo.unified.login.biometrics

import android.os.Parcel
import android.os.Parcelable

class BiometricsModel() : BiometricsHelper.Model {
    override var login: String = ""
    override var password: String = ""
    override var showEnabledDialog: Boolean = true
    override var showLoadingView: Boolean = false

    override fun describeContents() = 0

    /**
     * Fields are written in a fixed order, with each boolean as a single byte (1 or 0); the Parcel
     * constructor must read them back in exactly this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(login)
        writeString(password)
        writeByte(if (showEnabledDialog) 1 else 0)
        writeByte(if (showLoadingView) 1 else 0)
    }

    constructor(parcel: Parcel) : this() {
        // A null string from the parcel becomes empty, so login and password are never null.
        login = parcel.readString() ?: ""
        password = parcel.readString() ?: ""
        showEnabledDialog = parcel.readByte() != 0.toByte()
        showLoadingView = parcel.readByte() != 0.toByte()
    }

    companion object CREATOR : Parcelable.Creator<BiometricsModel> {
        override fun createFromParcel(parcel: Parcel): BiometricsModel {
            return BiometricsModel(parcel)
        }

        override fun newArray(size: Int): Array<BiometricsModel?> {
            return arrayOfNulls(size)
        }
    }
}
