/*
 * Backs each menu-item style property with the inherited keyValueMap, so that values set on this
 * style, values inherited from an optional parent style and type defaults all come from one place.
 * Nullable properties are read through resolve, which prefers this style's map entry, then the
 * parent's map entry, then a default for the type. Their setters go through store. The four
 * non-null Boolean flags are read through resolveFlag instead, which checks only this style's map
 * and never consults the parent. Once resolve has cached a value in the map, later changes to the
 * parent do not reach that property until a setter changes it.
 */
package com.bralevo.middle.model.config.lobby.style

import com.bralevo.middle.model.LobbyAction
import com.bralevo.middle.model.menu.MenuItemOs
import com.bralevo.middle.model.menu.MenuItemWrapperStyle
import com.bralevo.middle.model.menu.MenuStyle
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SimplifiedMenuItemWrapperStyle(parentStyle: MenuItemWrapperStyle? = null) : MenuItemWrapperStyle(parentStyle) {

	@Transient
	override var id: String? = null
		get() = resolve(field, ::id.name)
		set(value) = store(::id.name, value)

	/**
	 * Setting false is stored rather than removed, so an explicit false overrides the initializer.
	 * With no map entry, the getter returns the backing field, which the setter never writes.
	 */
	@Json(name = "main_screen_default")
	override var mainScreenDefault: Boolean = false
		get() = resolveFlag(field, ::mainScreenDefault.name, false)
		set(value) {
			keyValueMap[::mainScreenDefault.name] = value
		}

	@Json(name = "require_connection")
	override var isRequireConnection: Boolean = false
		get() = resolveFlag(field, ::isRequireConnection.name, false)
		set(value) {
			keyValueMap[::isRequireConnection.name] = value
		}

	/**
	 * Every nullable property below follows the same pattern. With no parent and nothing set,
	 * cornerRadius reads as 0 and isRoundLeftTop as false, while text reads as null. Each result
	 * is then cached in keyValueMap.
	 */
	@Json(name = "child_list")
	override var submenuChildList: List<String>? = null
		get() = resolve(field, ::submenuChildList.name)
		set(value) = store(::submenuChildList.name, value)

	@Json(name = "corner_radius")
	override var cornerRadius: Int? = null
		get() = resolve(field, ::cornerRadius.name)
		set(value) = store(::cornerRadius.name, value)

	@Json(name = "login_group")
	override var loginGroup: String? = null
		get() = resolve(field, ::loginGroup.name)
		set(value) = store(::loginGroup.name, value)

	@Json(name = "logout_group")
	override var logoutGroup: String? = null
		get() = resolve(field, ::logoutGroup.name)
		set(value) = store(::logoutGroup.name, value)

	@Json(name = "round_left_bottom")
	override var isRoundLeftBottom: Boolean? = null
		get() = resolve(field, ::isRoundLeftBottom.name)
		set(value) = store(::isRoundLeftBottom.name, value)

	@Json(name = "round_left_top")
	override var isRoundLeftTop: Boolean? = null
		get() = resolve(field, ::isRoundLeftTop.name)
		set(value) = store(::isRoundLeftTop.name, value)

	@Json(name = "round_right_bottom")
	override var isRoundRightBottom: Boolean? = null
		get() = resolve(field, ::isRoundRightBottom.name)
		set(value) = store(::isRoundRightBottom.name, value)

	@Json(name = "round_right_top")
	override var isRoundRightTop: Boolean? = null
		get() = resolve(field, ::isRoundRightTop.name)
		set(value) = store(::isRoundRightTop.name, value)

	@Json(name = "separator")
	override var separator: Style? = null
		get() = resolve(field, ::separator.name)
		set(value) = store(::separator.name, value)

	@Json(name = "os")
	override var os: MenuItemOs? = null
		get() = resolve(field, ::os.name)
		set(value) = store(::os.name, value)

	@Json(name = "inbox_badge")
	override var inboxBadge: Style? = null
		get() = resolve(field, ::inboxBadge.name)
		set(value) = store(::inboxBadge.name, value)

	@Json(name = "button_")
	override var button: Style? = null
		get() = resolve(field, ::button.name)
		set(value) = store(::button.name, value)

	@Json(name = "view")
	override var view: Style? = null
		get() = resolve(field, ::view.name)
		set(value) = store(::view.name, value)

	@Json(name = "action_")
	override var action: LobbyAction? = null
		get() = resolve(field, ::action.name)
		set(value) = store(::action.name, value)

	@Json(name = "require_login")
	override var booleanRequire_login: Boolean? = null
		get() = resolve(field, ::booleanRequire_login.name)
		set(value) = store(::booleanRequire_login.name, value)

	@Json(name = "background_color")
	override var backgroundColor: String? = null
		get() = resolve(field, ::backgroundColor.name)
		set(value) = store(::backgroundColor.name, value)

	@Json(name = "font")
	override var font: Style? = null
		get() = resolve(field, ::font.name)
		set(value) = store(::font.name, value)

	@Json(name = "image")
	override var buttonImage: String? = null
		get() = resolve(field, ::buttonImage.name)
		set(value) = store(::buttonImage.name, value)

	@Json(name = "image_pressed")
	override var buttonImagePressed: String? = null
		get() = resolve(field, ::buttonImagePressed.name)
		set(value) = store(::buttonImagePressed.name, value)

	@Json(name = "imageview_")
	override var imageView: Style? = null
		get() = resolve(field, ::imageView.name)
		set(value) = store(::imageView.name, value)

	@Json(name = "tab_bar")
	override var innerTabBarMenuStyle: MenuStyle? = null
		get() = resolve(field, ::innerTabBarMenuStyle.name)
		set(value) = store(::innerTabBarMenuStyle.name, value)

	@Json(name = "text")
	override var text: String? = null
		get() = resolve(field, ::text.name)
		set(value) = store(::text.name, value)

	@Json(name = "text_alignment")
	override var textAlignment: Alignment? = null
		get() = resolve(field, ::textAlignment.name)
		set(value) = store(::textAlignment.name, value)

	@Json(name = "text_color")
	override var textColor: String? = null
		get() = resolve(field, ::textColor.name)
		set(value) = store(::textColor.name, value)

	@Json(name = "forbidden_id")
	override var forbiddenId: String? = null
		get() = resolve(field, ::forbiddenId.name)
		set(value) = store(::forbiddenId.name, value)

	@Json(name = "content_description")
	override var contentDescription: String? = null
		get() = resolve(field, ::contentDescription.name)
		set(value) = store(::contentDescription.name, value)

	@Json(name = "description")
	override var description: Style? = null
		get() = resolve(field, ::description.name)
		set(value) = store(::description.name, value)

	@Json(name = "extra_bottom_space")
	override var extraBottomSpace: Boolean = false
		get() = resolveFlag(field, ::extraBottomSpace.name, false)
		set(value) {
			keyValueMap[::extraBottomSpace.name] = value
		}

	/**
	 * Unlike the other flags, this one defaults to true, both in the initializer and as the
	 * fallback passed to resolveFlag.
	 */
	@Json(name = "hide_menu_on_click")
	override var isHideMenuOnClick: Boolean = true
		get() = resolveFlag(field, ::isHideMenuOnClick.name, true)
		set(value) {
			keyValueMap[::isHideMenuOnClick.name] = value
		}

	/**
	 * The JSON key "action" feeds this property, while the inherited action property reads
	 * "action_". Each resolves under its own property name.
	 */
	@Json(name = "action")
	var simplifiedAction: SimplifiedLobbyAction? = null
		get() = resolve(field, ::simplifiedAction.name)
		set(value) = store(::simplifiedAction.name, value)

	// Looks the value up in this style's map, then in the parent's map, and caches
	// a type default (0 for Int, false for Boolean, otherwise null) when neither has it.
	private inline fun <reified T : Any> resolve(field: T?, name: String): T? {
		// An entry counts even if its value is null, so a cached null default stops the parent
		// from being consulted on later reads.
		if (keyValueMap.containsKey(name)) {
			return keyValueMap[name] as T?
		}
		if (field == null) {
			// Only a non-null parent entry is inherited; a parent holding null under this name is
			// treated as absent. Copying the value into this map means later changes to the
			// parent's map no longer reach this property.
			val parentValue = parentStyle?.keyValueMap?.get(name)
			if (parentValue != null) {
				keyValueMap[name] = parentValue
				return parentValue as T
			}
			// T is the non-null type argument, so for cornerRadius (Int?) T::class is Int and the
			// default is 0. Style, String and any other type fall through to null.
			val defaultValue: Any? = when (T::class) {
				Int::class -> 0
				Boolean::class -> false
				else -> null
			}
			// Caching the default, even null, makes the next read take the containsKey branch.
			keyValueMap[name] = defaultValue
			return defaultValue as T?
		}
		// Reached only when the map has no entry and the backing field is non-null; the field is
		// returned without caching.
		return field
	}

	private fun resolveFlag(field: Boolean, name: String, defaultValue: Boolean): Boolean {
		var value: Boolean? = field
		// A stored value wins over the backing field.
		if (keyValueMap.containsKey(name)) {
			value = keyValueMap[name] as Boolean?
		}
		// A null taken from the map falls back to defaultValue. For example, isHideMenuOnClick
		// with a null map entry reads as true.
		return value ?: defaultValue
	}

	// A null value removes the override from the map.
	private fun store(name: String, value: Any?) {
		if (value != null) {
			keyValueMap[name] = value
			return
		}
		// Removing the entry rather than storing null lets the next read fall through to the
		// parent or the default again. With no parent, setting cornerRadius = null and then
		// reading it gives 0.
		keyValueMap.remove(name)
	}
}
