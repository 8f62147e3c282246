/*
 * Style properties all resolve through one lookup: each getter passes its backing field and its
 * own name to findValueInProperties, which checks the inherited keyValueMap, then the field, then
 * the map of the style from getParentStyle. Unset values are written into keyValueMap on first
 * read, so the map acts as a per-instance cache shared by the getters. Once a name is cached,
 * later reads return the cached value even if the field is assigned afterwards.
 * topBarScrollingEnable is the exception, checking only the map and its field.
 */
package com.bralevo.middle.model.config.lobby.style

import com.bralevo.unified.commons.model.OrderedJSONObject
import com.bralevo.unified.commons.model.filter.FilteredItem
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class Style : StyleMap(), FilteredItem, SeekBarStyle, MarginsStyle, PaddingStyle, PageBackgroundStyle, ImageStyle, SwitchStyle, ProgressStyle, TabsStyle, ChipStyle, SizeStyle, PositionStyle {

	override var textFieldHintColor: String? = null
		get() = findValueInProperties(field, this::textFieldHintColor.name)

	override var textFieldImageLeft: String? = null
		get() = findValueInProperties(field, this::textFieldImageLeft.name)

	override var textFieldInputType: String? = null
		get() = findValueInProperties(field, this::textFieldInputType.name)

	override var textGradient: GradientStyle? = null
		get() = findValueInProperties(field, this::textGradient.name)

	/**
	 * For an unset textSize with no parent entry, T resolves to Int, so 0 is cached and returned
	 * rather than null.
	 */
	open var textSize: Int? = null
		get() = findValueInProperties(field, this::textSize.name)

	override var textStrokeColor: String? = null
		get() = findValueInProperties(field, this::textStrokeColor.name)

	override var textStrokeGradient: GradientStyle? = null
		get() = findValueInProperties(field, this::textStrokeGradient.name)

	override var textStrokeSize: Int? = null
		get() = findValueInProperties(field, this::textStrokeSize.name)

	var tileLabels: OrderedJSONObject<Style>? = null
		get() = findValueInProperties(field, this::tileLabels.name)

	open var timeFormat: String? = null
		get() = findValueInProperties(field, this::timeFormat.name)

	open var tintColor: String? = null
		get() = findValueInProperties(field, this::tintColor.name)

	open var topBarLeftImage: String? = null
		get() = findValueInProperties(field, this::topBarLeftImage.name)

	open var topBarRightImage: String? = null
		get() = findValueInProperties(field, this::topBarRightImage.name)

	open var topBarScrollingEnable: Boolean = false
		get() {
			val name = this::topBarScrollingEnable.name
			// A missing key falls back to the field, and a key mapped to null yields false through
			// == true; the parent style is not consulted and nothing is cached.
			return (if (keyValueMap.containsKey(name)) keyValueMap[name] as Boolean? else field) == true
		}

	open var type: String? = null
		get() = findValueInProperties(field, this::type.name)

	open var unSelectedTabBarElementColor: String? = null
		get() = findValueInProperties(field, this::unSelectedTabBarElementColor.name)

	// A value already cached in the key-value map wins; otherwise the own value is used, and when
	// that is unset the parent's cached value, or 0 / false / null by type, is cached and returned.
	private inline fun <reified T> findValueInProperties(value: T?, name: String): T? {
		if (keyValueMap.containsKey(name)) {
			return keyValueMap[name] as T?
		}
		if (value == null) {
			// Only the parent's map is read, not its getters, so a parent value is found here only
			// after the parent has cached it.
			val parentValue = getParentStyle()?.keyValueMap?.get(name)
			if (parentValue != null) {
				keyValueMap[name] = parentValue
				return parentValue as T
			}
			val defaultValue: Any? = when (T::class) {
				Int::class -> 0
				Boolean::class -> false
				else -> null
			}
			keyValueMap[name] = defaultValue
			return defaultValue as T?
		}
		// A non-null own value is returned without being cached.
		return value
	}
}
