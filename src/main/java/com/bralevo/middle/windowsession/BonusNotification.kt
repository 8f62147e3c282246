/*
 * A window-session notification whose behaviour comes from a flat params list read as key/value
 * pairs, where a key such as messageId is followed by its value. The full constructor stores the
 * fields and, when the caller did not ask for manual close, sets isManualClose from a dialog-id
 * list. Then checkParams lets the responsible-gambling message ids override confirmation, close
 * mode, request id and button keys. The parcel constructor and writeToParcel must keep the same
 * field order after the superclass's part.
 */
package com.bralevo.middle.windowsession

import android.os.Parcel
import android.os.Parcelable
import com.bralevo.unified.commons.dialogs.BonusNotificationDialogType
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.commons.model.windowsession.WindowSessionNotification

open class BonusNotification : WindowSessionNotification {

    companion object {
        const val DISPLAY_TYPE_KEY = "displayType"
        const val MESSAGE_ID_KEY = "messageId"
        const val CUSTOM_DIALOG_ID_KEY = "customDialogID"

        //supported messageId values
        const val GAMBLING_SESSION_LOSS_PROXIMITY = "rg_gambling_session_loss_proximity"
        const val GAMBLING_SESSION_RECENTLY_ENDED = "gambling_session_recently_ended"
        const val GAMBLING_SESSION_LOSS_LIMIT = "rg_gambling_session_loss_limit"
        const val GAMBLING_SESSION_DURATION_LIMIT = "rg_gambling_session_duration_limit"

        /**
         * Always builds through the Parcel constructor, so the restored object is a plain
         * BonusNotification.
         */
        @JvmField val CREATOR: Parcelable.Creator<BonusNotification> = object :  Parcelable.Creator<BonusNotification> {
            override fun createFromParcel(parcel: Parcel) = BonusNotification(parcel)

            override fun newArray(size: Int): Array<BonusNotification?> {
                return arrayOfNulls(size)
            }
        }
    }

    var isNeedConfirmation: Boolean
        private set
    /**
     * These are I18N keys, not display text, and the title getters resolve them on every call.
     */
    private var positiveButtonTitleKey: String = "LOBBY_POPUP_ACCEPT"
    private var negativeButtonTitleKey: String = "LOBBY_POPUP_DECLINE"
    var message: String?
        private set
    /**
     * Stays 3 unless checkParams matches a gambling id (46, 34 or 32). This field and the button
     * keys are not parcelled, so a restored copy keeps these defaults.
     */
    var bonusRequestId: Int = 3
        private set
    private var hasGames: Boolean = false
    var params: List<String>? = null
        private set

    constructor(id: String?, isNeedConfirmation: Boolean, isPersistent: Boolean, message: String?, params: List<String>?) :
            this(id, isNeedConfirmation, isPersistent, message, false, params)

    constructor(id: String?, isNeedConfirmation: Boolean, isPersistent: Boolean, message: String?, params: List<String>?, dialogId: String?) :
            this(id, isNeedConfirmation, isPersistent, message, false, params, dialogId, null)

    constructor(id: String?, isNeedConfirmation: Boolean, isPersistent: Boolean, message: String?, isManualClose: Boolean, params: List<String>?) :
            this(id, isNeedConfirmation, isPersistent, message, isManualClose, params, null, null)

    /**
     * checkParams runs last, so its cases override the persistence result. Example: params
     * [messageId, gambling_session_recently_ended] with isManualClose true give needConfirmation
     * true and isManualClose false.
     */
    constructor(id: String?, isNeedConfirmation: Boolean, isPersistent: Boolean, message: String?,
                isManualClose: Boolean, params: List<String>?, dialogId: String?, dialogIds: List<String>?) :
            super(id, isManualClose, isPersistent, dialogId) {
        this.message = message
        this.isNeedConfirmation = isNeedConfirmation
        this.params = params
        if (!isManualClose) checkNotificationShouldBePersist(dialogIds)
        checkParams()
    }

    constructor(parcel: Parcel) : super(parcel) {
        isNeedConfirmation = parcel.readInt() == 1
        message = parcel.readString()
        hasGames = parcel.readInt() == 1
        val paramsCount = parcel.readInt()
        // Reads exactly the count that writeToParcel wrote, turning a null string into an empty
        // one. A list that was null when written comes back empty, not null.
        params = MutableList(paramsCount) {parcel.readString().orEmpty()}
    }

    fun checkNotificationShouldBePersist(bonusNotificationDialogIdsList: List<String>?) {
        isManualClose = isNotificationShouldBePersist(bonusNotificationDialogIdsList)
    }

    /**
     * Returns true if the list contains this notification's display type or dialog id
     */
    fun isNotificationShouldBePersist(dialogIdsList: List<String>?): Boolean {
        // A null list never makes the notification persist; an empty list falls through to false.
        if (dialogIdsList == null) {
            return false
        }
        // A missing display type is compared as an empty string, so an empty entry in the list
        // would match it.
        var displayType = getDisplayType()
        if (displayType == null) {
            displayType = ""
        }
        if (!dialogIdsList.isEmpty()) {
            for (notificationId in dialogIdsList) {
                if (notificationId == displayType || notificationId == this.dialogId) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * The first matching case wins in this order. Params with none of these ids leave every field
     * unchanged.
     */
    fun checkParams() {
        if (findMessageIdFromParams(params, GAMBLING_SESSION_RECENTLY_ENDED)) {
            isNeedConfirmation = true
            isManualClose = false
            bonusRequestId = 46
            positiveButtonTitleKey = "LOBBY_RESPONSIBLE_GAMBLING_BUTTON_CONTINUE"
            negativeButtonTitleKey = "LOBBY_RESPONSIBLE_GAMBLING_BUTTON_LEAVE"
        } else if (findMessageIdFromParams(params, GAMBLING_SESSION_LOSS_LIMIT)) {
            isManualClose = false
            bonusRequestId = 34
        } else if (findMessageIdFromParams(params, GAMBLING_SESSION_DURATION_LIMIT)) {
            isManualClose = false
            bonusRequestId = 32
        }
    }

    /**
     * Returns true if the value following the messageId or customDialogID key equals id
     */
    fun findMessageIdFromParams(params: List<String>?, id: String?): Boolean {
        if (params != null) {
            // Only the first occurrence of each key is checked, and a key at the last position has
            // no value and is skipped. Example: [messageId, rg_gambling_session_loss_limit]
            // matches because index 0 + 1 is below size 2.
            val index = params.indexOf(MESSAGE_ID_KEY)
            val customDialogIndex = params.indexOf(CUSTOM_DIALOG_ID_KEY)
            if (index >= 0 && params.size > index + 1 && id == params[index+1]) {
                return true
            }
            if (customDialogIndex >= 0 && params.size > customDialogIndex + 1 && id == params[customDialogIndex+1]) {
                return true
            }
        }
        return false
    }

    fun getDisplayType(): String? {
        if (params != null) {
            // Uses the same pairing rule as findMessageIdFromParams: the value at index + 1, or
            // null when the key is absent or last.
            val index = params!!.indexOf(DISPLAY_TYPE_KEY)
            return if(index >= 0 && params!!.size > index + 1) params!![index + 1] else null
        }
        return null
    }

    fun getPositiveButtonTitle() : String = I18N.get(positiveButtonTitleKey)

    fun getNegativeButtonTitle() : String = I18N.get(negativeButtonTitleKey)

    fun hasGames() = hasGames

    fun setHasGames(hasGames: Boolean) {
        this.hasGames = hasGames
    }

    fun isDialogGamblingSessionRecentlyEnded(params: List<String>?) =
            findMessageIdFromParams(params, GAMBLING_SESSION_RECENTLY_ENDED)

    fun isDialogSessionLossLimit(params: List<String>?) =
            findMessageIdFromParams(params, GAMBLING_SESSION_LOSS_LIMIT)

    fun isDialogSessionDurationLimit(params: List<String>?) =
            findMessageIdFromParams(params, GAMBLING_SESSION_DURATION_LIMIT)

    fun isDialogSessionLossProximity(params: List<String>?) =
            findMessageIdFromParams(params, GAMBLING_SESSION_LOSS_PROXIMITY)

    /**
     * Only loss proximity maps to a dedicated type; every other message id falls back to DEFAULT.
     */
    fun getBonusNotificationDialogType(): BonusNotificationDialogType =
        when {
            isDialogSessionLossProximity(params) -> BonusNotificationDialogType.GAMBLING_SESSION_LOSS_PROXIMITY
            else -> BonusNotificationDialogType.DEFAULT
        }

    fun canShowInGameBusyState(): Boolean {
        return isDialogGamblingSessionRecentlyEnded(params) || isDialogSessionLossProximity(params)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Superclass fields go first to match super(parcel). After them come the confirmation
        // flag, the message, hasGames and a size-prefixed params list, where null and empty both
        // write count 0.
        super.writeToParcel(dest, flags)
        dest.apply {
            writeInt(if (isNeedConfirmation) 1 else 0)
            writeString(message)
            writeInt(if (hasGames) 1 else 0)
            params?.let {
                if (it.isNotEmpty()) {
                    writeInt(it.size)
                    for (i in it.indices)
                        writeString(it[i])
                } else writeInt(0)
            } ?: writeInt(0)
        }
    }

}
