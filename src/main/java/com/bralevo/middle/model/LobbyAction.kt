/*
 * Lobby menu action that Moshi builds from JSON config keys and that Android can pass between
 * components as a Parcelable. Most fields go straight to the Action base class; only submenuStyle
 * is held here. When parcelled, the nested MenuStyle is stored as a JSON string through
 * ConfigJsonParser's shared Moshi instance and parsed back on read. Parcel writing and reading are
 * positional, so writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.bralevo.middle.model

import android.os.Parcel
import android.os.Parcelable
import com.bralevo.middle.configmanager.ConfigJsonParser
import com.bralevo.middle.model.menu.MenuStyle
import com.bralevo.unified.commons.menu.Action
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class LobbyAction(
    @Json(name = "string:type") type: String? = null,
    @Json(name = "string:url") stringUrl: String? = null,
    @Json(name = "url") _url: String? = null,
    @Json(name = "app_scheme") appScheme: String? = null,
    @Json(name = "app_package_name") appPackageName: String? = null,
    @Json(name = "game_id") gameId: String? = null,
    @Json(name = "category_id") subPageId: String? = null,
    @Json(name = "more_info_url") moreInfoUrl: String? = null,
    @Json(name = "use_post_message_wrapper") isUsePostMessageWrapper: Boolean? = null,
    @Json(name = "menu_app:submenu") var submenuStyle: MenuStyle? = null,
    @Json(name = "screen_id") screenId: String? = null
) : Action(
    type,
    stringUrl,
    _url,
    appScheme,
    appPackageName,
    gameId,
    subPageId,
    moreInfoUrl,
    isUsePostMessageWrapper,
    screenId
), Parcelable {

    /**
     * Reads values in exactly the order writeToParcel writes them, and _url is not passed, so it
     * keeps its default; adding or reordering a field on only one side shifts every later value.
     */
    constructor(parcel: Parcel) : this(
        type = parcel.readString(),
        stringUrl = parcel.readString(),
        appScheme = parcel.readString(),
        appPackageName = parcel.readString(),
        gameId = parcel.readString(),
        subPageId = parcel.readString(),
        moreInfoUrl = parcel.readString(),
        isUsePostMessageWrapper = parcel.readUsePostMessageWrapper(),
        submenuStyle = parcel.readSubmenuStyle(),
        screenId = parcel.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(url)
        dest.writeString(appScheme)
        dest.writeString(appPackageName)
        dest.writeString(gameId)
        dest.writeString(subPageId)
        dest.writeString(moreInfoUrl)
        // writeValue tags the value's type, so a null flag survives the round trip instead of
        // collapsing to false.
        dest.writeValue(isUsePostMessageWrapper)
        // A missing style is written as a null string, which readSubmenuStyle turns back into null
        // without invoking the adapter.
        submenuStyle?.let {
            dest.writeString(ConfigJsonParser.moshi.adapter(MenuStyle::class.java).toJson(it))
        } ?: dest.writeString(null)
        dest.writeString(screenId)
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<LobbyAction> {
        override fun createFromParcel(parcel: Parcel): LobbyAction {
            return LobbyAction(parcel)
        }

        override fun newArray(size: Int): Array<LobbyAction?> {
            return arrayOfNulls(size)
        }

        private fun Parcel.readUsePostMessageWrapper(): Boolean? {
            // Anything other than a Boolean, including a stored null, comes back as null rather
            // than throwing.
            return readValue(Boolean::class.java.classLoader) as? Boolean
        }

        private fun Parcel.readSubmenuStyle(): MenuStyle? {
            val submenuString = readString()
            return submenuString?.let {
                ConfigJsonParser.moshi.adapter(MenuStyle::class.java).fromJson(it)
            }
        }
    }

    /**
     * Each null argument keeps this instance's value, so copy cannot clear a field, and stringUrl,
     * _url and submenuStyle are always carried over unchanged; a call where only type is non-null
     * changes just the type.
     */
    override fun copy(
        type: String?,
        stringUrl: String?,
        appScheme: String?,
        appPackageName: String?,
        gameId: String?,
        subPageId: String?,
        moreInfoUrl: String?,
        isUsePostMessageWrapper: Boolean?,
        screenId: String?
    ): LobbyAction {
        return LobbyAction(
            type = type ?: this.type,
            stringUrl = this.stringUrl,
            _url = this._url,
            appScheme = appScheme ?: this.appScheme,
            appPackageName = appPackageName ?: this.appPackageName,
            gameId = gameId ?: this.gameId,
            subPageId = subPageId ?: this.subPageId,
            moreInfoUrl = moreInfoUrl ?: this.moreInfoUrl,
            isUsePostMessageWrapper = isUsePostMessageWrapper ?: this.isUsePostMessageWrapper,
            submenuStyle = submenuStyle,
            screenId = screenId ?: this.screenId
        )
    }
}
