/*
 * Parcelable model that keeps the dialog's detected and failed flags, so they can be saved and
 * restored when the dialog is recreated.
 */
package com.bralevo.unified.dialogs.biometrics.login

import android.os.Parcel
import android.os.Parcelable

class BaseBiometricsLoginModel() : BaseBiometricsLoginDialogContract.Model, Parcelable {
    override var isDetected: Boolean = false
    override var isFailed: Boolean = false

    companion object CREATOR : Parcelable.Creator<BaseBiometricsLoginModel> {
        override fun createFromParcel(parcel: Parcel): BaseBiometricsLoginModel {
            return BaseBiometricsLoginModel(parcel)
        }

        override fun newArray(size: Int): Array<BaseBiometricsLoginModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads the flags in the same order writeToParcel writes them; changing only one of the two
     * orders swaps the flags.
     */
    constructor(parcel: Parcel) : this() {
        isDetected = parcel.readByte() != 0.toByte()
        isFailed = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each flag takes one byte, 1 or 0, and reading treats any nonzero byte as true.
        parcel.writeByte(if (isDetected) 1 else 0)
        parcel.writeByte(if (isFailed) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }
}
