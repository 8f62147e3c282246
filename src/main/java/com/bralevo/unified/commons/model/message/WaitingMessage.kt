/*
 * Carries a dialog or alert request as mutable string fields plus a withGames flag, and can be
 * passed through an Android Parcel. The parcel constructor reads fields in exactly the order
 * writeToParcel writes them, turning a null string into an empty one and the int 1 into true.
 * CREATOR rebuilds instances through that constructor.
 */
package com.bralevo.unified.commons.model.message

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField

open class WaitingMessage : Parcelable, Message {

    var url: String = ""
    var dialogId: String
    var message: String
    var dialogType: String
    var withGames: Boolean = false
    var displayType: String
    var bonusInstanceCode: String

    constructor(
            message: String,
            dialogType: String,
            dialogId: String = "",
            withGames: Boolean = false,
            displayType: String = "",
            bonusInstanceCode: String = "",
            url: String = ""
    ) {
        this.dialogId = dialogId
        this.message = message
        this.dialogType = dialogType
        this.withGames = withGames
        this.displayType = displayType
        this.bonusInstanceCode = bonusInstanceCode
        this.url = url
    }

    /**
     * Reading order must match writeToParcel field for field, or values land in the wrong fields.
     */
    constructor(parcel: Parcel) {
        this.dialogId = parcel.readString() ?: ""
        this.message = parcel.readString() ?: ""
        this.dialogType = parcel.readString() ?: ""
        this.withGames = parcel.readInt() == 1
        this.displayType = parcel.readString() ?: ""
        this.bonusInstanceCode = parcel.readString() ?: ""
        this.url = parcel.readString() ?: ""
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.dialogId)
        dest.writeString(this.message)
        dest.writeString(this.dialogType)
        // The Boolean travels as an int: 1 for true, 0 for false.
        dest.writeInt(if (this.withGames) 1 else 0)
        dest.writeString(this.displayType)
        dest.writeString(this.bonusInstanceCode)
        dest.writeString(this.url)
    }

    companion object {

        /**
         * These are candidate values for dialogType; nothing in this class checks the field
         * against them.
         */
        const val TYPE_DIALOG = "dialog"
        const val TYPE_DIALOG_TOASTER = "dialogToaster"
        const val TYPE_DIALOG_MESSAGE = "dialogMessage"
        const val TYPE_ALERT = "alert"

        const val TYPE_LOGIN = "login"

        @JvmField
        val CREATOR: Parcelable.Creator<*> = object : Parcelable.Creator<Any> {

            override fun createFromParcel(source: Parcel): WaitingMessage? {
                return WaitingMessage(source)
            }

            // Returns an array of nulls of the requested size for the caller to fill.
            override fun newArray(size: Int): Array<WaitingMessage?> {
                return arrayOfNulls(size)
            }
        }
    }
}
