package com.bralevo.middle.model.menu

import com.bralevo.middle.model.LobbyAction
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.commons.menu.ActionType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

const val ID_MORE_FROM_BUTTON = "menu_app_element:more_from_button"

fun MenuItemWrapperStyle.isMenuItemMoreFromButton() =
        this.id == ID_MORE_FROM_BUTTON

/**
 * One entry of a menu (side menu, tab bar, vertical bar, account menu): the button, image or view
 * that shows it and the action it fires. The id is the entry's key in its menu's content.
 */
@JsonClass(generateAdapter = true)
open class MenuItemWrapperStyle(parentStyle: MenuItemWrapperStyle? = null) : Style() {

    init {
        setParentStyle(parentStyle)
    }

    @Transient
    open var id: String? = null

    // Key of the inline (welcome page) menu the item was tapped in; set on click, not read from JSON.
    @Transient
    open var inlineMenuKey: String? = null

    @Json(name = "main_screen_default")
    open var mainScreenDefault: Boolean = false

    @Json(name = "require_connection")
    open var isRequireConnection: Boolean = false

    @Json(name = "disabled")
    open var disabled: Boolean = false

    @Json(name = "child_list")
    open var submenuChildList: List<String>? = null

    @Json(name = "login_group")
    open var loginGroup: String? = null

    @Json(name = "logout_group")
    open var logoutGroup: String? = null

    @Json(name = "os")
    open var os: MenuItemOs? = null

    @Json(name = "inbox_badge")
    open var inboxBadge: Style? = null

    @Json(name = "button_")
    open var button: Style? = null

    @Json(name = "view")
    open var view: Style? = null

    @Json(name = "require_login")
    open var booleanRequire_login: Boolean? = null

    @Json(name = "imageview_")
    open var imageView: Style? = null

    @Json(name = "tab_bar")
    open var innerTabBarMenuStyle: MenuStyle? = null

    @Json(name = "forbidden_id")
    open var forbiddenId: String? = null

    @Json(name = "description")
    open var description: Style? = null

    @Json(name = "name")
    open var name: String? = null

    @Json(name = "dependent")
    open var dependent: Style? = null

    @Json(name = "screen_style")
    open var screenStyle: String? = null

    @Json(name = "extra_bottom_space")
    open var extraBottomSpace: Boolean = false

    @Json(name = "hide_menu_on_click")
    open var isHideMenuOnClick: Boolean = true

    // The item's action is the one of its button, else imageView, else view
    val menuItemWrapperAction: LobbyAction?
        get() = (button ?: imageView ?: view)?.action

    val actionType: ActionType?
        get() = menuItemWrapperAction?.actionType
}
