/*
 * Packs a dialog identifier and two behaviour flags into an Android Parcelable so the notification
 * can travel between components. writeToParcel and the Parcel constructor form a matched pair, and
 * CREATOR is what the platform calls to rebuild an instance from a Parcel.
 */
package com.bralevo.unified.commons.model.windowsession

import android.os.Parcel
import android.os.Parcelable

open class WindowSessionNotification(
    val dialogId: String?,
    var isManualClose: Boolean,
    var survivesLogout: Boolean,
    val bonusInstanceCode: String?,
) : Parcelable {

    // Only dialogId and the two flags are carried through the parcel
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readInt() == 1, parcel.readInt() == 1, null)

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the fields in the order the Parcel constructor reads them (string, manual-close flag,
     * logout flag); reordering one side alone would swap the two booleans. Each flag is stored as
     * 1 or 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(dialogId)
        dest.writeInt(if (isManualClose) 1 else 0)
        dest.writeInt(if (survivesLogout) 1 else 0)
    }

    companion object {
        var BUNDLE_KEY: String = "WindowSessionNotification"

        @JvmField
        val CREATOR: Parcelable.Creator<WindowSessionNotification> =
            object : Parcelable.Creator<WindowSessionNotification> {
                override fun createFromParcel(parcel: Parcel): WindowSessionNotification {
                    return WindowSessionNotification(parcel)
                }

                override fun newArray(size: Int): Array<WindowSessionNotification?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
