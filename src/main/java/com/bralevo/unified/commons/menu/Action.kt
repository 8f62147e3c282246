/*
 * Menu action record in which every field is nullable; Moshi maps it from JSON keys and Android
 * passes it through Parcels. The two URL keys collapse into one resolved url, and equality,
 * hashing, copying and parceling all use that resolved value rather than the raw pair. Typed views
 * turn the free-form type string into ActionType, falling back to null, None or Unknown.
 */
package com.bralevo.unified.commons.menu

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class Action(
    @Json(name = "string:type") val type: String? = null,
    @Json(name = "string:url") val stringUrl: String? = null,
    @Json(name = "url") val _url: String? = null,
    @Json(name = "app_scheme") val appScheme: String? = null,
    @Json(name = "app_package_name") val appPackageName: String? = null,
    @Json(name = "game_id") val gameId: String? = null,
    @Json(name = "category_id") val subPageId: String? = null,
    @Json(name = "more_info_url") val moreInfoUrl: String? = null,
    @Json(name = "use_post_message_wrapper") val isUsePostMessageWrapper: Boolean? = null,
    @Json(name = "screen_id") val screenId: String? = null
) : Parcelable {

    // "string:url" takes precedence over the plain "url" value
    val url = if (stringUrl == null) _url else stringUrl

    /**
     * Reads values in the same order that writeToParcel writes them. The parcel holds only the
     * resolved url, so it goes into the stringUrl slot and _url is null; the rebuilt object's url
     * matches the original's, though its stringUrl may now differ.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readString()
    )

    /**
     * A null argument keeps the current value, so copy cannot reset a field to null. The resolved
     * url becomes the new stringUrl: an Action with only _url "a" copies to one whose stringUrl is
     * "a".
     */
    open fun copy(
        type: String? = null,
        url: String? = null,
        appScheme: String? = null,
        appPackageName: String? = null,
        gameId: String? = null,
        subPageId: String? = null,
        moreInfoUrl: String? = null,
        isUsePostMessageWrapper: Boolean? = null,
        screenId: String? = null
    ): Action {
        return Action(
            type ?: this.type,
            url ?: this.url,
            null,
            appScheme ?: this.appScheme,
            appPackageName ?: this.appPackageName,
            gameId ?: this.gameId,
            subPageId ?: this.subPageId,
            moreInfoUrl ?: this.moreInfoUrl,
            isUsePostMessageWrapper ?: this.isUsePostMessageWrapper,
            screenId ?: this.screenId
        )
    }

    /**
     * Null when type is null, blank or not the exact name of an ActionType constant; a null type
     * becomes "", and valueOf throws for it.
     */
    val actionType get() = try {
        ActionType.valueOf(type ?: "")
    } catch (e: Throwable) {
        null
    }

    /**
     * Never null: a null or blank type gives None, a non-matching name such as "foo" gives
     * Unknown, and otherwise the case-sensitive valueOf match is returned.
     */
    val actionTypeNonNull: ActionType
        get() {
            return if (type.isNullOrBlank()) ActionType.None
            else {
                var tempType: ActionType = ActionType.Unknown
                try {
                    tempType = ActionType.valueOf(type ?: "")
                } catch (e: Throwable) {
                }
                return tempType
            }
        }

    /**
     * Compares the resolved url rather than stringUrl and _url, so Action(stringUrl = "a") equals
     * Action(_url = "a"); hashCode hashes the same nine values, which keeps the two consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Action) return false
        if (type != other.type) return false
        if (url != other.url) return false
        if (appScheme != other.appScheme) return false
        if (appPackageName != other.appPackageName) return false
        if (gameId != other.gameId) return false
        if (subPageId != other.subPageId) return false
        if (moreInfoUrl != other.moreInfoUrl) return false
        if (isUsePostMessageWrapper != other.isUsePostMessageWrapper) return false
        if (screenId != other.screenId) return false
        return true
    }

    override fun hashCode(): Int {
        var result = type?.hashCode() ?: 0
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (appScheme?.hashCode() ?: 0)
        result = 31 * result + (appPackageName?.hashCode() ?: 0)
        result = 31 * result + (gameId?.hashCode() ?: 0)
        result = 31 * result + (subPageId?.hashCode() ?: 0)
        result = 31 * result + (moreInfoUrl?.hashCode() ?: 0)
        result = 31 * result + (isUsePostMessageWrapper?.hashCode() ?: 0)
        result = 31 * result + (screenId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Action(type=$type, url=$url)"
    }

    /**
     * This field order must match the Parcel constructor; writeValue lets a null Boolean survive
     * the round trip.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(url)
        dest.writeString(appScheme)
        dest.writeString(appPackageName)
        dest.writeString(gameId)
        dest.writeString(subPageId)
        dest.writeString(moreInfoUrl)
        dest.writeValue(isUsePostMessageWrapper)
        dest.writeString(screenId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android's Parcelable lookup finds this companion by the name CREATOR; newArray returns an
     * all-null array of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<Action> {
        override fun createFromParcel(parcel: Parcel): Action {
            return Action(parcel)
        }

        override fun newArray(size: Int): Array<Action?> {
            return arrayOfNulls(size)
        }
    }
}
