/*
 * Resolves a style node's optional display attributes against a parent style, with instances built
 * by Moshi from JSON. Each inheriting getter takes the same path. An entry in keyValueMap, keyed
 * by the Kotlin property name, wins first. Otherwise a non-null backing field is returned as is,
 * and otherwise the parent style's keyValueMap is read and any value found there is copied into
 * this style's map. When nothing is found, the property returns a cached default, a cached null or
 * an uncached null. keyValueMap and parentStyle are used but not declared here, so they come from
 * a supertype. A property read while its field was null can leave a map entry, and that entry then
 * hides any later assignment, so values must be set before the first read.
 */
package com.bralevo.middle.model.config.lobby.style

import com.bralevo.unified.commons.model.OrderedJSONObject
import com.bralevo.unified.commons.model.filter.FilteredItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi's generated adapter builds instances: key and parent arrive through the constructor, and
 * the other var properties are assigned afterwards through their setters, which fill the backing
 * fields the getters check second. The class is open, so subclasses inherit the same lookup rules.
 */
@JsonClass(generateAdapter = true)
open class Style(val key: String? = null, override val parent: String? = null) : StyleMap(), FilteredItem, SeekBarStyle, MarginsStyle, PaddingStyle
        ,PageBackgroundStyle, ImageStyle, SwitchStyle, ProgressStyle, TabsStyle, ChipStyle, SizeStyle, PositionStyle{

    companion object {
    }

    // Fixed to false: there is no field or map entry behind it, so neither JSON nor a parent style
    // can change it.
    override val shadowInverse: Boolean
        get() = false

    // Inherited values are cached in keyValueMap; a missing Int falls back to 0, other types to null.
    var shadowRadius: Int? = null
        get() {
            // Trace: field null, own map lacking "shadowRadius", parent map holding 4. Then 4 is
            // copied into this map and returned, and later reads return 4 from the map without
            // touching the parent. With no parent value, 0 is stored instead, and a parent that
            // gains the value afterwards is no longer consulted.
            val super_shadowRadius = field
            // Map keys are the Kotlin property names, so renaming this property changes the key
            // searched in both this map and the parent's map.
            val name = this::shadowRadius.name

            // A map entry wins even over a non-null backing field, and an entry holding null still
            // counts as present, so it returns null.
            if(keyValueMap.containsKey(name)){
                return keyValueMap[name] as Int?
            }else if(super_shadowRadius == null){
                // Reads the direct parent's keyValueMap only; this getter does not itself walk
                // further up the parent chain.
                val parentValue = parentStyle?.keyValueMap?.get(name)
                if (parentValue != null){
                    // The value is stored before the cast on the next line, so the parent's entry
                    // must already be an Int.
                    keyValueMap.put(name, parentValue)
                    return parentValue as Int
                }else{
                    keyValueMap.put(name, 0)
                    return 0
                }
            }else{
                // A non-null field is returned without being cached, so reassigning it later still
                // takes effect as long as no map entry exists for the name.
                return super_shadowRadius
            }
        }

    // Same lookup as shadowRadius but with no default: a miss is cached as null, so once read as
    // null it stays null for this instance even if the field or parent is set afterwards.
    var shadowOpacity: Float? = null
        get(){
            val super_shadowOpacity = field
            val name = this::shadowOpacity.name

            if(keyValueMap.containsKey(name)){
                return keyValueMap[name] as Float?
            }else if(super_shadowOpacity == null){
                val parentValue = parentStyle?.keyValueMap?.get(name)
                if (parentValue != null){
                    keyValueMap.put(name, parentValue)
                    // The parent's entry must be a boxed Float; a Double or Int stored under this
                    // key makes the cast throw.
                    return parentValue as Float
                }else{
                    keyValueMap.put(name, null)
                    return null
                }
            }else{
                return super_shadowOpacity
            }
        }

    // Same path as shadowRadius, including the cached 0 when neither field nor parent supplies a
    // value.
    var shadowOffsetX: Int? = null
        get(){
            val super_shadowOffsetX = field
            val name = this::shadowOffsetX.name

            if(keyValueMap.containsKey(name)){
                return keyValueMap[name] as Int?
            }else if(super_shadowOffsetX == null){
                val parentValue = parentStyle?.keyValueMap?.get(name)
                if (parentValue != null){
                    keyValueMap.put(name, parentValue)
                    return parentValue as Int
                }else{
                    keyValueMap.put(name, 0)
                    return 0
                }
            }else{
                return super_shadowOffsetX
            }
        }

    // Resolved under its own key, independent of shadowOffsetX: a parent holding only
    // shadowOffsetX = 3 still yields 0 here.
    var shadowOffsetY: Int? = null
        get(){
            val super_shadowOffsetY = field
            val name = this::shadowOffsetY.name

            if(keyValueMap.containsKey(name)){
                return keyValueMap[name] as Int?
            }else if(super_shadowOffsetY == null){
                val parentValue = parentStyle?.keyValueMap?.get(name)
                if (parentValue != null){
                    keyValueMap.put(name, parentValue)
                    return parentValue as Int
                }else{
                    keyValueMap.put(name, 0)
                    return 0
                }
            }else{
                return super_shadowOffsetY
            }
        }

    // A missing colour is cached as null rather than defaulted, so callers must handle null.
    var shadowColor: String? = null
        get(){
            val super_shadowColor = field
            val name = this::shadowColor.name

            if(keyValueMap.containsKey(name)){
                return keyValueMap[name] as String?
            }else if(super_shadowColor == null){
                val parentValue = parentStyle?.keyValueMap?.get(name)
                if (parentValue != null){
                    keyValueMap.put(name, parentValue)
                    return parentValue as String
                }else{
                    keyValueMap.put(name, null)
                    return null
                }
            }else{
                return super_shadowColor
            }
        }

    // Overrides a supertype property with the same resolution, defaulting to false: with the field
    // null and no parent entry, false is cached and returned on every later read.
    override var visible: Boolean? = null
        get() {
            val superVisible = field
            val name = this::visible.name

            if(keyValueMap.containsKey(name)){
                return keyValueMap[name] as Boolean?
            }else if(superVisible == null){
                // The parent map is queried up to three times. The value cached and the value
                // returned come from separate lookups, and a non-Boolean entry throws at the first
                // cast, before anything is cached.
                if (parentStyle?.keyValueMap?.get(name) != null){
                    keyValueMap.put(name, parentStyle?.keyValueMap?.get(name) as Boolean)
                    return parentStyle?.keyValueMap?.get(name) as Boolean
                }else{
                    keyValueMap.put(name, false)
                    return false
                }
            }else{
                return superVisible
            }
        }

    // No custom getter: only an assigned or parsed value is returned, with no map lookup or parent
    // inheritance.
    override var expandable: Boolean? = null
    // Falls back to DEFAULT_ALPHA, declared outside this class, and caches it on the first miss.
    override var alpha: Float? = null
        get(){
            val superAlpha = field
            val name = this::alpha.name

            if(keyValueMap.containsKey(name)){
                return keyValueMap[name] as Float?
            }else if(superAlpha == null){
                if (parentStyle?.keyValueMap?.get(name) != null){
                    keyValueMap.put(name, parentStyle?.keyValueMap?.get(name) as Float)
                    return parentStyle?.keyValueMap?.get(name) as Float
                }else{
                    keyValueMap.put(name, DEFAULT_ALPHA)
                    return DEFAULT_ALPHA
                }
            }else{
                return superAlpha
            }
        }


    // A missing colour is neither defaulted nor cached here: the null path writes nothing, so each
    // read with an empty field checks the parent map again and picks up a value the parent gains
    // later.
    override var backgroundColor: String? = null
        get() {
            val super_backgroundColor = field
            val name = this::backgroundColor.name

            if(keyValueMap.containsKey(name)){
                return keyValueMap[name] as String?
            }else if(super_backgroundColor == null){
                if (parentStyle?.keyValueMap?.get(name) != null){
                    keyValueMap.put(name, parentStyle?.keyValueMap?.get(name) as String)
                    return parentStyle?.keyValueMap?.get(name) as String
                }else{
                    // super_backgroundColor is null on this branch, so this returns null without
                    // caching.
                    return super_backgroundColor
                }
            }else{
                return super_backgroundColor
            }
        }
    // borderColor has no inheritance and returns only its own field.
    override var borderColor: String? = null
    // Inherits like backgroundColor: a found parent value is cached, but absence is not.
    override var textColor: String? = null
        get() {
            val super_textColor = field
            val name = this::textColor.name

            if(keyValueMap.containsKey(name)){
                return keyValueMap[name] as String?
            }else if(super_textColor == null){
                if (parentStyle?.keyValueMap?.get(name) != null){
                    keyValueMap.put(name, parentStyle?.keyValueMap?.get(name) as String)
                    return parentStyle?.keyValueMap?.get(name) as String
                }else{
                    return super_textColor
                }
            }else{
                return super_textColor
            }
        }

    // These colour fields are plain storage with no map or parent lookup.
    override var disabledColor: String? = null
    override var inactiveColor: String? = null

    override var selectedColor: String? = null
    override var placeHolderColor: String? = null
    // Defaults to DEFAULT_TEXT_SIZE, cached on the first miss; the parent's entry must be a Float
    // for the cast to succeed.
    override var textSize: Float? = null
        get(){
            val super_textSize = field
            val name = this::textSize.name

            if(keyValueMap.containsKey(name)){
                return keyValueMap[name] as Float?
            }else if(super_textSize == null){
                if (parentStyle?.keyValueMap?.get(name) != null){
                    keyValueMap.put(name, parentStyle?.keyValueMap?.get(name) as Float)
                    return parentStyle?.keyValueMap?.get(name) as Float
                }else{
                    keyValueMap.put(name, DEFAULT_TEXT_SIZE)
                    return DEFAULT_TEXT_SIZE
                }
            }else{
                return super_textSize
            }
        }

    // textStyle and fontFamily are not inherited from the parent.
    override var textStyle: String? = null
    override var fontFamily: String? = null
    // Example: with this field null and the parent map holding 2, the value 2 is cached and
    // returned; with no parent entry, DEFAULT_MIN_COLUMNS is cached instead.
    override var minInColumn: Int? = null
        get(){
            val super_minInColumn = field
            val name = this::minInColumn.name

            if(keyValueMap.containsKey(name)){
                return keyValueMap[name] as Int?
            }else if(super_minInColumn == null){
                if (parentStyle?.keyValueMap?.get(name) != null){
                    keyValueMap.put(name, parentStyle?.keyValueMap?.get(name) as Int)
                    return parentStyle?.keyValueMap?.get(name) as Int
                }else{
                    keyValueMap.put(name, DEFAULT_MIN_COLUMNS)
                    return DEFAULT_MIN_COLUMNS
                }
            }else{
                return super_minInColumn
            }

        }
    // Resolved separately from minInColumn under its own key, defaulting to DEFAULT_MAX_COLUMNS on
    // a miss.
    override var maxInColumn: Int? = null
        get(){
            val super_maxInColumn = field
            val name = this::maxInColumn.name

            if(keyValueMap.containsKey(name)){
                return keyValueMap[name] as Int?
            }else if(super_maxInColumn == null){
                if (parentStyle?.keyValueMap?.get(name) != null){
                    keyValueMap.put(name, parentStyle?.keyValueMap?.get(name) as Int)
                    return parentStyle?.keyValueMap?.get(name) as Int
                }else{
                    keyValueMap.put(name, DEFAULT_MAX_COLUMNS)
                    return DEFAULT_MAX_COLUMNS
                }
            }else{
                return super_maxInColumn
            }
        }
    // Both spacing properties share DEFAULT_SPACING but are cached under different keys, so a
    // parent may set one and leave the other at the default.
    override var horizontalSpacing: Float? = null
        get(){
            val super_horizontalSpacing = field
            val name = this::horizontalSpacing.name

            if(keyValueMap.containsKey(name)){
                return keyValueMap[name] as Float?
            }else if(super_horizontalSpacing == null){
                if (parentStyle?.keyValueMap?.get(name) != null){
                    keyValueMap.put(name, parentStyle?.keyValueMap?.get(name) as Float)
                    return parentStyle?.keyValueMap?.get(name) as Float
                }else{
                    keyValueMap.put(name, DEFAULT_SPACING)
                    return DEFAULT_SPACING
                }
            }else{
                return super_horizontalSpacing
            }
        }
    override var verticalSpacing: Float? = null
        get(){
            val super_verticalSpacing= field
            val name = this::verticalSpacing.name

            if(keyValueMap.containsKey(name)){
                return keyValueMap[name] as Float?
            }else if(super_verticalSpacing == null){
                if (parentStyle?.keyValueMap?.get(name) != null){
                    keyValueMap.put(name, parentStyle?.keyValueMap?.get(name) as Float)
                    return parentStyle?.keyValueMap?.get(name) as Float
                }else{
                    keyValueMap.put(name, DEFAULT_SPACING)
                    return DEFAULT_SPACING
                }
            }else{
                return super_verticalSpacing
            }
        }
    // Not defaulted or cached when absent; null means neither this field nor the parent's map
    // supplied a mode.
    override var sizeMode: String? = null
        get() {
            val superSizeMode = field
            val name = this::sizeMode.name

            if(keyValueMap.containsKey(name)){
                return keyValueMap[name] as String?
            }else if(superSizeMode == null){
                if (parentStyle?.keyValueMap?.get(name) != null){
                    keyValueMap.put(name, parentStyle?.keyValueMap?.get(name) as String)
                    return parentStyle?.keyValueMap?.get(name) as String
                }else{
                    return superSizeMode
                }
            }else{
                return superSizeMode
            }
        }
    // imageMargin through maxHeight are plain fields with no map or parent lookup.
    override var imageMargin: Float? = null
    override var width: Float? = null
    override var height: Float? = null
    override var leftPosition: Float? = null
    override var rightPosition: Float? = null
    override var topPosition: Float? = null
    override var bottomPosition: Float? = null
    override var minWidth: Float? = null
    override var maxWidth: Float? = null
    override var minHeight: Float? = null
    override var maxHeight: Float? = null
    // Defaults to DEFAULT_LINE on the first miss and keeps that cached value on later reads.
    override var line: Int? = null
        get(){
            val super_line = field
            val name = this::line.name

            if(keyValueMap.containsKey(name)){
                return keyValueMap[name] as Int?
            }else if(super_line == null){
                if (parentStyle?.keyValueMap?.get(name) != null){
                    keyValueMap.put(name, parentStyle?.keyValueMap?.get(name) as Int)
                    return parentStyle?.keyValueMap?.get(name) as Int
                }else{
                    keyValueMap.put(name, DEFAULT_LINE)
                    return DEFAULT_LINE
                }
            }else{
                return super_line
            }
        }
    // cornerRadius is not inherited.
    override var cornerRadius: Float? = null

    // Alignments inherit from the parent map but stay uncached when absent, so null is returned
    // and the parent is re-checked on the next read.
    override var verticalAlignment: String? = null
        get(){
            val super_verticalAlignment = field
            val name = this::verticalAlignment.name

            if(keyValueMap.containsKey(name)){
                return keyValueMap[name] as String?
            }else if(super_verticalAlignment == null){
                if (parentStyle?.keyValueMap?.get(name) != null){
                    keyValueMap.put(name, parentStyle?.keyValueMap?.get(name) as String)
                    return parentStyle?.keyValueMap?.get(name) as String
                }else{
                    return super_verticalAlignment
                }
            }else{
                return super_verticalAlignment
            }
        }
    // Same uncached-null path as verticalAlignment, under its own key.
    override var horizontalAlignment: String? = null
        get(){
            val super_horizontalAlignment = field
            val name = this::horizontalAlignment.name

            if(keyValueMap.containsKey(name)){
                return keyValueMap[name] as String?
            }else if(super_horizontalAlignment == null){
                if (parentStyle?.keyValueMap?.get(name) != null){
                    keyValueMap.put(name, parentStyle?.keyValueMap?.get(name) as String)
                    return parentStyle?.keyValueMap?.get(name) as String
                }else{
                    return super_horizontalAlignment
                }
            }else{
                return super_horizontalAlignment
            }
        }
    // Padding and margin values, including the margin style strings, are plain fields with no
    // inheritance.
    override var paddingLeft: Float? = null
    override var paddingRight: Float? = null
    override var paddingTop: Float? = null
    override var paddingBottom: Float? = null
    override var marginLeft: Float? = null
    override var marginLeftStyle: String? = null
    override var marginRight: Float? = null
    override var marginRightStyle: String? = null
    override var marginTop: Float? = null
    override var marginTopStyle: String? = null
    override var marginBottom: Float? = null
    override var marginBottomStyle: String? = null

    // This group is plain storage: nested objects here are returned only as assigned and are not
    // looked up in the parent's map.
    override var track: TabsStyle? = null
    override var tabContentHeight: Float? = null
    override var textMargin: Float? = null
    override var pageSize: Float? = null
    override var chip: ChipStyle? = null
    override var padding: PaddingStyle? = null
    override var position: PositionStyle? = null
    override var popup: Style? = null
    override var thumb: Style? = null
    override var dialog: DialogStyle? = null
    override var bar: Style? = null
    override var stringImage: String? = null
    override var icon: Style? = null
    override var arrow: Style? = null
    override var popupContainer: PopupContainerStyle? = null
    override var scaleType: String? = null
    override var defaultImageUrl: String? = null

    // The parent's entry must be a Style instance; when absent, null is returned and nothing is
    // cached.
    override var progress: Style? = null
        get(){
            val super_progress = field
            val name = this::progress.name

            if(keyValueMap.containsKey(name)){
                return keyValueMap[name] as Style?
            }else if(super_progress == null){
                if (parentStyle?.keyValueMap?.get(name) != null){
                    keyValueMap.put(name, parentStyle?.keyValueMap?.get(name) as Style)
                    return parentStyle?.keyValueMap?.get(name) as Style
                }else{
                    return super_progress
                }
            }else{
                return super_progress
            }
        }
    // The parent's entry must be boxed as a Long; an Int stored under this key fails the cast.
    // Absence returns null without caching.
    override var controlsAutoHideDelay: Long? = null
        get(){
            val super_controlsAutoHideDelay = field
            val name = this::controlsAutoHideDelay.name

            if(keyValueMap.containsKey(name)){
                return keyValueMap[name] as Long?
            }else if(super_controlsAutoHideDelay == null){
                if (parentStyle?.keyValueMap?.get(name) != null){
                    keyValueMap.put(name, parentStyle?.keyValueMap?.get(name) as Long)
                    return parentStyle?.keyValueMap?.get(name) as Long
                }else{
                    return super_controlsAutoHideDelay
                }
            }else{
                return super_controlsAutoHideDelay
            }
        }
    // closeButton and navigationIcon are plain fields.
    override var closeButton: Style? = null

    override var navigationIcon: Style? = null

    // Not an override, unlike selectedTabIndicatorColor below, but both cache null when nothing is
    // found.
    var selectedTabBarElementColor: String? = null
        get(){
            val super_selectedTabBarElementColor = field
            val name = this::selectedTabBarElementColor.name

            if(keyValueMap.containsKey(name)){
                return keyValueMap[name] as String?
            }else if(super_selectedTabBarElementColor == null){
                val parentValue = parentStyle?.keyValueMap?.get(name)
                if (parentValue != null){
                    keyValueMap.put(name, parentValue)
                    return parentValue as String
                }else{
                    keyValueMap.put(name, null)
                    return null
                }
            }else{
                return super_selectedTabBarElementColor
            }
        }
    // Caches null on a miss, so a parent value added after the first read is not seen.
    override var selectedTabIndicatorColor: String? = null
        get(){
            val super_selectedTabIndicatorColor = field
            val name = this::selectedTabIndicatorColor.name

            if(keyValueMap.containsKey(name)){
                return keyValueMap[name] as String?
            }else if(super_selectedTabIndicatorColor == null){
                val parentValue = parentStyle?.keyValueMap?.get(name)
                if (parentValue != null){
                    keyValueMap.put(name, parentValue)
                    return parentValue as String
                }else{
                    keyValueMap.put(name, null)
                    return null
                }
            }else{
                return super_selectedTabIndicatorColor
            }
        }

    // A missing separator is cached as null, so a parent separator added after the first read is
    // not picked up.
    var separator: Style? = null
        get() {
            val super_separator = field
            val name = this::separator.name

            if(keyValueMap.containsKey(name)){
                return keyValueMap[name] as Style?
            }else if(super_separator == null){
                val parentValue = parentStyle?.keyValueMap?.get(name)
                if (parentValue != null){
                    keyValueMap.put(name, parentValue)
                    return parentValue as Style
                }else{
                    keyValueMap.put(name, null)
                    return null
                }
            }else{
                return super_separator
            }
        }

    // The cast to OrderedJSONObject<Style> checks only the container type at runtime because of
    // generic erasure; element types fail only when an element is read as a Style.
    var session_panel_contentElements: OrderedJSONObject<Style>? = null
        get() {
            val super_panelContentElements = field
            val name = this::session_panel_contentElements.name

            if(keyValueMap.containsKey(name)){
                return keyValueMap[name] as OrderedJSONObject<Style>?
            }else if(super_panelContentElements == null){
                val parentValue = parentStyle?.keyValueMap?.get(name)
                if (parentValue != null){
                    keyValueMap.put(name, parentValue)
                    return parentValue as OrderedJSONObject<Style>
                }else{
                    keyValueMap.put(name, null)
                    return null
                }
            }else{
                return super_panelContentElements
            }
        }

    // The header and footer element maps are not inherited, unlike session_panel_contentElements
    // above.
    override var session_panel_headerElements: OrderedJSONObject<Style>? = null
    override var session_panel_footerElements: OrderedJSONObject<Style>? = null
    override var statusBar: Style? = null


    // Cached-null path: absence is remembered, not re-checked against the parent.
    var statusBarColor: String? = null
        get(){
            val super_statusBarColor = field
            val name = this::statusBarColor.name

            if(keyValueMap.containsKey(name)){
                return keyValueMap[name] as String?
            }else if(super_statusBarColor == null){
                val parentValue = parentStyle?.keyValueMap?.get(name)
                if (parentValue != null){
                    keyValueMap.put(name, parentValue)
                    return parentValue as String
                }else{
                    keyValueMap.put(name, null)
                    return null
                }
            }else{
                return super_statusBarColor
            }
        }
    // Resolved independently of statusBarColor under its own key, with null cached on a miss.
    var statusBarMode: String? = null
        get(){
            val super_statusBarMode= field
            val name = this::statusBarMode.name

            if(keyValueMap.containsKey(name)){
                return keyValueMap[name] as String?
            }else if(super_statusBarMode == null){
                val parentValue = parentStyle?.keyValueMap?.get(name)
                if (parentValue != null){
                    keyValueMap.put(name, parentValue)
                    return parentValue as String
                }else{
                    keyValueMap.put(name, null)
                    return null
                }
            }else{
                return super_statusBarMode
            }
        }

    // The JSON name comes from STRING_IMAGE, but the map lookup key is the Kotlin name
    // stringImage_enabled, not the JSON one.
    @Json(name = STRING_IMAGE) override
    var stringImage_enabled: String? = null
        get(){
            val super_stringImage = field
            val name = this::stringImage_enabled.name

            if(keyValueMap.containsKey(name)){
                return keyValueMap[name] as String?
            }else if(super_stringImage == null){
                if (parentStyle?.keyValueMap?.get(name) != null){
                    keyValueMap.put(name, parentStyle?.keyValueMap?.get(name) as String)
                    return parentStyle?.keyValueMap?.get(name) as String
                }else{
                    // super_stringImage is null on this branch, so this returns null and caches
                    // nothing.
                    return super_stringImage
                }
            }else{
                return super_stringImage
            }
        }

    // Takes the cached-null path, unlike stringImage_enabled, which leaves absence uncached.
    var stringImage_disabled: String? = null
        get(){
            val super_stringImageDisabled= field
            val name = this::stringImage_disabled.name

            if(keyValueMap.containsKey(name)){
                return keyValueMap[name] as String?
            }else if(super_stringImageDisabled == null){
                val parentValue = parentStyle?.keyValueMap?.get(name)
                if (parentValue != null){
                    keyValueMap.put(name, parentValue)
                    return parentValue as String
                }else{
                    keyValueMap.put(name, null)
                    return null
                }
            }else{
                return super_stringImageDisabled
            }
        }
    // Same cached-null path as stringImage_disabled, under its own key.
    var stringImage_inactive: String? = null
        get(){
            val super_stringImageInactive = field
            val name = this::stringImage_inactive.name

            if(keyValueMap.containsKey(name)){
                return keyValueMap[name] as String?
            }else if(super_stringImageInactive  == null){
                val parentValue = parentStyle?.keyValueMap?.get(name)
                if (parentValue != null){
                    keyValueMap.put(name, parentValue)
                    return parentValue as String
                }else{
                    keyValueMap.put(name, null)
                    return null
                }
            }else{
                return super_stringImageInactive
            }
        }
    // The remaining image and switch colour properties are plain fields returned as assigned.
    override var stringImage_active: String? = null
    override var stringImage_checked: String? = null
    override var stringImage_unChecked: String? = null
    override var stringImage_thumb: String? = null
    override var stringImage_thumb_checked: String? = null
    override var stringImage_thumb_unChecked: String? = null
    override var stringImage_track: String? = null
    override var stringImage_track_checked: String? = null
    override var stringImage_track_unChecked: String? = null
    override var boolean_stretchPageThumb: Boolean? = null
    override var colorThumbChecked: String? = null
    override var colorThumbUnChecked: String? = null
    override var colorTrackChecked: String? = null
    override var colorTrackUnChecked: String? = null

    // stringURL and stringUrl are separate properties whose keys differ only in case, so a value
    // stored under one is never returned by the other.
    var stringURL: String? = null
        get(){
            val super_stringImageUrl = field
            val name = this::stringURL.name

            if(keyValueMap.containsKey(name)){
                return keyValueMap[name] as String?
            }else if(super_stringImageUrl  == null){
                val parentValue = parentStyle?.keyValueMap?.get(name)
                if (parentValue != null){
                    keyValueMap.put(name, parentValue)
                    return parentValue as String
                }else{
                    keyValueMap.put(name, null)
                    return null
                }
            }else{
                return super_stringImageUrl
            }
        }
    var stringUrl: String? = null
        get(){
            val super_stringImageUrl = field
            val name = this::stringUrl.name

            if(keyValueMap.containsKey(name)){
                return keyValueMap[name] as String?
            }else if(super_stringImageUrl  == null){
                val parentValue = parentStyle?.keyValueMap?.get(name)
                if (parentValue != null){
                    keyValueMap.put(name, parentValue)
                    return parentValue as String
                }else{
                    // Null is cached here, so a later parent value under "stringUrl" is ignored
                    // for this instance.
                    keyValueMap.put(name, null)
                    return null
                }
            }else{
                return super_stringImageUrl
            }
        }

}
