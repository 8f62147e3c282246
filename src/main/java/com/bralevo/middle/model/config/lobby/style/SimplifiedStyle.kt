/*
 * Resolves each of a large set of lobby style properties through a layered lookup on the
 * keyValueMap inherited from Style. A getter first returns any entry already in keyValueMap under
 * the property's name, even a null one. Otherwise it uses its own value, then the entry with the
 * same name in parentStyle's keyValueMap, and last a type default: 0 for Int, false for Boolean
 * and null for every other class. A value taken from the parent, or a default, is written back
 * into keyValueMap, so a read changes state and the first resolved answer sticks for later reads.
 * The non-null Boolean flags skip the parent and default steps. The private helpers
 * resolveStyleValue, defaultValue and getDefault apply the same default rule to a property's
 * class.
 */
package com.bralevo.middle.model.config.lobby.style

import com.bralevo.middle.model.LobbyAction
import com.squareup.moshi.JsonClass
import com.bralevo.unified.commons.model.OrderedJSONObject
import kotlin.reflect.KClass
import com.bralevo.unified.commons.model.filter.Filter
import com.bralevo.middle.model.menu.MenuItemWrapperStyle

// Each getter prefers a value stored in keyValueMap under the property's name.
// An unset field falls back to the parent style's value or a type default,
// which is then stored in keyValueMap.
@JsonClass(generateAdapter = true)
class SimplifiedStyle : Style() {
    /**
     * Resolves a LobbyAction. The setter below never assigns the backing field. It stores a
     * non-null value in keyValueMap under the name action, which the first branch of the getter
     * reads back. Assigning null removes the key, so the next read falls through to the parent
     * style or the default again. defaultValue<LobbyAction>() takes its else branch, so the last
     * fallback here is null. That null is still stored, so after one unresolved read the key
     * exists and later reads return null straight from the map.
     */
    override var action: LobbyAction? = null
        set(value) {
            ::action.let { if(value != null) keyValueMap[it.name] = value else keyValueMap.remove(it.name) }
        }
        get() {
            // with makes the property reference the receiver, so name below is the reference's
            // name, here action. keyValueMap and parentStyle still resolve to this style, because
            // a property reference has no members with those names.
            with(this::action) {
                // Branch order sets precedence. A key already in keyValueMap wins even when its
                // stored value is null. A missing own value then triggers the parent and default
                // lookup, and only after that is the backing field returned.
                return when {
                    // The cast is checked against LobbyAction, so an entry of another class under
                    // this key, such as a String, throws ClassCastException on every read.
                    keyValueMap.containsKey(name) -> keyValueMap[name] as LobbyAction?
                    field == null -> {
                        // Reads the parent's keyValueMap directly, not the parent's getter. A
                        // value the parent holds only in its backing field, or that it would
                        // inherit or default, is seen here only once the parent has cached it in
                        // its own map. A parent entry whose value is null counts as missing and
                        // leads to the default.
                        val defaultValue = parentStyle?.keyValueMap?.get(name)?.let {
                            // Copies the parent's value into this style's map. Later reads then
                            // stop at the first branch and no longer follow changes made to the
                            // parent afterwards.
                            keyValueMap[name] = it
                            // let is inline, so this return leaves the getter itself and not just
                            // the block. The default on the next line therefore runs only when no
                            // parent value was found. The entry is stored before this cast, so a
                            // parent value of another class is cached first, then throws here, and
                            // goes on throwing at the first branch on every later read.
                            return it as LobbyAction
                        } ?: defaultValue<LobbyAction>()

                        // Caches the default even when it is null, which makes containsKey true
                        // for this key from now on. Example: no own value and no parent entry give
                        // null, the map gains action -> null, and every later read returns null
                        // from the map until the setter assigns a non-null value.
                        keyValueMap[name] = defaultValue
                        return defaultValue
                    }
                    else -> field
                }
            }
        }

    /**
     * Same lookup as action, but defaultValue<Boolean>() yields false. An unset style with no
     * parent entry therefore caches and returns false rather than null. Setting null through the
     * setter removes the key, and the next read resolves to the parent's value or to false again.
     */
    override var adjustCategoryTitleSize: Boolean? = null
        set(value) {
            ::adjustCategoryTitleSize.let { if(value != null) keyValueMap[it.name] = value else keyValueMap.remove(it.name) }
        }
        get() {
            // The property reference is the receiver here too, so name is adjustCategoryTitleSize
            // and serves as the key in both maps.
            with(this::adjustCategoryTitleSize) {
                return when {
                    // A null stored under this key is returned as null. The false default applies
                    // only when the key is absent, not when it is present with a null value.
                    keyValueMap.containsKey(name) -> keyValueMap[name] as Boolean?
                    field == null -> {
                        // A parent entry stored with a null value is skipped by the safe call, so
                        // that case also ends at the false default.
                        val defaultValue = parentStyle?.keyValueMap?.get(name)?.let {
                            keyValueMap[name] = it
                            // A parent entry that is not a Boolean throws ClassCastException,
                            // after it has already been copied into this map. A String such as
                            // "true" is not converted.
                            return it as Boolean
                        } ?: defaultValue<Boolean>()

                        // Example: the field is null and the parent has no entry, so
                        // defaultValue<Boolean>() returns false. The map gains
                        // adjustCategoryTitleSize -> false, and the next read returns false from
                        // the map without consulting the parent.
                        keyValueMap[name] = defaultValue
                        return defaultValue
                    }
                    else -> field
                }
            }
        }

    /**
     * Non-null flag with no parent or default step. The setter always stores the Boolean in
     * keyValueMap and never removes it. The getter reads that entry, or else the backing field,
     * which the setter does not assign and which therefore keeps its initial false.
     */
    override var applyInstallerBackgroundColor: Boolean = false
        set(value) {
            ::applyInstallerBackgroundColor.let { keyValueMap[it.name] = value }
        }
        get() {
            // Only the name of the reference is used, as the key into this style's own map.
            with(this::applyInstallerBackgroundColor) {
                return when {
                    // The cast accepts null, and the Elvis after the when turns a null entry into
                    // false, so a key stored with null reads as false. A non-Boolean entry throws
                    // ClassCastException.
                    keyValueMap.containsKey(name) -> keyValueMap[name] as Boolean?
                    else -> field
                } ?:false
            }
        }

    /**
     * Same two-step read as applyInstallerBackgroundColor: a stored map entry wins, otherwise the
     * backing field's false. The parent style is never consulted for this flag, so a parent's
     * value under this name has no effect here.
     */
    override var applyInstallerTextColor: Boolean = false
        set(value) {
            ::applyInstallerTextColor.let { keyValueMap[it.name] = value }
        }
        get() {
            // The reference's name is the only part used, as the lookup key.
            with(this::applyInstallerTextColor) {
                return when {
                    // Example: after the property is set to true, keyValueMap holds
                    // applyInstallerTextColor -> true and the getter returns true. With no entry
                    // it returns the field, false.
                    keyValueMap.containsKey(name) -> keyValueMap[name] as Boolean?
                    else -> field
                } ?:false
            }
        }

    /**
     * String version of the action lookup. defaultValue<String>() gives null, so an unresolved
     * read stores the key with null and returns null. A colour assigned through the setter is kept
     * in keyValueMap and found by the first branch.
     */
    override var backgroundActivatedColor: String? = null
        set(value) {
            ::backgroundActivatedColor.let { if(value != null) keyValueMap[it.name] = value else keyValueMap.remove(it.name) }
        }
        get() {
            // The key used in both maps is backgroundActivatedColor, taken from the reference's
            // name.
            with(this::backgroundActivatedColor) {
                return when {
                    // A non-String entry under this key throws ClassCastException here on every
                    // read.
                    keyValueMap.containsKey(name) -> keyValueMap[name] as String?
                    field == null -> {
                        // Example: the parent map holds backgroundActivatedColor with some colour
                        // string. This read copies that string into the map and returns it, and
                        // later reads return the copy even if the parent changes.
                        val defaultValue = parentStyle?.keyValueMap?.get(name)?.let {
                            keyValueMap[name] = it
                            // The non-null cast fails for a parent value of another class, such as
                            // an Int, only after that value has been cached.
                            return it as String
                        } ?: defaultValue<String>()

                        // Stores the null default, so this property's key now exists and later
                        // reads stop at the first branch.
                        keyValueMap[name] = defaultValue
                        return defaultValue
                    }
                    else -> field
                }
            }
        }

    /**
     * Resolves through the same chain as backgroundActivatedColor. The value is kept as a String
     * and never parsed here, so interpreting it is left to the caller.
     */
    override var backgroundActivatedColorAlpha: String? = null
        set(value) {
            ::backgroundActivatedColorAlpha.let { if(value != null) keyValueMap[it.name] = value else keyValueMap.remove(it.name) }
        }
        get() {
            // The name backgroundActivatedColorAlpha is the key in this style's map and in the
            // parent's.
            with(this::backgroundActivatedColorAlpha) {
                return when {
                    // A cached null ends the lookup here. Clearing the key through a null
                    // assignment is the only way in this class to resolve from the parent again.
                    keyValueMap.containsKey(name) -> keyValueMap[name] as String?
                    field == null -> {
                        // Only the parent's map is searched, not its own fallback chain.
                        val defaultValue = parentStyle?.keyValueMap?.get(name)?.let {
                            keyValueMap[name] = it
                            // Non-null cast: a parent value stored as a number throws
                            // ClassCastException instead of being turned into text.
                            return it as String
                        } ?: defaultValue<String>()

                        // String has no default other than null, and the null is cached under the
                        // key.
                        keyValueMap[name] = defaultValue
                        return defaultValue
                    }
                    else -> field
                }
            }
        }

    /**
     * A colour assigned through the setter is stored in keyValueMap. Assigning null removes it,
     * after which the next read copies the parent's current entry or caches null.
     */
    override var backgroundColor: String? = null
        set(value) {
            ::backgroundColor.let { if(value != null) keyValueMap[it.name] = value else keyValueMap.remove(it.name) }
        }
        get() {
            // Uses the backgroundColor name for every map access in this getter.
            with(this::backgroundColor) {
                return when {
                    // A cached entry is returned even when it is null or came from the parent on
                    // an earlier read.
                    keyValueMap.containsKey(name) -> keyValueMap[name] as String?
                    field == null -> {
                        // The parent entry is copied only when it is non-null. A parent key stored
                        // with null counts as absent.
                        val defaultValue = parentStyle?.keyValueMap?.get(name)?.let {
                            keyValueMap[name] = it
                            // Returns the parent's colour after caching it here. An entry of
                            // another class throws ClassCastException from this cast.
                            return it as String
                        } ?: defaultValue<String>()

                        // Example: neither this style nor its parent has backgroundColor, so
                        // backgroundColor -> null is cached and null returned.
                        keyValueMap[name] = defaultValue
                        return defaultValue
                    }
                    else -> field
                }
            }
        }

    /**
     * Same chain for backgroundColorAlpha. The null default is cached on the first unresolved
     * read.
     */
    override var backgroundColorAlpha: String? = null
        set(value) {
            ::backgroundColorAlpha.let { if(value != null) keyValueMap[it.name] = value else keyValueMap.remove(it.name) }
        }
        get() {
            // The key is the property name backgroundColorAlpha.
            with(this::backgroundColorAlpha) {
                return when {
                    // Returns any cached entry, including a null default stored by an earlier
                    // read.
                    keyValueMap.containsKey(name) -> keyValueMap[name] as String?
                    field == null -> {
                        // A parent value found here is cached and then returned from inside let,
                        // which ends the getter.
                        val defaultValue = parentStyle?.keyValueMap?.get(name)?.let {
                            keyValueMap[name] = it
                            // Throws ClassCastException for a parent value that is not a String.
                            return it as String
                        } ?: defaultValue<String>()

                        // Caches the null default so the parent is not searched again on the next
                        // read.
                        keyValueMap[name] = defaultValue
                        return defaultValue
                    }
                    else -> field
                }
            }
        }

    /**
     * Landscape background image reference kept as a String. It resolves from keyValueMap, then
     * from the parent's map, and otherwise caches null.
     */
    override var backgroundImageLandscape: String? = null
        set(value) {
            ::backgroundImageLandscape.let { if(value != null) keyValueMap[it.name] = value else keyValueMap.remove(it.name) }
        }
        get() {
            // Key: backgroundImageLandscape.
            with(this::backgroundImageLandscape) {
                return when {
                    // A value set through the setter is found here, since the setter writes only
                    // keyValueMap.
                    keyValueMap.containsKey(name) -> keyValueMap[name] as String?
                    field == null -> {
                        // Parent lookup happens only while this key is absent from this style's
                        // map.
                        val defaultValue = parentStyle?.keyValueMap?.get(name)?.let {
                            keyValueMap[name] = it
                            // The inline let returns from the getter with the parent's string once
                            // it has been cached.
                            return it as String
                        } ?: defaultValue<String>()

                        // No image found anywhere: null is cached and returned.
                        keyValueMap[name] = defaultValue
                        return defaultValue
                    }
                    else -> field
                }
            }
        }

    /**
     * Portrait counterpart of backgroundImageLandscape, with the same lookup and the same null
     * default.
     */
    override var backgroundImagePortrait: String? = null
        set(value) {
            ::backgroundImagePortrait.let { if(value != null) keyValueMap[it.name] = value else keyValueMap.remove(it.name) }
        }
        get() {
            // Key: backgroundImagePortrait.
            with(this::backgroundImagePortrait) {
                return when {
                    // A cached null makes later reads return null without looking at the parent.
                    keyValueMap.containsKey(name) -> keyValueMap[name] as String?
                    field == null -> {
                        // The parent's map is consulted directly, so a portrait image the parent
                        // would only inherit from its own parent is not seen until the parent
                        // caches it.
                        val defaultValue = parentStyle?.keyValueMap?.get(name)?.let {
                            keyValueMap[name] = it
                            // A parent entry of another class throws after it has been copied into
                            // this map.
                            return it as String
                        } ?: defaultValue<String>()

                        // Stores the null default under backgroundImagePortrait.
                        keyValueMap[name] = defaultValue
                        return defaultValue
                    }
                    else -> field
                }
            }
        }

    /**
     * Background for a selected tab, resolved like the other String properties. The default is
     * null.
     */
    override var backgroundSelectedTab: String? = null
        set(value) {
            ::backgroundSelectedTab.let { if(value != null) keyValueMap[it.name] = value else keyValueMap.remove(it.name) }
        }
        get() {
            // Key: backgroundSelectedTab.
            with(this::backgroundSelectedTab) {
                return when {
                    // Returns the cached entry, whichever step originally produced it.
                    keyValueMap.containsKey(name) -> keyValueMap[name] as String?
                    field == null -> {
                        // Copies a non-null parent value into this map before returning it.
                        val defaultValue = parentStyle?.keyValueMap?.get(name)?.let {
                            keyValueMap[name] = it
                            // Non-local return from the inline let with the parent's string.
                            return it as String
                        } ?: defaultValue<String>()

                        // The cached null keeps later reads from searching the parent again.
                        keyValueMap[name] = defaultValue
                        return defaultValue
                    }
                    else -> field
                }
            }
        }




    // Each getter resolves in order: cached value, own value, parent style's value, then a type default.

    override var background_description_color: String? = null
        set(value) {
            ::background_description_color.let { if(value != null) keyValueMap[it.name] = value else keyValueMap.remove(it.name) }
        }
    get() = this::background_description_color.let {
            // A cached entry, even a cached null, ends the lookup here. A non-String entry throws
            // ClassCastException.
            if (keyValueMap.containsKey(it.name)) keyValueMap[it.name] as String? else {
                // field ?: run takes the own value when it is non-null. The setter below stores
                // only into keyValueMap, so a value assigned through it is found by the map check
                // above rather than here.
                field ?: run {
                    // The when subject is the constant String::class, so neither branch matches
                    // and the fallback is null. A parent entry whose value is null also ends here.
                    val result = this.parentStyle?.keyValueMap?.get(it.name) ?: when (String::class) {
                        // This branch would give 0 only for an Int subject. It does not apply to
                        // this String property.
                        Int::class -> 0
                        // Applies only to a Boolean subject, not to String.
                        Boolean::class-> false
                        else -> null
                    }
                    // The result is stored even when null, so the key now exists and later reads
                    // stop at the containsKey check. A value the parent gains afterwards is not
                    // picked up.
                    keyValueMap[it.name] = result
                    // The parent's object is cast after it has been copied into this map. If it is
                    // not a String, ClassCastException is thrown now and again on every later read
                    // from the cached entry.
                    result as String?
                }
            }
    }


    /**
     * String property resolved through the let/run chain. With no own, cached or parent value it
     * caches and returns null.
     */
    override var balanceType: String? = null
        set(value) {
            ::balanceType.let { if(value != null) keyValueMap[it.name] = value else keyValueMap.remove(it.name) }
        }
    get() = this::balanceType.let {
            // Key: balanceType. A cached null is returned as is.
            if (keyValueMap.containsKey(it.name)) keyValueMap[it.name] as String? else {
                // The own value is used only when keyValueMap has no balanceType entry.
                field ?: run {
                    // String::class matches neither typed branch, so the fallback after a missing
                    // parent entry is null.
                    val result = this.parentStyle?.keyValueMap?.get(it.name) ?: when (String::class) {
                        Int::class -> 0
                        Boolean::class-> false
                        else -> null
                    }
                    // Writes either the parent's value or null into this style's map.
                    keyValueMap[it.name] = result
                    // A parent value of another class throws ClassCastException here, after being
                    // cached.
                    result as String?
                }
            }
    }


    /**
     * Holds an OrderedJSONObject of Style values. The cast checks only the outer class, since
     * generic arguments are erased, so the element type is not verified on read.
     */
    override var balance_contentContent: OrderedJSONObject<Style>? = null
        set(value) {
            ::balance_contentContent.let { if(value != null) keyValueMap[it.name] = value else keyValueMap.remove(it.name) }
        }
    get() = this::balance_contentContent.let {
            // A cached OrderedJSONObject is returned as is, whatever the types of its values.
            if (keyValueMap.containsKey(it.name)) keyValueMap[it.name] as OrderedJSONObject<Style>? else {
                // Reaches the parent only while the own value is null.
                field ?: run {
                    // OrderedJSONObject::class matches neither Int nor Boolean, so an unresolved
                    // read caches null rather than an empty object.
                    val result = this.parentStyle?.keyValueMap?.get(it.name) ?: when (OrderedJSONObject::class) {
                        Int::class -> 0
                        Boolean::class-> false
                        else -> null
                    }
                    // After this write the key exists, so the parent is not searched again.
                    keyValueMap[it.name] = result
                    // Only the outer class is checked here. A map of the wrong element type passes
                    // and fails later where its values are used as Style.
                    result as OrderedJSONObject<Style>?
                }
            }
    }


    /**
     * Border colour string with the usual chain: cached entry, own value, parent's entry, then a
     * cached null.
     */
    override var borderColor: String? = null
        set(value) {
            ::borderColor.let { if(value != null) keyValueMap[it.name] = value else keyValueMap.remove(it.name) }
        }
    get() = this::borderColor.let {
            // Key: borderColor. A non-String entry throws ClassCastException.
            if (keyValueMap.containsKey(it.name)) keyValueMap[it.name] as String? else {
                // An own value is returned without being written into the map.
                field ?: run {
                    // The fallback for this String property is null.
                    val result = this.parentStyle?.keyValueMap?.get(it.name) ?: when (String::class) {
                        Int::class -> 0
                        Boolean::class-> false
                        else -> null
                    }
                    // Example: the parent holds borderColor with some colour, so that string is
                    // stored here and returned on this and every later read.
                    keyValueMap[it.name] = result
                    // The cast comes after the store, so a wrong-typed parent value stays cached.
                    result as String?
                }
            }
    }


    /**
     * Highlight variant of borderColor, resolved the same way, with a null default.
     */
    override var borderHighlightColor: String? = null
        set(value) {
            ::borderHighlightColor.let { if(value != null) keyValueMap[it.name] = value else keyValueMap.remove(it.name) }
        }
    get() = this::borderHighlightColor.let {
            // Key: borderHighlightColor.
            if (keyValueMap.containsKey(it.name)) keyValueMap[it.name] as String? else {
                // A null own value hands over to the parent lookup in run.
                field ?: run {
                    // No parent entry for a String property gives null.
                    val result = this.parentStyle?.keyValueMap?.get(it.name) ?: when (String::class) {
                        Int::class -> 0
                        Boolean::class-> false
                        else -> null
                    }
                    // Caches the parent's value or null under borderHighlightColor.
                    keyValueMap[it.name] = result
                    // Throws ClassCastException if the parent's value is not a String.
                    result as String?
                }
            }
    }


    /**
     * The when subject Int::class matches its first branch, so the fallback is 0. Example: with no
     * own value and no borderSize in the parent's map, 0 is stored and returned; with borderSize
     * -> 4 in the parent's map, 4 is stored and returned.
     */
    override var borderSize: Int? = null
        set(value) {
            ::borderSize.let { if(value != null) keyValueMap[it.name] = value else keyValueMap.remove(it.name) }
        }
    get() = this::borderSize.let {
            // A cached Int, or a cached null from code that wrote the map directly, is returned
            // here.
            if (keyValueMap.containsKey(it.name)) keyValueMap[it.name] as Int? else {
                // An own size is returned as it stands and not cached.
                field ?: run {
                    // Int::class selects the 0 branch here, unlike the String-typed properties
                    // around it, which fall back to null.
                    val result = this.parentStyle?.keyValueMap?.get(it.name) ?: when (Int::class) {
                        Int::class -> 0
                        Boolean::class-> false
                        else -> null
                    }
                    // Stores 0 or the parent's value, so later reads no longer see the parent.
                    keyValueMap[it.name] = result
                    // A parent entry stored as Long or Double rather than Int throws
                    // ClassCastException on this cast.
                    result as Int?
                }
            }
    }


    override var buttonBorderColors: List<String>? = null
        set(value) {
            ::buttonBorderColors.let { if(value != null) keyValueMap[it.name] = value else keyValueMap.remove(it.name) }
        }
    get() = this::buttonBorderColors.let {
            // The cached value is cast to List<String>?, matching the property type, so read-only
            // and mutable lists stored in the map are both accepted.
            if (keyValueMap.containsKey(it.name)) keyValueMap[it.name] as List<String>? else {
                // The own list is used only when no key is cached.
                field ?: run {
                    // List::class matches neither branch, so an unresolved read caches null rather
                    // than an empty list.
                    val result = this.parentStyle?.keyValueMap?.get(it.name) ?: when (List::class) {
                        Int::class -> 0
                        Boolean::class-> false
                        else -> null
                    }
                    // Caches the parent's list itself, so this style and the parent then share
                    // that list object.
                    keyValueMap[it.name] = result
                    // Element types are not checked by this cast. A list holding non-String items
                    // passes here and fails only when an element is used as a String.
                    result as List<String>?
                }
            }
    }


    /**
     * Pressed-state border colour string, with a null default once nothing is found.
     */
    override var buttonBorderPressedColor: String? = null
        set(value) {
            ::buttonBorderPressedColor.let { if(value != null) keyValueMap[it.name] = value else keyValueMap.remove(it.name) }
        }
    get() = this::buttonBorderPressedColor.let {
            // Key: buttonBorderPressedColor. A cached value short-circuits the lookup.
            if (keyValueMap.containsKey(it.name)) keyValueMap[it.name] as String? else {
                // Continues to the parent only when the own value is null.
                field ?: run {
                    // Null is the fallback for this String property.
                    val result = this.parentStyle?.keyValueMap?.get(it.name) ?: when (String::class) {
                        Int::class -> 0
                        Boolean::class-> false
                        else -> null
                    }
                    // The entry is stored before the cast, including a null fallback.
                    keyValueMap[it.name] = result
                    // A parent value that is not a String throws ClassCastException here.
                    result as String?
                }
            }
    }


    /**
     * Disabled-button colour string, resolved through cached entry, own value, parent entry and a
     * null default.
     */
    override var buttonColorDisabled: String? = null
        set(value) {
            ::buttonColorDisabled.let { if(value != null) keyValueMap[it.name] = value else keyValueMap.remove(it.name) }
        }
    get() = this::buttonColorDisabled.let {
            // Key: buttonColorDisabled.
            if (keyValueMap.containsKey(it.name)) keyValueMap[it.name] as String? else {
                // An own value bypasses the parent and is not cached.
                field ?: run {
                    // String::class gives the null fallback.
                    val result = this.parentStyle?.keyValueMap?.get(it.name) ?: when (String::class) {
                        Int::class -> 0
                        Boolean::class-> false
                        else -> null
                    }
                    // After this write the key exists even if the value is null.
                    keyValueMap[it.name] = result
                    // A parent entry of another class is cached and then throws here.
                    result as String?
                }
            }
    }


    /**
     * Map of button colours stored as OrderedJSONObject<String>. It resolves like
     * balance_contentContent and defaults to null rather than to an empty object.
     */
    override var buttonColors: OrderedJSONObject<String>? = null
        set(value) {
            ::buttonColors.let { if(value != null) keyValueMap[it.name] = value else keyValueMap.remove(it.name) }
        }
    get() = this::buttonColors.let {
            // Only the outer class is checked when a cached entry is read.
            if (keyValueMap.containsKey(it.name)) keyValueMap[it.name] as OrderedJSONObject<String>? else {
                // Parent lookup runs only while the own value is null.
                field ?: run {
                    // OrderedJSONObject::class matches neither branch, so the fallback is null.
                    val result = this.parentStyle?.keyValueMap?.get(it.name) ?: when (OrderedJSONObject::class) {
                        Int::class -> 0
                        Boolean::class-> false
                        else -> null
                    }
                    // Caching the parent's object shares that object between the two styles.
                    keyValueMap[it.name] = result
                    // String values inside the object are not verified by this cast.
                    result as OrderedJSONObject<String>?
                }
            }
    }


    /**
     * Disabled-state font colour string with a null default.
     */
    override var buttonFontColorDisabled: String? = null
        set(value) {
            ::buttonFontColorDisabled.let { if(value != null) keyValueMap[it.name] = value else keyValueMap.remove(it.name) }
        }
    get() = this::buttonFontColorDisabled.let {
            // Key: buttonFontColorDisabled.
            if (keyValueMap.containsKey(it.name)) keyValueMap[it.name] as String? else {
                // An own value is returned without caching.
                field ?: run {
                    // Null fallback for this String property.
                    val result = this.parentStyle?.keyValueMap?.get(it.name) ?: when (String::class) {
                        Int::class -> 0
                        Boolean::class-> false
                        else -> null
                    }
                    // Stores the parent's value or null.
                    keyValueMap[it.name] = result
                    // Throws ClassCastException on a non-String parent value after caching it.
                    result as String?
                }
            }
    }


    /**
     * Pressed-state font colour string, resolved like the other colour properties.
     */
    override var buttonFontColorPressed: String? = null
        set(value) {
            ::buttonFontColorPressed.let { if(value != null) keyValueMap[it.name] = value else keyValueMap.remove(it.name) }
        }
    get() = this::buttonFontColorPressed.let {
            // Key: buttonFontColorPressed. A cached null is returned as null.
            if (keyValueMap.containsKey(it.name)) keyValueMap[it.name] as String? else {
                // The own value is consulted only when no key is cached.
                field ?: run {
                    // No parent entry means a null fallback.
                    val result = this.parentStyle?.keyValueMap?.get(it.name) ?: when (String::class) {
                        Int::class -> 0
                        Boolean::class-> false
                        else -> null
                    }
                    // After this write later reads no longer reach the parent.
                    keyValueMap[it.name] = result
                    // Casts the cached parent value, so a wrong type fails now and on later reads.
                    result as String?
                }
            }
    }


    /**
     * Button image reference kept as a String, with the same lookup and a null default.
     */
    override var buttonImage: String? = null
        set(value) {
            ::buttonImage.let { if(value != null) keyValueMap[it.name] = value else keyValueMap.remove(it.name) }
        }
    get() = this::buttonImage.let {
            // Key: buttonImage.
            if (keyValueMap.containsKey(it.name)) keyValueMap[it.name] as String? else {
                // A non-null own value ends the lookup here.
                field ?: run {
                    // Null fallback for String.
                    val result = this.parentStyle?.keyValueMap?.get(it.name) ?: when (String::class) {
                        Int::class -> 0
                        Boolean::class-> false
                        else -> null
                    }
                    // Caches the resolved value under buttonImage.
                    keyValueMap[it.name] = result
                    // A parent value that is not a String throws ClassCastException after being
                    // cached.
                    result as String?
                }
            }
    }


    /**
     * Image for the activated state, resolved like buttonImage.
     */
    override var buttonImageActivated: String? = null
        set(value) {
            ::buttonImageActivated.let { if(value != null) keyValueMap[it.name] = value else keyValueMap.remove(it.name) }
        }
    get() = this::buttonImageActivated.let {
            // Key: buttonImageActivated.
            if (keyValueMap.containsKey(it.name)) keyValueMap[it.name] as String? else {
                // Falls through to the parent only while the own value is null.
                field ?: run {
                    // String::class leads to the null branch.
                    val result = this.parentStyle?.keyValueMap?.get(it.name) ?: when (String::class) {
                        Int::class -> 0
                        Boolean::class-> false
                        else -> null
                    }
                    // Caches the parent's value or null.
                    keyValueMap[it.name] = result
                    // A wrong-typed parent value throws here.
                    result as String?
                }
            }
    }


    /**
     * Default-state image string with the same lookup and a null fallback.
     */
    override var buttonImageDefault: String? = null
        set(value) {
            ::buttonImageDefault.let { if(value != null) keyValueMap[it.name] = value else keyValueMap.remove(it.name) }
        }
    get() = this::buttonImageDefault.let {
            // Key: buttonImageDefault.
            if (keyValueMap.containsKey(it.name)) keyValueMap[it.name] as String? else {
                // An own value is returned without writing the map.
                field ?: run {
                    // Null fallback for this String property.
                    val result = this.parentStyle?.keyValueMap?.get(it.name) ?: when (String::class) {
                        Int::class -> 0
                        Boolean::class-> false
                        else -> null
                    }
                    // Stores the fallback so the next read ends at the map check.
                    keyValueMap[it.name] = result
                    // Fails with ClassCastException on a non-String parent value.
                    result as String?
                }
            }
    }


    /**
     * Enabled-state image string, resolved the same way as the other button images.
     */
    override var buttonImageEnabled: String? = null
        set(value) {
            ::buttonImageEnabled.let { if(value != null) keyValueMap[it.name] = value else keyValueMap.remove(it.name) }
        }
    get() = this::buttonImageEnabled.let {
            // Key: buttonImageEnabled.
            if (keyValueMap.containsKey(it.name)) keyValueMap[it.name] as String? else {
                // The parent is reached only when the own value is null.
                field ?: run {
                    // The typed branches do not match String, so the fallback is null.
                    val result = this.parentStyle?.keyValueMap?.get(it.name) ?: when (String::class) {
                        Int::class -> 0
                        Boolean::class-> false
                        else -> null
                    }
                    // Caches the value, including a null one.
                    keyValueMap[it.name] = result
                    // Casts the parent value after caching it.
                    result as String?
                }
            }
    }





    /**
     * Overriding property getters for the button, category, clip and color settings.
     * Each getter first returns a value already cached in the key-value map; otherwise it returns
     * its own stored value, or falls back to the parent style's value and then to a type default,
     * caching that fallback (even when it is null) in the key-value map.
     *
     * Members used from the rest of the class:
     * - keyValueMap: MutableMap<String, Any?> (from Style)
     * - parentStyle: StyleMap? (from Style)
     */

    override var buttonImagePressed: String? = null
        set(value) {
            ::buttonImagePressed.let { if(value != null) keyValueMap[it.name] = value else keyValueMap.remove(it.name) }
        }
        get() {
            // contains on a Map checks keys, like containsKey, so a key cached with null returns
            // null here without further lookup.
            if(this.keyValueMap.contains(this::buttonImagePressed.name)) return this.keyValueMap[this::buttonImagePressed.name] as String?
            var value = field
            // The setter does not assign the backing field, so a value set through it is returned
            // by the map check above. This block runs only when the key is absent.
            if (value == null) {
                // Reads the parent's keyValueMap directly, so only values the parent has stored or
                // cached are visible.
                val parentValue = parentStyle?.keyValueMap?.get(this::buttonImagePressed.name)
                // A parent entry stored with a null value is treated as missing.
                if (parentValue != null) {
                    // Caches the parent's value, so later reads no longer follow changes in the
                    // parent.
                    this.keyValueMap[this::buttonImagePressed.name] = parentValue
                    // Non-null cast after caching. A parent entry of another class throws here and
                    // again from the first check on later reads.
                    return parentValue as String
                }
                // The cast to KClass<*> widens only the static type. The subject is still String,
                // so the else branch gives null.
                value = when (String::class as KClass<*>) {
                    Int::class -> 0
                    Boolean::class -> false
                    else -> null
                } as String?
                this.keyValueMap[this::buttonImagePressed.name] = value
            }
            // Returns the cached null fallback, or the own value when that was non-null, which is
            // not cached.
            return value
        }

    /**
     * Selected-state image string, resolved like buttonImagePressed. A null assignment removes the
     * key and reopens the parent lookup.
     */
    override var buttonImageSelected: String? = null
        set(value) {
            ::buttonImageSelected.let { if(value != null) keyValueMap[it.name] = value else keyValueMap.remove(it.name) }
        }
        get() {
            // A cached entry, including a cached null, is returned at once.
            if(this.keyValueMap.contains(this::buttonImageSelected.name)) return this.keyValueMap[this::buttonImageSelected.name] as String?
            var value = field
            // The fallback steps run only when there is no own value.
            if (value == null) {
                // The parent's map is read directly, not through the parent's getter.
                val parentValue = parentStyle?.keyValueMap?.get(this::buttonImageSelected.name)
                // A parent entry that is present but null does not count.
                if (parentValue != null) {
                    // The copied value shadows any later change in the parent.
                    this.keyValueMap[this::buttonImageSelected.name] = parentValue
                    // Throws ClassCastException for a non-String parent value, which stays cached.
                    return parentValue as String
                }
                // String::class gives the null default.
                value = when (String::class as KClass<*>) {
                    Int::class -> 0
                    Boolean::class -> false
                    else -> null
                } as String?
                this.keyValueMap[this::buttonImageSelected.name] = value
            }
            // Returns null here when nothing was found, and that null is already cached.
            return value
        }

    /**
     * Left icon reference string with the same lookup as buttonImagePressed and a null default.
     */
    override var buttonLeftIcon: String? = null
        set(value) {
            ::buttonLeftIcon.let { if(value != null) keyValueMap[it.name] = value else keyValueMap.remove(it.name) }
        }
        get() {
            // Key: buttonLeftIcon. A cached value wins over everything else.
            if(this.keyValueMap.contains(this::buttonLeftIcon.name)) return this.keyValueMap[this::buttonLeftIcon.name] as String?
            var value = field
            // Only a null own value leads to the parent and default steps.
            if (value == null) {
                // Looks up buttonLeftIcon in the parent's own map.
                val parentValue = parentStyle?.keyValueMap?.get(this::buttonLeftIcon.name)
                // A null value under the parent's key is ignored.
                if (parentValue != null) {
                    // Caches the parent's icon under the same name.
                    this.keyValueMap[this::buttonLeftIcon.name] = parentValue
                    // The non-null cast fails for a parent entry of another class.
                    return parentValue as String
                }
                // The subject is String, so the default is null.
                value = when (String::class as KClass<*>) {
                    Int::class -> 0
                    Boolean::class -> false
                    else -> null
                } as String?
                this.keyValueMap[this::buttonLeftIcon.name] = value
            }
            // Returns the own icon or the cached null.
            return value
        }

    /**
     * Selected-state left icon string, resolved the same way as buttonLeftIcon.
     */
    override var buttonLeftIconSelected: String? = null
        set(value) {
            ::buttonLeftIconSelected.let { if(value != null) keyValueMap[it.name] = value else keyValueMap.remove(it.name) }
        }
        get() {
            // Key: buttonLeftIconSelected.
            if(this.keyValueMap.contains(this::buttonLeftIconSelected.name)) return this.keyValueMap[this::buttonLeftIconSelected.name] as String?
            var value = field
            // Continues only if the own value is null.
            if (value == null) {
                // The parent's map is searched for buttonLeftIconSelected.
                val parentValue = parentStyle?.keyValueMap?.get(this::buttonLeftIconSelected.name)
                // Only a non-null parent value is taken over.
                if (parentValue != null) {
                    // Caching makes later reads independent of the parent.
                    this.keyValueMap[this::buttonLeftIconSelected.name] = parentValue
                    // A non-String parent value throws after being cached.
                    return parentValue as String
                }
                // Null default for String.
                value = when (String::class as KClass<*>) {
                    Int::class -> 0
                    Boolean::class -> false
                    else -> null
                } as String?
                this.keyValueMap[this::buttonLeftIconSelected.name] = value
            }
            // Null here means nothing was found, and the key is now cached.
            return value
        }

    /**
     * Right icon string, mirroring buttonLeftIcon, with a null default.
     */
    override var buttonRightIcon: String? = null
        set(value) {
            ::buttonRightIcon.let { if(value != null) keyValueMap[it.name] = value else keyValueMap.remove(it.name) }
        }
        get() {
            // Key: buttonRightIcon.
            if(this.keyValueMap.contains(this::buttonRightIcon.name)) return this.keyValueMap[this::buttonRightIcon.name] as String?
            var value = field
            // The fallback chain starts when the own value is null.
            if (value == null) {
                // Reads buttonRightIcon from the parent's map.
                val parentValue = parentStyle?.keyValueMap?.get(this::buttonRightIcon.name)
                // A parent key holding null is skipped.
                if (parentValue != null) {
                    // Copies the parent's icon into this map.
                    this.keyValueMap[this::buttonRightIcon.name] = parentValue
                    // Non-null cast: wrong types throw ClassCastException.
                    return parentValue as String
                }
                // String subject, so null is the default.
                value = when (String::class as KClass<*>) {
                    Int::class -> 0
                    Boolean::class -> false
                    else -> null
                } as String?
                this.keyValueMap[this::buttonRightIcon.name] = value
            }
            // The own value is not cached; a fallback already is.
            return value
        }

    /**
     * Selected button colour string with the usual chain and a null default.
     */
    override var buttonSelectedColor: String? = null
        set(value) {
            ::buttonSelectedColor.let { if(value != null) keyValueMap[it.name] = value else keyValueMap.remove(it.name) }
        }
        get() {
            // Key: buttonSelectedColor.
            if(this.keyValueMap.contains(this::buttonSelectedColor.name)) return this.keyValueMap[this::buttonSelectedColor.name] as String?
            var value = field
            // Reaches the parent only without an own value.
            if (value == null) {
                // The parent's cached entry under buttonSelectedColor, if any.
                val parentValue = parentStyle?.keyValueMap?.get(this::buttonSelectedColor.name)
                // Present-but-null parent entries do not count.
                if (parentValue != null) {
                    // Stored here so that later reads stop at the first check.
                    this.keyValueMap[this::buttonSelectedColor.name] = parentValue
                    // Casts after caching. A non-String fails now and on later reads.
                    return parentValue as String
                }
                // Null is the default for String.
                value = when (String::class as KClass<*>) {
                    Int::class -> 0
                    Boolean::class -> false
                    else -> null
                } as String?
                this.keyValueMap[this::buttonSelectedColor.name] = value
            }
            // Returns the own colour or the cached null.
            return value
        }

    /**
     * Button type string, resolved from the cached entry, own value, parent entry or a cached
     * null.
     */
    override var buttonsType: String? = null
        set(value) {
            ::buttonsType.let { if(value != null) keyValueMap[it.name] = value else keyValueMap.remove(it.name) }
        }
        get() {
            // Key: buttonsType.
            if(this.keyValueMap.contains(this::buttonsType.name)) return this.keyValueMap[this::buttonsType.name] as String?
            var value = field
            // The fallback runs only for a null own value.
            if (value == null) {
                // Looks up buttonsType in the parent's map.
                val parentValue = parentStyle?.keyValueMap?.get(this::buttonsType.name)
                // The parent's null values are skipped.
                if (parentValue != null) {
                    // Caches the parent's type string.
                    this.keyValueMap[this::buttonsType.name] = parentValue
                    // Non-null cast of the parent's value.
                    return parentValue as String
                }
                // String subject gives the null default.
                value = when (String::class as KClass<*>) {
                    Int::class -> 0
                    Boolean::class -> false
                    else -> null
                } as String?
                this.keyValueMap[this::buttonsType.name] = value
            }
            // Returns the own type or the cached null.
            return value
        }

    /**
     * List of category background image strings. Elements are not type-checked by any cast here,
     * and an unresolved read caches null rather than an empty list.
     */
    override var categoryBackgroundImages: List<String>? = null
        set(value) {
            ::categoryBackgroundImages.let { if(value != null) keyValueMap[it.name] = value else keyValueMap.remove(it.name) }
        }
        get() {
            // Only the list class is checked on a cached entry. The element type is erased.
            if(this.keyValueMap.contains(this::categoryBackgroundImages.name)) return this.keyValueMap[this::categoryBackgroundImages.name] as List<String>?
            var value = field
            // The fallback steps run only if no own list is set.
            if (value == null) {
                // Reads categoryBackgroundImages from the parent's map.
                val parentValue = parentStyle?.keyValueMap?.get(this::categoryBackgroundImages.name)
                // A null parent entry counts as missing.
                if (parentValue != null) {
                    // Caches the parent's list itself, so both styles then hold the same list
                    // object.
                    this.keyValueMap[this::categoryBackgroundImages.name] = parentValue
                    // A parent value that is not a List throws ClassCastException after being
                    // cached.
                    return parentValue as List<String>
                }
                // List::class matches neither branch, giving null.
                value = when (List::class as KClass<*>) {
                    Int::class -> 0
                    Boolean::class -> false
                    else -> null
                } as List<String>?
                this.keyValueMap[this::categoryBackgroundImages.name] = value
            }
            // Returns the own list or the cached null.
            return value
        }

    /**
     * Category button type string, resolved like buttonsType.
     */
    override var categoryButtonType: String? = null
        set(value) {
            ::categoryButtonType.let { if(value != null) keyValueMap[it.name] = value else keyValueMap.remove(it.name) }
        }
        get() {
            // Key: categoryButtonType.
            if(this.keyValueMap.contains(this::categoryButtonType.name)) return this.keyValueMap[this::categoryButtonType.name] as String?
            var value = field
            // Parent and default lookup only when the own value is null.
            if (value == null) {
                // The parent's cached categoryButtonType, if present.
                val parentValue = parentStyle?.keyValueMap?.get(this::categoryButtonType.name)
                // Skips a null parent value.
                if (parentValue != null) {
                    // Stores the parent's value locally.
                    this.keyValueMap[this::categoryButtonType.name] = parentValue
                    // Throws ClassCastException on a non-String parent value.
                    return parentValue as String
                }
                // Null default for String.
                value = when (String::class as KClass<*>) {
                    Int::class -> 0
                    Boolean::class -> false
                    else -> null
                } as String?
                this.keyValueMap[this::categoryButtonType.name] = value
            }
            // Returns the own value or the cached null.
            return value
        }

    /**
     * Category style string with the same chain and a null default.
     */
    override var categoryStyle: String? = null
        set(value) {
            ::categoryStyle.let { if(value != null) keyValueMap[it.name] = value else keyValueMap.remove(it.name) }
        }
        get() {
            // Key: categoryStyle.
            if(this.keyValueMap.contains(this::categoryStyle.name)) return this.keyValueMap[this::categoryStyle.name] as String?
            var value = field
            // Reaches the parent only without an own value.
            if (value == null) {
                // Reads categoryStyle from the parent's map.
                val parentValue = parentStyle?.keyValueMap?.get(this::categoryStyle.name)
                // A parent key with a null value is ignored.
                if (parentValue != null) {
                    // Caching stops later reads from seeing parent changes.
                    this.keyValueMap[this::categoryStyle.name] = parentValue
                    // Casts after caching, so a bad type keeps failing.
                    return parentValue as String
                }
                // The String subject gives null.
                value = when (String::class as KClass<*>) {
                    Int::class -> 0
                    Boolean::class -> false
                    else -> null
                } as String?
                this.keyValueMap[this::categoryStyle.name] = value
            }
            // Returns the own value or the cached null.
            return value
        }

    /**
     * Boolean flag whose unresolved default is false, not null. Example: with no own value and no
     * parent entry, clipPadding -> false is cached and false returned.
     */
    override var clipPadding: Boolean? = null
        set(value) {
            ::clipPadding.let { if(value != null) keyValueMap[it.name] = value else keyValueMap.remove(it.name) }
        }
        get() {
            // A cached null is returned as null, so false applies only when the key is absent.
            if(this.keyValueMap.contains(this::clipPadding.name)) return this.keyValueMap[this::clipPadding.name] as Boolean?
            var value = field
            // Fallback steps only for a null own value.
            if (value == null) {
                // Looks up clipPadding in the parent's map.
                val parentValue = parentStyle?.keyValueMap?.get(this::clipPadding.name)
                // A present-but-null parent entry falls through to false.
                if (parentValue != null) {
                    // Copies the parent's flag into this map.
                    this.keyValueMap[this::clipPadding.name] = parentValue
                    // A parent entry that is not a Boolean throws ClassCastException after being
                    // cached.
                    return parentValue as Boolean
                }
                // Boolean::class matches the second branch, so the default is false.
                value = when (Boolean::class as KClass<*>) {
                    Int::class -> 0
                    Boolean::class -> false
                    else -> null
                } as Boolean?
                this.keyValueMap[this::clipPadding.name] = value
            }
            // Returns the own flag or the cached false.
            return value
        }

    /**
     * First of four numbered colour strings, each resolved from the cached entry, own value,
     * parent entry or a cached null.
     */
    override var color1: String? = null
        set(value) {
            ::color1.let { if(value != null) keyValueMap[it.name] = value else keyValueMap.remove(it.name) }
        }
        get() {
            // Key: color1.
            if(this.keyValueMap.contains(this::color1.name)) return this.keyValueMap[this::color1.name] as String?
            var value = field
            // Continues to the parent only without an own value.
            if (value == null) {
                // Reads color1 from the parent's map.
                val parentValue = parentStyle?.keyValueMap?.get(this::color1.name)
                // Null values in the parent count as missing.
                if (parentValue != null) {
                    // Caches the parent's colour.
                    this.keyValueMap[this::color1.name] = parentValue
                    // Casts after caching. A non-String fails here and on later reads.
                    return parentValue as String
                }
                // Null default for String.
                value = when (String::class as KClass<*>) {
                    Int::class -> 0
                    Boolean::class -> false
                    else -> null
                } as String?
                this.keyValueMap[this::color1.name] = value
            }
            // Returns the own colour or the cached null.
            return value
        }

    /**
     * Second numbered colour string, with the same lookup as color1.
     */
    override var color2: String? = null
        set(value) {
            ::color2.let { if(value != null) keyValueMap[it.name] = value else keyValueMap.remove(it.name) }
        }
        get() {
            // Key: color2.
            if(this.keyValueMap.contains(this::color2.name)) return this.keyValueMap[this::color2.name] as String?
            var value = field
            // Fallback only when the own value is null.
            if (value == null) {
                // Looks up color2 in the parent's map.
                val parentValue = parentStyle?.keyValueMap?.get(this::color2.name)
                // Skips a null parent entry.
                if (parentValue != null) {
                    // Stores the parent's value locally.
                    this.keyValueMap[this::color2.name] = parentValue
                    // ClassCastException for a non-String parent value.
                    return parentValue as String
                }
                // Null default.
                value = when (String::class as KClass<*>) {
                    Int::class -> 0
                    Boolean::class -> false
                    else -> null
                } as String?
                this.keyValueMap[this::color2.name] = value
            }
            // The own value is not cached. The fallback is.
            return value
        }

    /**
     * Third numbered colour string, resolved like color1.
     */
    override var color3: String? = null
        set(value) {
            ::color3.let { if(value != null) keyValueMap[it.name] = value else keyValueMap.remove(it.name) }
        }
        get() {
            // Key: color3.
            if(this.keyValueMap.contains(this::color3.name)) return this.keyValueMap[this::color3.name] as String?
            var value = field
            // Fallback chain only for a null own value.
            if (value == null) {
                // The parent's cached color3, if any.
                val parentValue = parentStyle?.keyValueMap?.get(this::color3.name)
                // A null parent value does not count.
                if (parentValue != null) {
                    // Copies the parent's colour into this map.
                    this.keyValueMap[this::color3.name] = parentValue
                    // Non-null cast of the parent's value.
                    return parentValue as String
                }
                // The String subject yields null.
                value = when (String::class as KClass<*>) {
                    Int::class -> 0
                    Boolean::class -> false
                    else -> null
                } as String?
                this.keyValueMap[this::color3.name] = value
            }
            // Returns the own colour or the cached null.
            return value
        }

    /**
     * Fourth numbered colour string, resolved like color1.
     */
    override var color4: String? = null
        set(value) {
            ::color4.let { if(value != null) keyValueMap[it.name] = value else keyValueMap.remove(it.name) }
        }
        get() {
            // Key: color4.
            if(this.keyValueMap.contains(this::color4.name)) return this.keyValueMap[this::color4.name] as String?
            var value = field
            // Reaches the parent only without an own value.
            if (value == null) {
                // Reads color4 from the parent's map.
                val parentValue = parentStyle?.keyValueMap?.get(this::color4.name)
                // Present-but-null parent values are ignored.
                if (parentValue != null) {
                    // Cached so that later reads stop at the first check.
                    this.keyValueMap[this::color4.name] = parentValue
                    // Throws ClassCastException if the parent's value is not a String.
                    return parentValue as String
                }
                // Null default for String.
                value = when (String::class as KClass<*>) {
                    Int::class -> 0
                    Boolean::class -> false
                    else -> null
                } as String?
                this.keyValueMap[this::color4.name] = value
            }
            // Returns the own colour or the cached null.
            return value
        }

    /**
     * Highlighted background colour string with a null default once nothing is found.
     */
    override var colorBackground_highlighted: String? = null
        set(value) {
            ::colorBackground_highlighted.let { if(value != null) keyValueMap[it.name] = value else keyValueMap.remove(it.name) }
        }
        get() {
            // Key: colorBackground_highlighted.
            if(this.keyValueMap.contains(this::colorBackground_highlighted.name)) return this.keyValueMap[this::colorBackground_highlighted.name] as String?
            var value = field
            // Fallback only for a null own value.
            if (value == null) {
                // Looks up the same name in the parent's map.
                val parentValue = parentStyle?.keyValueMap?.get(this::colorBackground_highlighted.name)
                // A null parent entry is skipped.
                if (parentValue != null) {
                    // Stores the parent's value here.
                    this.keyValueMap[this::colorBackground_highlighted.name] = parentValue
                    // Casts after caching, so a wrong type keeps failing on later reads.
                    return parentValue as String
                }
                // String subject gives null.
                value = when (String::class as KClass<*>) {
                    Int::class -> 0
                    Boolean::class -> false
                    else -> null
                } as String?
                this.keyValueMap[this::colorBackground_highlighted.name] = value
            }
            // Returns the own value or the cached null.
            return value
        }

    /**
     * Pressed background colour string, resolved like colorBackground_highlighted.
     */
    override var colorBackground_pressed: String? = null
        set(value) {
            ::colorBackground_pressed.let { if(value != null) keyValueMap[it.name] = value else keyValueMap.remove(it.name) }
        }
        get() {
            // Key: colorBackground_pressed.
            if(this.keyValueMap.contains(this::colorBackground_pressed.name)) return this.keyValueMap[this::colorBackground_pressed.name] as String?
            var value = field
            // The fallback steps start when the own value is null.
            if (value == null) {
                // Reads colorBackground_pressed from the parent's map.
                val parentValue = parentStyle?.keyValueMap?.get(this::colorBackground_pressed.name)
                // Skips a present-but-null parent entry.
                if (parentValue != null) {
                    // Caches the parent's colour.
                    this.keyValueMap[this::colorBackground_pressed.name] = parentValue
                    // Non-null cast: a wrong type throws ClassCastException.
                    return parentValue as String
                }
                // Null default for String.
                value = when (String::class as KClass<*>) {
                    Int::class -> 0
                    Boolean::class -> false
                    else -> null
                } as String?
                this.keyValueMap[this::colorBackground_pressed.name] = value
            }
            // Returns the own value or the cached null.
            return value
        }




    // Each getter caches its resolved value in keyValueMap: a cached entry wins, then the own field,
    // then the parent style's cached value, then the type's default (0 for Int, false for Boolean, else null).
    override var colorProgressCompleted: String? = null
        set(value) {
            ::colorProgressCompleted.let { if(value != null) keyValueMap[it.name] = value else keyValueMap.remove(it.name) }
        }

        get() {
            // Only the reference's name is used from here on.
            val key = this::colorProgressCompleted
            val keyName = key.name
            // Resolution happens only while the key is absent. Once any entry exists, including a
            // cached null, the getter goes straight to the final map read.
            if (keyValueMap.containsKey(keyName).not()) {
        // A non-null own value takes the else branch and is returned without caching, so this
        // check repeats on every read while the key is absent.
        if (field == null) {
                    val style = parentStyle
                    // Stores the parent's entry, or else String::class.getDefault(), which is
                    // null, in one step. No cast happens here, so a wrong-typed parent entry is
                    // stored and the ClassCastException comes from the final read.
                    keyValueMap[keyName] = style?.keyValueMap?.get(keyName) ?: (String::class.getDefault())
            } else {
                    // The own value is returned but not written to keyValueMap.
                    return field
                }
            }
            // A single cast covers both a fresh fallback and an earlier entry. A non-String entry
            // throws here.
            return keyValueMap[keyName] as String?
        }

    /**
     * Colour string resolved by the same containsKey-then-store pattern as colorProgressCompleted,
     * with a null default.
     */
    override var colorThumb_unselected_android: String? = null
        set(value) {
            ::colorThumb_unselected_android.let { if(value != null) keyValueMap[it.name] = value else keyValueMap.remove(it.name) }
        }

        get() {
            // Key source: only its name is read.
            val key = this::colorThumb_unselected_android
            val keyName = key.name
            // Skips resolution once the key is present, even with null.
            if (keyValueMap.containsKey(keyName).not()) {
        // A set own value is returned directly in the else branch.
        if (field == null) {
                    val style = parentStyle
                    // Caches the parent's value or null without casting it first.
                    keyValueMap[keyName] = style?.keyValueMap?.get(keyName) ?: (String::class.getDefault())
            } else {
                    // Own value returned uncached.
                    return field
                }
            }
            // Casts whatever is cached. A non-String throws ClassCastException.
            return keyValueMap[keyName] as String?
        }

    /**
     * Int spacing value: Int::class.getDefault() returns 0. Example: with no own value and no
     * parent entry, columnSpacing -> 0 is stored and 0 returned; a parent entry of 8 would be
     * copied and returned instead.
     */
    override var columnSpacing: Int? = null
        set(value) {
            ::columnSpacing.let { if(value != null) keyValueMap[it.name] = value else keyValueMap.remove(it.name) }
        }

        get() {
            // The reference is used for its name only.
            val key = this::columnSpacing
            val keyName = key.name
            // Resolution runs only while columnSpacing is absent from the map.
            if (keyValueMap.containsKey(keyName).not()) {
        // An own spacing is returned uncached through the else branch.
        if (field == null) {
                    val style = parentStyle
                    // Stores the parent's value or 0. A parent value of the wrong type is stored
                    // unchecked.
                    keyValueMap[keyName] = style?.keyValueMap?.get(keyName) ?: (Int::class.getDefault())
            } else {
                    // Own value returned without caching.
                    return field
                }
            }
            // A cached non-Int, for example a Double, throws ClassCastException here.
            return keyValueMap[keyName] as Int?
        }

    /**
     * Content description string, resolved through the store-then-read pattern with a null
     * default.
     */
    override var contentDescription: String? = null
        set(value) {
            ::contentDescription.let { if(value != null) keyValueMap[it.name] = value else keyValueMap.remove(it.name) }
        }

        get() {
            // Only its name is needed.
            val key = this::contentDescription
            val keyName = key.name
            // Skips resolution once the key is cached.
            if (keyValueMap.containsKey(keyName).not()) {
        // The own description wins when set and is returned uncached.
        if (field == null) {
                    val style = parentStyle
                    // Caches the parent's description or null.
                    keyValueMap[keyName] = style?.keyValueMap?.get(keyName) ?: (String::class.getDefault())
            } else {
                    // Own value, not cached.
                    return field
                }
            }
            // A non-String cached value throws ClassCastException.
            return keyValueMap[keyName] as String?
        }

    /**
     * Corner radius as Int, defaulting to 0 when neither this style nor the parent has one.
     */
    override var cornerRadius: Int? = null
        set(value) {
            ::cornerRadius.let { if(value != null) keyValueMap[it.name] = value else keyValueMap.remove(it.name) }
        }

        get() {
            // Only the name is read from the reference.
            val key = this::cornerRadius
            val keyName = key.name
            // Resolution only while cornerRadius is absent.
            if (keyValueMap.containsKey(keyName).not()) {
        // A set own radius is returned without caching.
        if (field == null) {
                    val style = parentStyle
                    // Int::class.getDefault() gives 0 when the parent has no entry.
                    keyValueMap[keyName] = style?.keyValueMap?.get(keyName) ?: (Int::class.getDefault())
            } else {
                    // Own radius, uncached.
                    return field
                }
            }
            // Returns the cached Int. A differently typed number fails the cast.
            return keyValueMap[keyName] as Int?
        }

    /**
     * Default text string with the usual chain and a null default.
     */
    override var defaultText: String? = null
        set(value) {
            ::defaultText.let { if(value != null) keyValueMap[it.name] = value else keyValueMap.remove(it.name) }
        }

        get() {
            // Name only.
            val key = this::defaultText
            val keyName = key.name
            // Skips resolution once the key exists.
            if (keyValueMap.containsKey(keyName).not()) {
        // A set own text is returned directly.
        if (field == null) {
                    val style = parentStyle
                    // Caches the parent's text or null.
                    keyValueMap[keyName] = style?.keyValueMap?.get(keyName) ?: (String::class.getDefault())
            } else {
                    // Own value, not cached.
                    return field
                }
            }
            // Casts the cached value to String?.
            return keyValueMap[keyName] as String?
        }

    /**
     * Divider background colour string with a null default.
     */
    override var dividerBackgroundColor: String? = null
        set(value) {
            ::dividerBackgroundColor.let { if(value != null) keyValueMap[it.name] = value else keyValueMap.remove(it.name) }
        }

        get() {
            // Name only.
            val key = this::dividerBackgroundColor
            val keyName = key.name
            // Runs resolution only while the key is absent.
            if (keyValueMap.containsKey(keyName).not()) {
        // A non-null own value takes the else branch.
        if (field == null) {
                    val style = parentStyle
                    // Stores the parent's value or null, without a type check.
                    keyValueMap[keyName] = style?.keyValueMap?.get(keyName) ?: (String::class.getDefault())
            } else {
                    // Own colour returned uncached.
                    return field
                }
            }
            // A non-String cached value throws here.
            return keyValueMap[keyName] as String?
        }

    /**
     * Divider colour string, resolved like dividerBackgroundColor.
     */
    override var dividerColor: String? = null
        set(value) {
            ::dividerColor.let { if(value != null) keyValueMap[it.name] = value else keyValueMap.remove(it.name) }
        }

        get() {
            // Name only.
            val key = this::dividerColor
            val keyName = key.name
            // Skips resolution once cached.
            if (keyValueMap.containsKey(keyName).not()) {
        // The own colour wins when set.
        if (field == null) {
                    val style = parentStyle
                    // Caches the parent's value or null.
                    keyValueMap[keyName] = style?.keyValueMap?.get(keyName) ?: (String::class.getDefault())
            } else {
                    // Own value, not cached.
                    return field
                }
            }
            // Casts the cached entry to String?.
            return keyValueMap[keyName] as String?
        }

    /**
     * Nested Style for a done button. Style::class.getDefault() is null, so an unresolved read
     * caches null rather than an empty style.
     */
    override var doneButtonStyle: Style? = null
        set(value) {
            ::doneButtonStyle.let { if(value != null) keyValueMap[it.name] = value else keyValueMap.remove(it.name) }
        }

        get() {
            // Name only.
            val key = this::doneButtonStyle
            val keyName = key.name
            // Resolution only while doneButtonStyle is absent.
            if (keyValueMap.containsKey(keyName).not()) {
        // A set own style is returned uncached.
        if (field == null) {
                    val style = parentStyle
                    // Caches the parent's Style object itself, so both styles then hold the same
                    // instance.
                    keyValueMap[keyName] = style?.keyValueMap?.get(keyName) ?: (Style::class.getDefault())
            } else {
                    // Own style, not cached.
                    return field
                }
            }
            // A cached value that is not a Style throws ClassCastException.
            return keyValueMap[keyName] as Style?
        }

    /**
     * Dots-menu divider colour string with a null default.
     */
    override var dotsMenuDividerColor: String? = null
        set(value) {
            ::dotsMenuDividerColor.let { if(value != null) keyValueMap[it.name] = value else keyValueMap.remove(it.name) }
        }

        get() {
            // Name only.
            val key = this::dotsMenuDividerColor
            val keyName = key.name
            // Skips resolution once the key is cached.
            if (keyValueMap.containsKey(keyName).not()) {
        // The own colour wins when set.
        if (field == null) {
                    val style = parentStyle
                    // Stores the parent's value or null.
                    keyValueMap[keyName] = style?.keyValueMap?.get(keyName) ?: (String::class.getDefault())
            } else {
                    // Own value, uncached.
                    return field
                }
            }
            // Casts the cached entry to String?.
            return keyValueMap[keyName] as String?
        }

    /**
     * Drop-down item type string, resolved with a null default.
     */
    override var dropDownItemType: String? = null
        set(value) {
            ::dropDownItemType.let { if(value != null) keyValueMap[it.name] = value else keyValueMap.remove(it.name) }
        }

        get() {
            // Name only.
            val key = this::dropDownItemType
            val keyName = key.name
            // Resolution only while the key is absent.
            if (keyValueMap.containsKey(keyName).not()) {
        // A set own value is returned directly.
        if (field == null) {
                    val style = parentStyle
                    // Caches the parent's value or null.
                    keyValueMap[keyName] = style?.keyValueMap?.get(keyName) ?: (String::class.getDefault())
            } else {
                    // Own value, not cached.
                    return field
                }
            }
            // A non-String cached value throws here.
            return keyValueMap[keyName] as String?
        }

    /**
     * Drop-down type string, resolved like dropDownItemType.
     */
    override var dropDownType: String? = null
        set(value) {
            ::dropDownType.let { if(value != null) keyValueMap[it.name] = value else keyValueMap.remove(it.name) }
        }

        get() {
            // Name only.
            val key = this::dropDownType
            val keyName = key.name
            // Skips resolution once cached.
            if (keyValueMap.containsKey(keyName).not()) {
        // The own value wins when set.
        if (field == null) {
                    val style = parentStyle
                    // Stores the parent's value or null.
                    keyValueMap[keyName] = style?.keyValueMap?.get(keyName) ?: (String::class.getDefault())
            } else {
                    // Own value, uncached.
                    return field
                }
            }
            // Casts the cached entry to String?.
            return keyValueMap[keyName] as String?
        }

    /**
     * Duration as Int. An unresolved read caches and returns 0, so callers cannot tell an explicit
     * 0 from a missing value.
     */
    override var duration: Int? = null
        set(value) {
            ::duration.let { if(value != null) keyValueMap[it.name] = value else keyValueMap.remove(it.name) }
        }

        get() {
            // Name only.
            val key = this::duration
            val keyName = key.name
            // Resolution only while duration is absent.
            if (keyValueMap.containsKey(keyName).not()) {
        // A set own duration is returned uncached.
        if (field == null) {
                    val style = parentStyle
                    // Stores the parent's duration or 0.
                    keyValueMap[keyName] = style?.keyValueMap?.get(keyName) ?: (Int::class.getDefault())
            } else {
                    // Own value, not cached.
                    return field
                }
            }
            // A non-Int cached value throws ClassCastException.
            return keyValueMap[keyName] as Int?
        }

    /**
     * Element id string with a null default.
     */
    override var elementId: String? = null
        set(value) {
            ::elementId.let { if(value != null) keyValueMap[it.name] = value else keyValueMap.remove(it.name) }
        }

        get() {
            // Name only.
            val key = this::elementId
            val keyName = key.name
            // Skips resolution once the key exists.
            if (keyValueMap.containsKey(keyName).not()) {
        // The own id wins when set.
        if (field == null) {
                    val style = parentStyle
                    // Caches the parent's id or null.
                    keyValueMap[keyName] = style?.keyValueMap?.get(keyName) ?: (String::class.getDefault())
            } else {
                    // Own value, uncached.
                    return field
                }
            }
            // Casts the cached entry to String?.
            return keyValueMap[keyName] as String?
        }

    /**
     * Elevation as Int, defaulting to 0 like the other Int properties in this group.
     */
    override var elevation: Int? = null
        set(value) {
            ::elevation.let { if(value != null) keyValueMap[it.name] = value else keyValueMap.remove(it.name) }
        }

        get() {
            // Name only.
            val key = this::elevation
            val keyName = key.name
            // Resolution only while the key is absent.
            if (keyValueMap.containsKey(keyName).not()) {
        // A set own elevation is returned directly.
        if (field == null) {
                    val style = parentStyle
                    // Stores the parent's elevation or 0.
                    keyValueMap[keyName] = style?.keyValueMap?.get(keyName) ?: (Int::class.getDefault())
            } else {
                    // Own value, not cached.
                    return field
                }
            }
            // A non-Int cached value throws here.
            return keyValueMap[keyName] as Int?
        }

    /**
     * Empty-list explanation type string with a null default.
     */
    override var emptyListExplanationType: String? = null
        set(value) {
            ::emptyListExplanationType.let { if(value != null) keyValueMap[it.name] = value else keyValueMap.remove(it.name) }
        }

        get() {
            // Name only.
            val key = this::emptyListExplanationType
            val keyName = key.name
            // Skips resolution once cached.
            if (keyValueMap.containsKey(keyName).not()) {
        // The own value wins when set.
        if (field == null) {
                    val style = parentStyle
                    // Caches the parent's value or null.
                    keyValueMap[keyName] = style?.keyValueMap?.get(keyName) ?: (String::class.getDefault())
            } else {
                    // Own value, uncached.
                    return field
                }
            }
            // Casts the cached entry to String?.
            return keyValueMap[keyName] as String?
        }

    /**
     * Error colour string, the last property in this group, with a null default.
     */
    override var errorColor: String? = null
        set(value) {
            ::errorColor.let { if(value != null) keyValueMap[it.name] = value else keyValueMap.remove(it.name) }
        }

        get() {
            // Name only.
            val key = this::errorColor
            val keyName = key.name
            // Resolution only while errorColor is absent.
            if (keyValueMap.containsKey(keyName).not()) {
        // A set own colour is returned directly.
        if (field == null) {
                    val style = parentStyle
                    // Stores the parent's colour or null.
                    keyValueMap[keyName] = style?.keyValueMap?.get(keyName) ?: (String::class.getDefault())
            } else {
                    // Own value, not cached.
                    return field
                }
            }
            // A non-String cached value throws ClassCastException.
            return keyValueMap[keyName] as String?
        }



    // Each style getter reads the property from this style's own map first, then from its own
    // field, then from the parent style's map, and otherwise stores a default value in the map.

    override var filter: Filter? = null
        get() {
            // No custom setter is declared from here on, so assignments write the backing field.
            // An entry cached in keyValueMap by an earlier read still takes precedence over a
            // value assigned afterwards.
            if (keyValueMap.contains(this::filter.name)) {
                // Returns a cached Filter or a cached null. Another class under this key throws
                // ClassCastException.
                return keyValueMap[this::filter.name] as Filter?
            }
            // A non-null own filter is returned but not cached.
            if (field != null) return field
            // Reads the parent's map directly, so only values the parent has stored or cached are
            // visible.
            val value = parentStyle?.keyValueMap?.get(this::filter.name)
            when {
                // Only a non-null parent value is taken over.
                value != null -> {
                    keyValueMap[this::filter.name] = value
                    // Returns the parent's value as a non-null Filter after caching it. A wrong
                    // type fails now and on later reads.
                    return value as Filter
                }
                // Filter::class equals neither Int::class nor Boolean::class, so both comparisons
                // are false and the else branch caches null.
                Filter::class == Int::class -> keyValueMap[this::filter.name] = 0
                Filter::class == Boolean::class -> keyValueMap[this::filter.name] = false
                else -> keyValueMap[this::filter.name] = null
            }
            // Reads back what the when has just stored, here null.
            return keyValueMap[this::filter.name] as Filter?
        }

    /**
     * Nested font Style. fontName below reads it as its fallback, so resolving fontName can also
     * cache an entry under font.
     */
    override var font: Style? = null
        get() {
            // A cached Style or null wins over the own value.
            if (keyValueMap.contains(this::font.name)) {
                return keyValueMap[this::font.name] as Style?
            }
            // The own font is returned uncached.
            if (field != null) return field
            // The parent's cached font, if any.
            val value = parentStyle?.keyValueMap?.get(this::font.name)
            when {
                value != null -> {
                    keyValueMap[this::font.name] = value
                    // Caches the parent's Style instance itself, so both styles share that object.
                    return value as Style
                }
                // Style::class is neither Int nor Boolean, so the default stored is null.
                Style::class == Int::class -> keyValueMap[this::font.name] = 0
                Style::class == Boolean::class -> keyValueMap[this::font.name] = false
                else -> keyValueMap[this::font.name] = null
            }
            // Returns the cached null default.
            return keyValueMap[this::font.name] as Style?
        }

    // Falls back to the font style's name when no font name is set.
    override var fontName: String? = null
        get() {
            // Computes this style's own result first. The font fallback on the return line is
            // applied afterwards, only when that result is null.
            val value = when {
                // A cached entry, even null, is used and then passed to the font fallback if null.
                keyValueMap.contains(this::fontName.name) -> keyValueMap[this::fontName.name] as String?
                field != null -> field
                else -> {
                    // Reached only when there is neither a cached entry nor an own name.
                    val parentValue = parentStyle?.keyValueMap?.get(this::fontName.name)
                    when {
                        // Caches the parent's name but, unlike the other getters, does not return
                        // at once; it is read back from the map below.
                        parentValue != null -> keyValueMap[this::fontName.name] = parentValue
                        // String is not Int, so this branch does not apply.
                        String::class == Int::class -> keyValueMap[this::fontName.name] = 0
                        String::class == Boolean::class -> keyValueMap[this::fontName.name] = false
                        else -> keyValueMap[this::fontName.name] = null
                    }
                    // A null cached here stays in the map, so later reads reach the first branch
                    // with null and go straight to the font fallback.
                    keyValueMap[this::fontName.name] as String?
                }
            }
            // Reads font through its getter, which may cache into keyValueMap, then that style's
            // fontName. The font's answer is not stored under fontName, so it is recomputed on
            // each read. Example: with no name here or in the parent, and font resolving to a
            // style with a name, that name is returned every time.
            return value ?: font?.fontName
        }

    /**
     * Boolean flag with the usual chain; an unresolved read caches false.
     */
    override var footerEnabled: Boolean? = null
        get() {
            // A cached null is returned as null, not as false.
            if (keyValueMap.contains(this::footerEnabled.name)) {
                return keyValueMap[this::footerEnabled.name] as Boolean?
            }
            // An own flag is returned without caching.
            if (field != null) return field
            // The parent's cached footerEnabled, if any.
            val value = parentStyle?.keyValueMap?.get(this::footerEnabled.name)
            when {
                value != null -> {
                    keyValueMap[this::footerEnabled.name] = value
                    // A non-Boolean parent value throws after being cached.
                    return value as Boolean
                }
                // Boolean is not Int, so this branch does not apply.
                Boolean::class == Int::class -> keyValueMap[this::footerEnabled.name] = 0
                // This comparison is true, so false is cached as the default.
                Boolean::class == Boolean::class -> keyValueMap[this::footerEnabled.name] = false
                else -> keyValueMap[this::footerEnabled.name] = null
            }
            // Returns the cached false.
            return keyValueMap[this::footerEnabled.name] as Boolean?
        }

    /**
     * Footer alignment flag, resolved like footerEnabled, with false as the default.
     */
    override var footerLeftAlignmentEnabled: Boolean? = null
        get() {
            // A cached entry, even null, ends the lookup.
            if (keyValueMap.contains(this::footerLeftAlignmentEnabled.name)) return keyValueMap[this::footerLeftAlignmentEnabled.name] as Boolean?
            if (field != null) return field
            // The parent's map is consulted only when there is no own flag.
            val value = parentStyle?.keyValueMap?.get(this::footerLeftAlignmentEnabled.name)
            when {
                value != null -> {
                    keyValueMap[this::footerLeftAlignmentEnabled.name] = value
                    // Casts the parent's value after caching it.
                    return value as Boolean
                }
                // No match for a Boolean subject.
                Boolean::class == Int::class -> keyValueMap[this::footerLeftAlignmentEnabled.name] = 0
                // The true comparison makes false the cached default.
                Boolean::class == Boolean::class -> keyValueMap[this::footerLeftAlignmentEnabled.name] = false
                else -> keyValueMap[this::footerLeftAlignmentEnabled.name] = null
            }
            // Returns the cached false or another cached value.
            return keyValueMap[this::footerLeftAlignmentEnabled.name] as Boolean?
        }

    /**
     * OrderedJSONObject of Style values for the footer content. Only the outer class is checked by
     * its casts, and the default is null.
     */
    override var footer_contentContent: OrderedJSONObject<Style>? = null
        get() {
            // Reads a cached object without checking the element types.
            if (keyValueMap.contains(this::footer_contentContent.name)) {
                return keyValueMap[this::footer_contentContent.name] as OrderedJSONObject<Style>?
            }
            // The own object is returned uncached.
            if (field != null) return field
            // The parent's cached footer_contentContent, if any.
            val value = parentStyle?.keyValueMap?.get(this::footer_contentContent.name)
            when {
                value != null -> {
                    keyValueMap[this::footer_contentContent.name] = value
                    // Caches the parent's object, so both styles share it.
                    return value as OrderedJSONObject<Style>
                }
                // OrderedJSONObject is neither Int nor Boolean, so neither typed branch applies.
                OrderedJSONObject::class == Int::class -> keyValueMap[this::footer_contentContent.name] = 0
                OrderedJSONObject::class == Boolean::class -> keyValueMap[this::footer_contentContent.name] = false
                else -> keyValueMap[this::footer_contentContent.name] = null
            }
            // Returns the cached null default.
            return keyValueMap[this::footer_contentContent.name] as OrderedJSONObject<Style>?
        }

    /**
     * Returns true unless the map entry, or else the backing field, is exactly false. A key stored
     * with null therefore reads as true, while an absent key reads the field, false by default.
     * The parent style is never consulted for this flag.
     */
    override var gameIconWithBackground: Boolean = false
        get() {
            // Example: an entry gameIconWithBackground -> null gives null != false, which is true.
            // An entry of false gives false.
            return (if (keyValueMap.contains(this::gameIconWithBackground.name)) keyValueMap[this::gameIconWithBackground.name] as Boolean? else field) != false
        }

    /**
     * Same != false rule as gameIconWithBackground, so a null entry reads as true and no parent
     * lookup takes place.
     */
    override var gameIconWithName: Boolean = false
        get() {
            // A non-Boolean entry throws ClassCastException before the comparison.
            return (if (keyValueMap.contains(this::gameIconWithName.name)) keyValueMap[this::gameIconWithName.name] as Boolean? else field) != false
        }

    /**
     * Game management style string with a null default.
     */
    override var gameManagementStyle: String? = null
        get() {
            // A cached entry, null included, wins.
            if (keyValueMap.contains(this::gameManagementStyle.name)) {
                return keyValueMap[this::gameManagementStyle.name] as String?
            }
            // The own value is returned uncached.
            if (field != null) return field
            // Reads the parent's gameManagementStyle.
            val value = parentStyle?.keyValueMap?.get(this::gameManagementStyle.name)
            when {
                value != null -> {
                    keyValueMap[this::gameManagementStyle.name] = value
                    // Non-null cast after caching the parent's value.
                    return value as String
                }
                // String is not Int, so this branch does not apply.
                String::class == Int::class -> keyValueMap[this::gameManagementStyle.name] = 0
                String::class == Boolean::class -> keyValueMap[this::gameManagementStyle.name] = false
                else -> keyValueMap[this::gameManagementStyle.name] = null
            }
            // Returns the cached null.
            return keyValueMap[this::gameManagementStyle.name] as String?
        }

    /**
     * Game tile style string, resolved like gameManagementStyle.
     */
    override var gameTileStyle: String? = null
        get() {
            // Returns a cached value at once.
            if (keyValueMap.contains(this::gameTileStyle.name)) {
                return keyValueMap[this::gameTileStyle.name] as String?
            }
            // Own value wins when no key is cached.
            if (field != null) return field
            // The parent's map is read directly.
            val value = parentStyle?.keyValueMap?.get(this::gameTileStyle.name)
            when {
                value != null -> {
                    keyValueMap[this::gameTileStyle.name] = value
                    // A non-String parent value throws after caching.
                    return value as String
                }
                // Not Int, so no 0 default.
                String::class == Int::class -> keyValueMap[this::gameTileStyle.name] = 0
                String::class == Boolean::class -> keyValueMap[this::gameTileStyle.name] = false
                else -> keyValueMap[this::gameTileStyle.name] = null
            }
            // Returns the cached null default.
            return keyValueMap[this::gameTileStyle.name] as String?
        }

    /**
     * Generic Int size. The comparison Int::class == Int::class is true, so an unresolved read
     * caches 0.
     */
    override var genericSize: Int? = null
        get() {
            // A cached Int, or a cached null, is returned.
            if (keyValueMap.contains(this::genericSize.name)) {
                return keyValueMap[this::genericSize.name] as Int?
            }
            // The own size is returned uncached.
            if (field != null) return field
            // The parent's cached genericSize, if present.
            val value = parentStyle?.keyValueMap?.get(this::genericSize.name)
            when {
                value != null -> {
                    keyValueMap[this::genericSize.name] = value
                    // A parent value stored as another number type throws here.
                    return value as Int
                }
                // True for this Int property, so 0 is cached.
                Int::class == Int::class -> keyValueMap[this::genericSize.name] = 0
                Int::class == Boolean::class -> keyValueMap[this::genericSize.name] = false
                else -> keyValueMap[this::genericSize.name] = null
            }
            // Returns the cached 0.
            return keyValueMap[this::genericSize.name] as Int?
        }

    /**
     * GradientStyle for the disabled state, with a null default.
     */
    override var gradientStyleDisabled: GradientStyle? = null
        get() {
            // A cached gradient or null is returned first.
            if (keyValueMap.contains(this::gradientStyleDisabled.name)) {
                return keyValueMap[this::gradientStyleDisabled.name] as GradientStyle?
            }
            // Own gradient, uncached.
            if (field != null) return field
            // Looks up the parent's gradientStyleDisabled.
            val value = parentStyle?.keyValueMap?.get(this::gradientStyleDisabled.name)
            when {
                value != null -> {
                    keyValueMap[this::gradientStyleDisabled.name] = value
                    // Caches the parent's GradientStyle instance itself, so both styles share it.
                    return value as GradientStyle
                }
                // GradientStyle is neither Int nor Boolean, so null is stored below.
                GradientStyle::class == Int::class -> keyValueMap[this::gradientStyleDisabled.name] = 0
                GradientStyle::class == Boolean::class -> keyValueMap[this::gradientStyleDisabled.name] = false
                else -> keyValueMap[this::gradientStyleDisabled.name] = null
            }
            // Returns the cached null.
            return keyValueMap[this::gradientStyleDisabled.name] as GradientStyle?
        }

    /**
     * OrderedJSONObject of GradientStyle values. The casts do not check the element type, and the
     * default is null.
     */
    override var gradient_colors_contentGradient_button_styles: OrderedJSONObject<GradientStyle>? = null
        get() {
            // Checks this style's map first.
            if (keyValueMap.contains(this::gradient_colors_contentGradient_button_styles.name)) {
                return keyValueMap[this::gradient_colors_contentGradient_button_styles.name] as OrderedJSONObject<GradientStyle>?
            }
            // An own object is returned uncached.
            if (field != null) return field
            // The parent's cached object under the same long name, if any.
            val value = parentStyle?.keyValueMap?.get(this::gradient_colors_contentGradient_button_styles.name)
            when {
                value != null -> {
                    keyValueMap[this::gradient_colors_contentGradient_button_styles.name] = value
                    // Caches and returns the parent's object, which both styles then share.
                    return value as OrderedJSONObject<GradientStyle>
                }
                // No match for OrderedJSONObject, so the default is null.
                OrderedJSONObject::class == Int::class -> keyValueMap[this::gradient_colors_contentGradient_button_styles.name] = 0
                OrderedJSONObject::class == Boolean::class -> keyValueMap[this::gradient_colors_contentGradient_button_styles.name] = false
                else -> keyValueMap[this::gradient_colors_contentGradient_button_styles.name] = null
            }
            // Returns the cached null.
            return keyValueMap[this::gradient_colors_contentGradient_button_styles.name] as OrderedJSONObject<GradientStyle>?
        }

    /**
     * GradientStyle for a complex background, with a null default.
     */
    override var gradient_complexBackground_gradient: GradientStyle? = null
        get() {
            // A cached entry ends the lookup.
            if (keyValueMap.contains(this::gradient_complexBackground_gradient.name)) return keyValueMap[this::gradient_complexBackground_gradient.name] as GradientStyle?
            if (field != null) return field
            // The parent's map is consulted only without an own value.
            val value = parentStyle?.keyValueMap?.get(this::gradient_complexBackground_gradient.name)
            when {
                value != null -> {
                    keyValueMap[this::gradient_complexBackground_gradient.name] = value
                    // Non-null cast after caching; a wrong type keeps failing on later reads.
                    return value as GradientStyle
                }
                // Neither Int nor Boolean, so null applies.
                GradientStyle::class == Int::class -> keyValueMap[this::gradient_complexBackground_gradient.name] = 0
                GradientStyle::class == Boolean::class -> keyValueMap[this::gradient_complexBackground_gradient.name] = false
                else -> keyValueMap[this::gradient_complexBackground_gradient.name] = null
            }
            // Returns the cached null.
            return keyValueMap[this::gradient_complexBackground_gradient.name] as GradientStyle?
        }

    /**
     * Grid game tile style string with a null default.
     */
    override var gridGameTileStyle: String? = null
        get() {
            // Returns a cached value immediately.
            if (keyValueMap.contains(this::gridGameTileStyle.name)) return keyValueMap[this::gridGameTileStyle.name] as String?
            if (field != null) return field
            // The parent's gridGameTileStyle, if cached there.
            val value = parentStyle?.keyValueMap?.get(this::gridGameTileStyle.name)
            when {
                value != null -> {
                    keyValueMap[this::gridGameTileStyle.name] = value
                    // A non-String parent value throws ClassCastException.
                    return value as String
                }
                // String is not Int, so this branch does not apply.
                String::class == Int::class -> keyValueMap[this::gridGameTileStyle.name] = 0
                String::class == Boolean::class -> keyValueMap[this::gridGameTileStyle.name] = false
                else -> keyValueMap[this::gridGameTileStyle.name] = null
            }
            // Returns the cached null.
            return keyValueMap[this::gridGameTileStyle.name] as String?
        }

    /**
     * Grid style string, resolved like gridGameTileStyle.
     */
    override var gridStyle: String? = null
        get() {
            // A cached entry wins, null included.
            if (keyValueMap.contains(this::gridStyle.name)) return keyValueMap[this::gridStyle.name] as String?
            if (field != null) return field
            // Reads the parent's gridStyle.
            val value = parentStyle?.keyValueMap?.get(this::gridStyle.name)
            when {
                value != null -> {
                    keyValueMap[this::gridStyle.name] = value
                    // Casts the parent's value after caching it.
                    return value as String
                }
                // No 0 default for String.
                String::class == Int::class -> keyValueMap[this::gridStyle.name] = 0
                String::class == Boolean::class -> keyValueMap[this::gridStyle.name] = false
                else -> keyValueMap[this::gridStyle.name] = null
            }
            // Returns the cached null default.
            return keyValueMap[this::gridStyle.name] as String?
        }

    /**
     * Boolean flag for image borders, caching false when nothing is found.
     */
    override var hasImageBorders: Boolean? = null
        get() {
            // A cached null is returned as null.
            if (keyValueMap.contains(this::hasImageBorders.name)) return keyValueMap[this::hasImageBorders.name] as Boolean?
            if (field != null) return field
            // The parent's hasImageBorders, if cached there.
            val value = parentStyle?.keyValueMap?.get(this::hasImageBorders.name)
            when {
                value != null -> {
                    keyValueMap[this::hasImageBorders.name] = value
                    // A non-Boolean parent value throws after caching.
                    return value as Boolean
                }
                Boolean::class == Int::class -> keyValueMap[this::hasImageBorders.name] = 0
                // This comparison is true, so false is stored.
                Boolean::class == Boolean::class -> keyValueMap[this::hasImageBorders.name] = false
                else -> keyValueMap[this::hasImageBorders.name] = null
            }
            // Returns the cached false.
            return keyValueMap[this::hasImageBorders.name] as Boolean?
        }





    /**
     * Delegates to resolveStyleValue with T inferred as Int, so the unresolved fallback cached
     * under height is 0.
     */
    override var height: Int? = null
        get() = resolveStyleValue(field, this::height.name)

    /**
     * T is Float, which matches neither default branch, so the fallback is null. An entry stored
     * as Double or Int throws ClassCastException from the reified cast.
     */
    override var horizontalPercent: Float? = null
        get() = resolveStyleValue(field, this::horizontalPercent.name)

    /**
     * Non-null String property: resolveStyleValue may return a cached null, which the Elvis turns
     * into an empty string.
     */
    override var horizontalPosition: String = ""
        get() = resolveStyleValue(field, this::horizontalPosition.name) ?: ""

    /**
     * Icon string resolved by resolveStyleValue with a null default.
     */
    override var iconActive: String? = null
        get() = resolveStyleValue(field, this::iconActive.name)

    /**
     * With T as List, the reified cast checks only that the value is a List. The String element
     * type is erased and not verified.
     */
    override var iconSeparators: List<String>? = null
        get() = resolveStyleValue(field, this::iconSeparators.name)

    /**
     * Activated image URL string, resolved by resolveStyleValue, with null as the default.
     */
    override var imageUrlActivated: String? = null
        get() = resolveStyleValue(field, this::imageUrlActivated.name)

    /**
     * Landscape image URL string with a null default.
     */
    override var imageUrlLand: String? = null
        get() = resolveStyleValue(field, this::imageUrlLand.name)

    /**
     * Landscape activated image URL string, resolved the same way.
     */
    override var imageUrlLandActivated: String? = null
        get() = resolveStyleValue(field, this::imageUrlLandActivated.name)

    /**
     * Landscape pressed image URL string with a null default.
     */
    override var imageUrlLandPressed: String? = null
        get() = resolveStyleValue(field, this::imageUrlLandPressed.name)

    /**
     * Pressed image URL string, cached as null when no value is found.
     */
    override var imageUrlPressed: String? = null
        get() = resolveStyleValue(field, this::imageUrlPressed.name)

    /**
     * Declared without override, unlike the properties around it. T is SimplifiedMenuStyle, so the
     * reified cast rejects any other class stored under this key, including a plain Style.
     */
    var inClubMenu: SimplifiedMenuStyle? = null
        get() = resolveStyleValue(field, this::inClubMenu.name)

    /**
     * Inactive alpha kept as a String, with a null default.
     */
    override var itemInactiveAlpha: String? = null
        get() = resolveStyleValue(field, this::itemInactiveAlpha.name)

    /**
     * Key string property resolved like the others here, with a null default.
     */
    override var key: String? = null
        get() = resolveStyleValue(field, this::key.name)

    /**
     * Activated label colour string with a null default.
     */
    override var labelColorActivated: String? = null
        get() = resolveStyleValue(field, this::labelColorActivated.name)

    /**
     * Selected label colour string, resolved the same way.
     */
    override var labelColorSelected: String? = null
        get() = resolveStyleValue(field, this::labelColorSelected.name)

    /**
     * Link colour string for labels, caching null when nothing is found.
     */
    override var labelLinkColor: String? = null
        get() = resolveStyleValue(field, this::labelLinkColor.name)

    // Looks up a value in the local key-value map, falls back to the parent style,
    // and otherwise stores a type default (0 for Int, false for Boolean, else null)
    // before returning it.
    private inline fun <reified T : Any> resolveStyleValue(value: T?, name: String): T? {
        // Checked first, so an earlier cached entry, even null, hides the value passed in.
        if (keyValueMap.containsKey(name)) {
            // Because T is reified, this cast checks the entry against T's class, though not its
            // generic arguments, and throws ClassCastException on a mismatch.
            return keyValueMap[name] as T?
        }
        // A non-null value skips the parent and default steps and is returned uncached at the end.
        if (value == null) {
            // Reads the parent's map, not its getters, so only values the parent has stored or
            // cached are seen.
            val parentValue = parentStyle?.keyValueMap?.get(name)
            // A parent entry holding null counts as absent.
            if (parentValue != null) {
                // Caching decouples later reads from the parent.
                keyValueMap[name] = parentValue
                // The checked cast happens after caching, so a wrong-typed entry stays stored and
                // fails on every later read.
                return parentValue as T?
            }
            // T::class is the property's declared class: Int gives 0, Boolean gives false, and
            // Float, String, List and every other class give null.
            val defaultValue: Any? = when (T::class) {
                Int::class -> 0
                Boolean::class -> false
                else -> null
            }
            // Stores the default even when it is null, so the key exists from now on.
            keyValueMap[name] = defaultValue
            // For Int this returns 0, for Boolean false, and otherwise null.
            return defaultValue as T?
        }
        // The caller's own value, returned without being written to the map.
        return value
    }



    // Each getter returns the value cached in keyValueMap under the property name when present, otherwise its
    // own field when set, otherwise the parent style's value (which is then cached), and finally caches and
    // returns a default: 0 for Int, false for Boolean, null for anything else.
    override var labelStyle: Style? = null
        get() {
            // The own value is read before the map check but used only if the key is absent.
            val result = field
            // Key used in both maps: labelStyle.
            val myKey = this::labelStyle.name
            // A cached entry, including null, wins over the own value.
            if (keyValueMap.containsKey(myKey)) {
                // A value of another class under this key throws ClassCastException.
                return keyValueMap[myKey] as Style?
            }
            // The parent and default steps run only without an own value.
            if (result == null) {
                // The parent's map is read directly.
                val parentResult = this.parentStyle?.keyValueMap?.get(myKey)
                // A null parent entry counts as missing.
                if (parentResult != null) {
                    // Caches the parent's Style instance, which both styles then share.
                    keyValueMap[myKey] = parentResult
                    // The cast comes after caching, so a wrong type stays stored and keeps
                    // failing.
                    return parentResult as Style?
                }
                // Style::class matches neither typed branch, so the default is null.
                val defaultValue = when (Style::class) {
                    Int::class -> 0
                    Boolean::class -> false
                    else -> null
                }
                // Stores the null default under labelStyle.
                keyValueMap[myKey] = defaultValue
                // Returns the cached null.
                return defaultValue as Style?
            }
            // The own style, returned uncached.
            return result
        }
    /**
     * Bottom-left background image string with a null default.
     */
    override var leftBottomBackgroundImage: String? = null
        get() {
            // The own value is captured before the map is checked.
            val result = field
            // Key: leftBottomBackgroundImage.
            val myKey = this::leftBottomBackgroundImage.name
            // A cached value is returned ahead of the own value.
            if (keyValueMap.containsKey(myKey)) {
                return keyValueMap[myKey] as String?
            }
            // Fallbacks run only for a null own value.
            if (result == null) {
                // Reads the parent's entry under the same name.
                val parentResult = this.parentStyle?.keyValueMap?.get(myKey)
                if (parentResult != null) {
                    keyValueMap[myKey] = parentResult
                    // Casts after caching the parent's value.
                    return parentResult as String?
                }
                // String gives the null branch.
                val defaultValue = when (String::class) {
                    Int::class -> 0
                    Boolean::class -> false
                    else -> null
                }
                // Caches null so the parent is not searched again.
                keyValueMap[myKey] = defaultValue
                return defaultValue as String?
            }
            // Own image string, not cached.
            return result
        }
    /**
     * List game tile style string, resolved like leftBottomBackgroundImage.
     */
    override var listGameTileStyle: String? = null
        get() {
            // Own value, captured first.
            val result = field
            // Key: listGameTileStyle.
            val myKey = this::listGameTileStyle.name
            // A cached entry takes precedence.
            if (keyValueMap.containsKey(myKey)) {
                return keyValueMap[myKey] as String?
            }
            // The parent is consulted only without an own value.
            if (result == null) {
                // The parent's cached listGameTileStyle, if any.
                val parentResult = this.parentStyle?.keyValueMap?.get(myKey)
                if (parentResult != null) {
                    keyValueMap[myKey] = parentResult
                    // A non-String parent value throws ClassCastException.
                    return parentResult as String?
                }
                // Null default for String.
                val defaultValue = when (String::class) {
                    Int::class -> 0
                    Boolean::class -> false
                    else -> null
                }
                // Stores the null default.
                keyValueMap[myKey] = defaultValue
                return defaultValue as String?
            }
            // Own value, uncached.
            return result
        }
    /**
     * Bottom offset in Int, defaulting to 0 when neither this style nor its parent has a value.
     */
    override var listItemBottomOffset: Int? = null
        get() {
            // The own offset is captured first.
            val result = field
            // Key: listItemBottomOffset.
            val myKey = this::listItemBottomOffset.name
            // A cached offset or null wins.
            if (keyValueMap.containsKey(myKey)) {
                return keyValueMap[myKey] as Int?
            }
            // The fallback steps only without an own offset.
            if (result == null) {
                // Reads the parent's offset.
                val parentResult = this.parentStyle?.keyValueMap?.get(myKey)
                if (parentResult != null) {
                    keyValueMap[myKey] = parentResult
                    // A non-Int parent value throws after being cached.
                    return parentResult as Int?
                }
                // Int::class matches the first branch, giving 0.
                val defaultValue = when (Int::class) {
                    Int::class -> 0
                    Boolean::class -> false
                    else -> null
                }
                // Caches 0 under listItemBottomOffset.
                keyValueMap[myKey] = defaultValue
                return defaultValue as Int?
            }
            // Own offset, uncached.
            return result
        }
    /**
     * Top offset in Int, resolved like listItemBottomOffset with a 0 default.
     */
    override var listItemTopOffset: Int? = null
        get() {
            // Own value captured first.
            val result = field
            // Key: listItemTopOffset.
            val myKey = this::listItemTopOffset.name
            // Cached entries win.
            if (keyValueMap.containsKey(myKey)) {
                return keyValueMap[myKey] as Int?
            }
            // Parent and default only for a null own offset.
            if (result == null) {
                // The parent's cached listItemTopOffset, if any.
                val parentResult = this.parentStyle?.keyValueMap?.get(myKey)
                if (parentResult != null) {
                    keyValueMap[myKey] = parentResult
                    // Casts after caching the parent's value.
                    return parentResult as Int?
                }
                // The Int subject yields 0.
                val defaultValue = when (Int::class) {
                    Int::class -> 0
                    Boolean::class -> false
                    else -> null
                }
                // Stores 0 in this style's map.
                keyValueMap[myKey] = defaultValue
                return defaultValue as Int?
            }
            // Own offset returned without caching.
            return result
        }
    /**
     * OrderedJSONObject of GradientStyle values under a long literal name. Its casts check only
     * the outer class, and its default is null.
     */
    override var lobbylayoutgradienGradient_button_styles: OrderedJSONObject<GradientStyle>? =
        null
        get() {
            // Own object captured first.
            val result = field
            // The key is the property's exact name, spelling included, so both maps must use that
            // same string.
            val myKey = this::lobbylayoutgradienGradient_button_styles.name
            // A cached object wins.
            if (keyValueMap.containsKey(myKey)) {
                return keyValueMap[myKey] as OrderedJSONObject<GradientStyle>?
            }
            // The fallback only without an own object.
            if (result == null) {
                // Reads the parent's entry under the same name.
                val parentResult = this.parentStyle?.keyValueMap?.get(myKey)
                if (parentResult != null) {
                    keyValueMap[myKey] = parentResult
                    // Caches and shares the parent's object.
                    return parentResult as OrderedJSONObject<GradientStyle>?
                }
                // OrderedJSONObject matches neither branch, so null.
                val defaultValue = when (OrderedJSONObject::class) {
                    Int::class -> 0
                    Boolean::class -> false
                    else -> null
                }
                // Stores the null default.
                keyValueMap[myKey] = defaultValue
                return defaultValue as OrderedJSONObject<GradientStyle>?
            }
            // Own object, uncached.
            return result
        }
    /**
     * Flag for the logged-in state, caching false when nothing is found.
     */
    override var loggedInEnabled: Boolean? = null
        get() {
            // Own flag captured first.
            val result = field
            // Key: loggedInEnabled.
            val myKey = this::loggedInEnabled.name
            // A cached flag or null wins.
            if (keyValueMap.containsKey(myKey)) {
                return keyValueMap[myKey] as Boolean?
            }
            // Fallbacks only for a null own flag.
            if (result == null) {
                // Reads the parent's loggedInEnabled.
                val parentResult = this.parentStyle?.keyValueMap?.get(myKey)
                if (parentResult != null) {
                    keyValueMap[myKey] = parentResult
                    // A non-Boolean parent value throws after caching.
                    return parentResult as Boolean?
                }
                // Boolean::class selects false.
                val defaultValue = when (Boolean::class) {
                    Int::class -> 0
                    Boolean::class -> false
                    else -> null
                }
                // Caches false.
                keyValueMap[myKey] = defaultValue
                return defaultValue as Boolean?
            }
            // Own flag, not cached.
            return result
        }
    /**
     * Flag for the logged-out state, resolved like loggedInEnabled with a false default.
     */
    override var loggedOutEnabled: Boolean? = null
        get() {
            // Own flag captured first.
            val result = field
            // Key: loggedOutEnabled.
            val myKey = this::loggedOutEnabled.name
            // Cached entries take precedence.
            if (keyValueMap.containsKey(myKey)) {
                return keyValueMap[myKey] as Boolean?
            }
            // The parent is consulted only without an own flag.
            if (result == null) {
                // The parent's cached loggedOutEnabled, if present.
                val parentResult = this.parentStyle?.keyValueMap?.get(myKey)
                if (parentResult != null) {
                    keyValueMap[myKey] = parentResult
                    // Casts after caching the parent's value.
                    return parentResult as Boolean?
                }
                // The Boolean subject yields false.
                val defaultValue = when (Boolean::class) {
                    Int::class -> 0
                    Boolean::class -> false
                    else -> null
                }
                // Stores false under loggedOutEnabled.
                keyValueMap[myKey] = defaultValue
                return defaultValue as Boolean?
            }
            // Own flag, uncached.
            return result
        }
    /**
     * Bottom margin in Int, 0 by default. Example: with no own value and a parent entry of 12, 12
     * is cached and returned; without the parent entry, 0.
     */
    override var marginBottom: Int? = null
        get() {
            // Own margin captured first.
            val result = field
            // Key: marginBottom.
            val myKey = this::marginBottom.name
            // A cached margin wins over the own value.
            if (keyValueMap.containsKey(myKey)) {
                return keyValueMap[myKey] as Int?
            }
            // Fallbacks only without an own margin.
            if (result == null) {
                // Reads the parent's marginBottom.
                val parentResult = this.parentStyle?.keyValueMap?.get(myKey)
                if (parentResult != null) {
                    keyValueMap[myKey] = parentResult
                    // A non-Int parent value throws ClassCastException.
                    return parentResult as Int?
                }
                // Int gives 0.
                val defaultValue = when (Int::class) {
                    Int::class -> 0
                    Boolean::class -> false
                    else -> null
                }
                // Caches 0.
                keyValueMap[myKey] = defaultValue
                return defaultValue as Int?
            }
            // Own margin, not cached.
            return result
        }
    /**
     * Left margin in Int, resolved like marginBottom.
     */
    override var marginLeft: Int? = null
        get() {
            // Own margin captured first.
            val result = field
            // Key: marginLeft.
            val myKey = this::marginLeft.name
            // Cached entries win.
            if (keyValueMap.containsKey(myKey)) {
                return keyValueMap[myKey] as Int?
            }
            // Parent and default only for a null own margin.
            if (result == null) {
                // The parent's marginLeft, if cached there.
                val parentResult = this.parentStyle?.keyValueMap?.get(myKey)
                if (parentResult != null) {
                    keyValueMap[myKey] = parentResult
                    // Casts after caching.
                    return parentResult as Int?
                }
                // 0 for Int.
                val defaultValue = when (Int::class) {
                    Int::class -> 0
                    Boolean::class -> false
                    else -> null
                }
                // Stores 0.
                keyValueMap[myKey] = defaultValue
                return defaultValue as Int?
            }
            // Own margin, uncached.
            return result
        }
    /**
     * Right margin in Int with a 0 default.
     */
    override var marginRight: Int? = null
        get() {
            // Own margin captured first.
            val result = field
            // Key: marginRight.
            val myKey = this::marginRight.name
            // A cached value takes precedence.
            if (keyValueMap.containsKey(myKey)) {
                return keyValueMap[myKey] as Int?
            }
            // Fallbacks only without an own margin.
            if (result == null) {
                // Reads the parent's marginRight.
                val parentResult = this.parentStyle?.keyValueMap?.get(myKey)
                if (parentResult != null) {
                    keyValueMap[myKey] = parentResult
                    // A non-Int parent value throws after caching.
                    return parentResult as Int?
                }
                // The Int subject yields 0.
                val defaultValue = when (Int::class) {
                    Int::class -> 0
                    Boolean::class -> false
                    else -> null
                }
                // Caches 0 under marginRight.
                keyValueMap[myKey] = defaultValue
                return defaultValue as Int?
            }
            // Own margin, not cached.
            return result
        }
    /**
     * Top margin in Int, the last of the four margins, with a 0 default.
     */
    override var marginTop: Int? = null
        get() {
            // Own margin captured first.
            val result = field
            // Key: marginTop.
            val myKey = this::marginTop.name
            // Cached entries win.
            if (keyValueMap.containsKey(myKey)) {
                return keyValueMap[myKey] as Int?
            }
            // The parent is consulted only without an own margin.
            if (result == null) {
                // The parent's marginTop, if present.
                val parentResult = this.parentStyle?.keyValueMap?.get(myKey)
                if (parentResult != null) {
                    keyValueMap[myKey] = parentResult
                    // Casts after caching the parent's value.
                    return parentResult as Int?
                }
                // 0 for Int.
                val defaultValue = when (Int::class) {
                    Int::class -> 0
                    Boolean::class -> false
                    else -> null
                }
                // Stores 0.
                keyValueMap[myKey] = defaultValue
                return defaultValue as Int?
            }
            // Own margin, uncached.
            return result
        }
    /**
     * Menu position string with a null default.
     */
    override var menuPosition: String? = null
        get() {
            // Own value captured first.
            val result = field
            // Key: menuPosition.
            val myKey = this::menuPosition.name
            // A cached entry wins.
            if (keyValueMap.containsKey(myKey)) {
                return keyValueMap[myKey] as String?
            }
            // Fallbacks only for a null own value.
            if (result == null) {
                // Reads the parent's menuPosition.
                val parentResult = this.parentStyle?.keyValueMap?.get(myKey)
                if (parentResult != null) {
                    keyValueMap[myKey] = parentResult
                    // A non-String parent value throws after caching.
                    return parentResult as String?
                }
                // String gives null.
                val defaultValue = when (String::class) {
                    Int::class -> 0
                    Boolean::class -> false
                    else -> null
                }
                // Caches null.
                keyValueMap[myKey] = defaultValue
                return defaultValue as String?
            }
            // Own value, not cached.
            return result
        }
    /**
     * Non-null property whose backing field starts as OrderedJSONObject(0) and is written by the
     * default setter.
     */
    override var menuStyle: OrderedJSONObject<MenuItemWrapperStyle> =
        OrderedJSONObject(0)
        get() {
            // Held as nullable so that a null map entry can be carried to the final line.
            var result: OrderedJSONObject<MenuItemWrapperStyle>? = field
            val myKey = this::menuStyle.name
            // A map entry replaces the result but, unlike the other getters, does not return here;
            // the final null check still applies to it.
            if (keyValueMap.containsKey(myKey)) {
                // Only the outer class is checked by this cast.
                result = keyValueMap[myKey] as OrderedJSONObject<MenuItemWrapperStyle>?
            } else if (result == null) {
                // Reads the parent's menuStyle entry.
                val parentResult = this.parentStyle?.keyValueMap?.get(myKey)
                result = if (parentResult != null) {
                    // Caches and shares the parent's object.
                    keyValueMap[myKey] = parentResult
                    parentResult as OrderedJSONObject<MenuItemWrapperStyle>?
                } else {
                    // OrderedJSONObject matches neither branch, so null.
                    val defaultValue = when (OrderedJSONObject::class) {
                        Int::class -> 0
                        Boolean::class -> false
                        else -> null
                    }
                    // Stores the null default.
                    keyValueMap[myKey] = defaultValue
                    defaultValue as OrderedJSONObject<MenuItemWrapperStyle>?
                }
            }
            // A null result, such as a cached null entry, is replaced by a new
            // OrderedJSONObject(0) on each read. That object is not stored, so changes made to it
            // are not kept.
            return result ?: OrderedJSONObject(0)
        }
    /**
     * OrderedJSONObject of NavigationStyle values with a null default.
     */
    override var navigationStyleList: OrderedJSONObject<NavigationStyle>? = null
        get() {
            // Own object captured first.
            val result = field
            // Key: navigationStyleList.
            val myKey = this::navigationStyleList.name
            // A cached object wins.
            if (keyValueMap.containsKey(myKey)) {
                return keyValueMap[myKey] as OrderedJSONObject<NavigationStyle>?
            }
            // Fallbacks only without an own object.
            if (result == null) {
                // Reads the parent's navigationStyleList.
                val parentResult = this.parentStyle?.keyValueMap?.get(myKey)
                if (parentResult != null) {
                    keyValueMap[myKey] = parentResult
                    // Caches the parent's object, which both styles then share.
                    return parentResult as OrderedJSONObject<NavigationStyle>?
                }
                // Null default for OrderedJSONObject.
                val defaultValue = when (OrderedJSONObject::class) {
                    Int::class -> 0
                    Boolean::class -> false
                    else -> null
                }
                // Stores null.
                keyValueMap[myKey] = defaultValue
                return defaultValue as OrderedJSONObject<NavigationStyle>?
            }
            // Own object, uncached.
            return result
        }
    /**
     * Next-arrow URL string with a null default.
     */
    override var nextArrowUrl: String? = null
        get() {
            // Own value captured first.
            val result = field
            // Key: nextArrowUrl.
            val myKey = this::nextArrowUrl.name
            // Cached entries take precedence.
            if (keyValueMap.containsKey(myKey)) {
                return keyValueMap[myKey] as String?
            }
            // Fallbacks only for a null own value.
            if (result == null) {
                // The parent's nextArrowUrl, if cached there.
                val parentResult = this.parentStyle?.keyValueMap?.get(myKey)
                if (parentResult != null) {
                    keyValueMap[myKey] = parentResult
                    // Casts after caching the parent's value.
                    return parentResult as String?
                }
                // String gives null.
                val defaultValue = when (String::class) {
                    Int::class -> 0
                    Boolean::class -> false
                    else -> null
                }
                // Caches null.
                keyValueMap[myKey] = defaultValue
                return defaultValue as String?
            }
            // Own URL, not cached.
            return result
        }



    // Lobby style getters for padding, page control, placeholder and progress values. Each getter returns
    // a cached value when present, otherwise the stored value, otherwise the parent style's value, otherwise
    // a type default (0 for Int, false for Boolean, null for anything else); parent values and defaults are cached.

    override var paddingBottom: Int? = null
        get() {
            // The own padding is read before the map check and returned only if no key is cached.
            val current = field
            // Key: paddingBottom.
            val name = this::paddingBottom.name
            // A cached entry, 0 and null included, wins.
            if (keyValueMap.containsKey(name)) {
                // A non-Int entry throws ClassCastException.
                return keyValueMap[name] as Int?
            }
            // Fallbacks only for a null own value.
            if (current == null) {
                // Reads the parent's map directly.
                val parentValue = parentStyle?.keyValueMap?.get(name)
                // A parent key holding null counts as missing.
                if (parentValue != null) {
                    // Caches the parent's value so later reads stop at the map check.
                    keyValueMap[name] = parentValue
                    // Casts after caching, so a wrong type keeps failing on later reads.
                    return parentValue as Int?
                }
                // Declared as KClass<*> so that the when below compares a general class value.
                // Here Int::class picks 0.
                val propertyClass: KClass<*> = Int::class
                // Example: no own value and no parent entry give 0, and paddingBottom -> 0 is
                // cached.
                val defaultValue: Any? = when (propertyClass) {
                    Int::class -> 0
                    Boolean::class -> false
                    else -> null
                }
                // Stores the 0 default.
                keyValueMap[name] = defaultValue
                return defaultValue as Int?
            }
            // Own padding, not cached.
            return current
        }

    /**
     * End padding in Int, resolved like paddingBottom with a 0 default.
     */
    override var paddingEnd: Int? = null
        get() {
            // Own value captured first.
            val current = field
            // Key: paddingEnd.
            val name = this::paddingEnd.name
            // A cached padding wins.
            if (keyValueMap.containsKey(name)) {
                return keyValueMap[name] as Int?
            }
            // The parent is consulted only without an own value.
            if (current == null) {
                // Reads the parent's paddingEnd.
                val parentValue = parentStyle?.keyValueMap?.get(name)
                if (parentValue != null) {
                    keyValueMap[name] = parentValue
                    // Casts after caching.
                    return parentValue as Int?
                }
                // Int::class selects 0.
                val propertyClass: KClass<*> = Int::class
                val defaultValue: Any? = when (propertyClass) {
                    Int::class -> 0
                    Boolean::class -> false
                    else -> null
                }
                // Caches 0.
                keyValueMap[name] = defaultValue
                return defaultValue as Int?
            }
            // Own padding, uncached.
            return current
        }

    /**
     * Start padding in Int with a 0 default.
     */
    override var paddingStart: Int? = null
        get() {
            // Own value captured first.
            val current = field
            // Key: paddingStart.
            val name = this::paddingStart.name
            // Cached entries win.
            if (keyValueMap.containsKey(name)) {
                return keyValueMap[name] as Int?
            }
            // Fallbacks only for a null own value.
            if (current == null) {
                // The parent's paddingStart, if present.
                val parentValue = parentStyle?.keyValueMap?.get(name)
                if (parentValue != null) {
                    keyValueMap[name] = parentValue
                    // A non-Int parent value throws after caching.
                    return parentValue as Int?
                }
                // The Int class gives 0.
                val propertyClass: KClass<*> = Int::class
                val defaultValue: Any? = when (propertyClass) {
                    Int::class -> 0
                    Boolean::class -> false
                    else -> null
                }
                // Stores 0.
                keyValueMap[name] = defaultValue
                return defaultValue as Int?
            }
            // Own padding, not cached.
            return current
        }

    /**
     * Top padding in Int, resolved like the other paddings.
     */
    override var paddingTop: Int? = null
        get() {
            // Own value captured first.
            val current = field
            // Key: paddingTop.
            val name = this::paddingTop.name
            // A cached value takes precedence.
            if (keyValueMap.containsKey(name)) {
                return keyValueMap[name] as Int?
            }
            // Parent and default only without an own value.
            if (current == null) {
                // Reads the parent's paddingTop.
                val parentValue = parentStyle?.keyValueMap?.get(name)
                if (parentValue != null) {
                    keyValueMap[name] = parentValue
                    // Casts after caching the parent's value.
                    return parentValue as Int?
                }
                // Int selects the 0 branch.
                val propertyClass: KClass<*> = Int::class
                val defaultValue: Any? = when (propertyClass) {
                    Int::class -> 0
                    Boolean::class -> false
                    else -> null
                }
                // Caches 0.
                keyValueMap[name] = defaultValue
                return defaultValue as Int?
            }
            // Own padding, uncached.
            return current
        }

    /**
     * Page control circle colour string with a null default.
     */
    override var pageControlCircleColor: String? = null
        get() {
            // Own value captured first.
            val current = field
            // Key: pageControlCircleColor.
            val name = this::pageControlCircleColor.name
            // Cached entries win.
            if (keyValueMap.containsKey(name)) {
                return keyValueMap[name] as String?
            }
            // Fallbacks only for a null own value.
            if (current == null) {
                // Reads the parent's entry under the same name.
                val parentValue = parentStyle?.keyValueMap?.get(name)
                if (parentValue != null) {
                    keyValueMap[name] = parentValue
                    // A non-String parent value throws after caching.
                    return parentValue as String?
                }
                // String::class matches neither typed branch, so the default is null.
                val propertyClass: KClass<*> = String::class
                val defaultValue: Any? = when (propertyClass) {
                    Int::class -> 0
                    Boolean::class -> false
                    else -> null
                }
                // Caches null.
                keyValueMap[name] = defaultValue
                return defaultValue as String?
            }
            // Own colour, not cached.
            return current
        }

    /**
     * Page control position type string with a null default.
     */
    override var pageControlPositionType: String? = null
        get() {
            // Own value captured first.
            val current = field
            // Key: pageControlPositionType.
            val name = this::pageControlPositionType.name
            // A cached value wins.
            if (keyValueMap.containsKey(name)) {
                return keyValueMap[name] as String?
            }
            // The parent is consulted only without an own value.
            if (current == null) {
                // The parent's pageControlPositionType, if present.
                val parentValue = parentStyle?.keyValueMap?.get(name)
                if (parentValue != null) {
                    keyValueMap[name] = parentValue
                    // Casts after caching.
                    return parentValue as String?
                }
                // String gives null.
                val propertyClass: KClass<*> = String::class
                val defaultValue: Any? = when (propertyClass) {
                    Int::class -> 0
                    Boolean::class -> false
                    else -> null
                }
                // Stores null.
                keyValueMap[name] = defaultValue
                return defaultValue as String?
            }
            // Own value, uncached.
            return current
        }

    /**
     * Selected page indicator colour string with a null default.
     */
    override var pageControlSelectedColor: String? = null
        get() {
            // Own value captured first.
            val current = field
            // Key: pageControlSelectedColor.
            val name = this::pageControlSelectedColor.name
            // Cached entries take precedence.
            if (keyValueMap.containsKey(name)) {
                return keyValueMap[name] as String?
            }
            // Fallbacks only for a null own value.
            if (current == null) {
                // Reads the parent's pageControlSelectedColor.
                val parentValue = parentStyle?.keyValueMap?.get(name)
                if (parentValue != null) {
                    keyValueMap[name] = parentValue
                    // A wrong-typed parent value throws after caching.
                    return parentValue as String?
                }
                // Null default for String.
                val propertyClass: KClass<*> = String::class
                val defaultValue: Any? = when (propertyClass) {
                    Int::class -> 0
                    Boolean::class -> false
                    else -> null
                }
                // Caches null.
                keyValueMap[name] = defaultValue
                return defaultValue as String?
            }
            // Own colour, not cached.
            return current
        }

    /**
     * Phone height in Int, 0 by default.
     */
    override var phoneHeight: Int? = null
        get() {
            // Own value captured first.
            val current = field
            // Key: phoneHeight.
            val name = this::phoneHeight.name
            // A cached height wins.
            if (keyValueMap.containsKey(name)) {
                return keyValueMap[name] as Int?
            }
            // Fallbacks only without an own height.
            if (current == null) {
                // Reads the parent's phoneHeight.
                val parentValue = parentStyle?.keyValueMap?.get(name)
                if (parentValue != null) {
                    keyValueMap[name] = parentValue
                    // Casts after caching the parent's value.
                    return parentValue as Int?
                }
                // Int gives 0.
                val propertyClass: KClass<*> = Int::class
                val defaultValue: Any? = when (propertyClass) {
                    Int::class -> 0
                    Boolean::class -> false
                    else -> null
                }
                // Stores 0.
                keyValueMap[name] = defaultValue
                return defaultValue as Int?
            }
            // Own height, uncached.
            return current
        }

    /**
     * Placeholder background colour string with a null default.
     */
    override var placeholderBackgroundColor: String? = null
        get() {
            // Own value captured first.
            val current = field
            // Key: placeholderBackgroundColor.
            val name = this::placeholderBackgroundColor.name
            // Cached entries win.
            if (keyValueMap.containsKey(name)) {
                return keyValueMap[name] as String?
            }
            // The parent is consulted only without an own value.
            if (current == null) {
                // The parent's entry under the same name.
                val parentValue = parentStyle?.keyValueMap?.get(name)
                if (parentValue != null) {
                    keyValueMap[name] = parentValue
                    // A non-String parent value throws after caching.
                    return parentValue as String?
                }
                // String gives null.
                val propertyClass: KClass<*> = String::class
                val defaultValue: Any? = when (propertyClass) {
                    Int::class -> 0
                    Boolean::class -> false
                    else -> null
                }
                // Caches null.
                keyValueMap[name] = defaultValue
                return defaultValue as String?
            }
            // Own colour, not cached.
            return current
        }

    /**
     * Primary placeholder text colour string with a null default.
     */
    override var placeholderTextPrimaryColor: String? = null
        get() {
            // Own value captured first.
            val current = field
            // Key: placeholderTextPrimaryColor.
            val name = this::placeholderTextPrimaryColor.name
            // A cached value wins.
            if (keyValueMap.containsKey(name)) {
                return keyValueMap[name] as String?
            }
            // Fallbacks only for a null own value.
            if (current == null) {
                // Reads the parent's entry.
                val parentValue = parentStyle?.keyValueMap?.get(name)
                if (parentValue != null) {
                    keyValueMap[name] = parentValue
                    // Casts after caching.
                    return parentValue as String?
                }
                // Null default for String.
                val propertyClass: KClass<*> = String::class
                val defaultValue: Any? = when (propertyClass) {
                    Int::class -> 0
                    Boolean::class -> false
                    else -> null
                }
                // Stores null.
                keyValueMap[name] = defaultValue
                return defaultValue as String?
            }
            // Own colour, uncached.
            return current
        }

    /**
     * Secondary placeholder text colour string, resolved like the primary one.
     */
    override var placeholderTextSecondaryColor: String? = null
        get() {
            // Own value captured first.
            val current = field
            // Key: placeholderTextSecondaryColor.
            val name = this::placeholderTextSecondaryColor.name
            // Cached entries take precedence.
            if (keyValueMap.containsKey(name)) {
                return keyValueMap[name] as String?
            }
            // Parent and default only without an own value.
            if (current == null) {
                // The parent's entry, if present.
                val parentValue = parentStyle?.keyValueMap?.get(name)
                if (parentValue != null) {
                    keyValueMap[name] = parentValue
                    // A wrong type throws after caching.
                    return parentValue as String?
                }
                // String selects null.
                val propertyClass: KClass<*> = String::class
                val defaultValue: Any? = when (propertyClass) {
                    Int::class -> 0
                    Boolean::class -> false
                    else -> null
                }
                // Caches null.
                keyValueMap[name] = defaultValue
                return defaultValue as String?
            }
            // Own colour, not cached.
            return current
        }

    /**
     * Active progress colour string with a null default.
     */
    override var progressActiveColor: String? = null
        get() {
            // Own value captured first.
            val current = field
            // Key: progressActiveColor.
            val name = this::progressActiveColor.name
            // A cached value wins.
            if (keyValueMap.containsKey(name)) {
                return keyValueMap[name] as String?
            }
            // Fallbacks only for a null own value.
            if (current == null) {
                // Reads the parent's progressActiveColor.
                val parentValue = parentStyle?.keyValueMap?.get(name)
                if (parentValue != null) {
                    keyValueMap[name] = parentValue
                    // Casts after caching.
                    return parentValue as String?
                }
                // String gives null.
                val propertyClass: KClass<*> = String::class
                val defaultValue: Any? = when (propertyClass) {
                    Int::class -> 0
                    Boolean::class -> false
                    else -> null
                }
                // Stores null.
                keyValueMap[name] = defaultValue
                return defaultValue as String?
            }
            // Own colour, uncached.
            return current
        }

    /**
     * Progress animation image string under a literal name. Both maps must use that exact spelling
     * as the key.
     */
    override var progressAnimationUmageUrl: String? = null
        get() {
            // Own value captured first.
            val current = field
            // Key: progressAnimationUmageUrl, exactly as spelled.
            val name = this::progressAnimationUmageUrl.name
            // Cached entries win.
            if (keyValueMap.containsKey(name)) {
                return keyValueMap[name] as String?
            }
            // The parent is consulted only without an own value.
            if (current == null) {
                // Reads the parent's entry under the same spelling.
                val parentValue = parentStyle?.keyValueMap?.get(name)
                if (parentValue != null) {
                    keyValueMap[name] = parentValue
                    // A non-String parent value throws after caching.
                    return parentValue as String?
                }
                // Null default for String.
                val propertyClass: KClass<*> = String::class
                val defaultValue: Any? = when (propertyClass) {
                    Int::class -> 0
                    Boolean::class -> false
                    else -> null
                }
                // Caches null.
                keyValueMap[name] = defaultValue
                return defaultValue as String?
            }
            // Own value, not cached.
            return current
        }

    /**
     * Progress colour string with a null default.
     */
    override var progressColor: String? = null
        get() {
            // Own value captured first.
            val current = field
            // Key: progressColor.
            val name = this::progressColor.name
            // A cached colour wins.
            if (keyValueMap.containsKey(name)) {
                return keyValueMap[name] as String?
            }
            // Fallbacks only for a null own value.
            if (current == null) {
                // The parent's progressColor, if present.
                val parentValue = parentStyle?.keyValueMap?.get(name)
                if (parentValue != null) {
                    keyValueMap[name] = parentValue
                    // Casts after caching.
                    return parentValue as String?
                }
                // String gives null.
                val propertyClass: KClass<*> = String::class
                val defaultValue: Any? = when (propertyClass) {
                    Int::class -> 0
                    Boolean::class -> false
                    else -> null
                }
                // Stores null.
                keyValueMap[name] = defaultValue
                return defaultValue as String?
            }
            // Own colour, uncached.
            return current
        }

    /**
     * Colour for the maximum end of progress, kept as a String, with a null default.
     */
    override var progressColorMax: String? = null
        get() {
            // Own value captured first.
            val current = field
            // Key: progressColorMax.
            val name = this::progressColorMax.name
            // Cached entries take precedence.
            if (keyValueMap.containsKey(name)) {
                return keyValueMap[name] as String?
            }
            // Parent and default only without an own value.
            if (current == null) {
                // Reads the parent's progressColorMax.
                val parentValue = parentStyle?.keyValueMap?.get(name)
                if (parentValue != null) {
                    keyValueMap[name] = parentValue
                    // A wrong type throws after caching.
                    return parentValue as String?
                }
                // Null for String.
                val propertyClass: KClass<*> = String::class
                val defaultValue: Any? = when (propertyClass) {
                    Int::class -> 0
                    Boolean::class -> false
                    else -> null
                }
                // Caches null.
                keyValueMap[name] = defaultValue
                return defaultValue as String?
            }
            // Own colour, not cached.
            return current
        }

    /**
     * Colour for the minimum end of progress, resolved like progressColorMax.
     */
    override var progressColorMin: String? = null
        get() {
            // Own value captured first.
            val current = field
            // Key: progressColorMin.
            val name = this::progressColorMin.name
            // A cached value wins.
            if (keyValueMap.containsKey(name)) {
                return keyValueMap[name] as String?
            }
            // Fallbacks only for a null own value.
            if (current == null) {
                // The parent's progressColorMin, if present.
                val parentValue = parentStyle?.keyValueMap?.get(name)
                if (parentValue != null) {
                    keyValueMap[name] = parentValue
                    // Casts after caching.
                    return parentValue as String?
                }
                // String gives null.
                val propertyClass: KClass<*> = String::class
                val defaultValue: Any? = when (propertyClass) {
                    Int::class -> 0
                    Boolean::class -> false
                    else -> null
                }
                // Stores null.
                keyValueMap[name] = defaultValue
                return defaultValue as String?
            }
            // Own colour, uncached.
            return current
        }





    // <editor-fold desc="properties">
    // Each getter resolves its value in this order: the cached entry in keyValueMap, its own field,
    // the parent style's entry, and finally a type default (0 for Int, false for Boolean, null otherwise).
    // Anything taken from the parent or the default is cached in keyValueMap.
    override var progressInactiveColor: String? = null
        get() {
            // The own value is read first but consulted only after the map check.
            val value = field
            // Key: progressInactiveColor.
            val name = this::progressInactiveColor.name
            // A cached entry, null included, ends the lookup.
            if (keyValueMap.containsKey(name)) {
                return keyValueMap[name] as String?
            }
            // The parent and default steps only for a null own value.
            if (value == null) {
                // Reads the parent's map, not its getter.
                val parentValue = parentStyle?.keyValueMap?.get(name)
                // A parent key holding null is treated as absent.
                if (parentValue != null) {
                    keyValueMap[name] = parentValue
                    // Non-null cast after caching. A non-String value is stored and then throws,
                    // here and on later reads.
                    return parentValue as String
                }
                // String::class matches neither typed branch below, so the default is null.
                val type: KClass<*> = String::class
                val default: Any? = when (type) {
                    Int::class -> 0
                    Boolean::class -> false
                    else -> null
                }
                // Caches null so that later reads end at the map check.
                keyValueMap[name] = default
                return default as String?
            }
            // Own colour, not cached.
            return value
        }

    /**
     * Inner circle colour string with a null default.
     */
    override var progressInnerCircleColor: String? = null
        get() {
            // Own value captured first.
            val value = field
            // Key: progressInnerCircleColor.
            val name = this::progressInnerCircleColor.name
            // Cached entries win.
            if (keyValueMap.containsKey(name)) {
                return keyValueMap[name] as String?
            }
            // Fallbacks only without an own value.
            if (value == null) {
                // Reads the parent's entry.
                val parentValue = parentStyle?.keyValueMap?.get(name)
                if (parentValue != null) {
                    keyValueMap[name] = parentValue
                    // Non-null cast after caching.
                    return parentValue as String
                }
                // String gives null.
                val type: KClass<*> = String::class
                val default: Any? = when (type) {
                    Int::class -> 0
                    Boolean::class -> false
                    else -> null
                }
                // Stores null.
                keyValueMap[name] = default
                return default as String?
            }
            // Own colour, uncached.
            return value
        }

    /**
     * Outer circle colour string, resolved like the inner one.
     */
    override var progressOuterCircleColor: String? = null
        get() {
            // Own value captured first.
            val value = field
            // Key: progressOuterCircleColor.
            val name = this::progressOuterCircleColor.name
            // A cached value wins.
            if (keyValueMap.containsKey(name)) {
                return keyValueMap[name] as String?
            }
            // Parent and default only for a null own value.
            if (value == null) {
                // The parent's entry, if present.
                val parentValue = parentStyle?.keyValueMap?.get(name)
                if (parentValue != null) {
                    keyValueMap[name] = parentValue
                    // A non-String parent value throws after caching.
                    return parentValue as String
                }
                // Null default for String.
                val type: KClass<*> = String::class
                val default: Any? = when (type) {
                    Int::class -> 0
                    Boolean::class -> false
                    else -> null
                }
                // Caches null.
                keyValueMap[name] = default
                return default as String?
            }
            // Own colour, not cached.
            return value
        }

    /**
     * Play image URL string for progress, with a null default.
     */
    override var progressPlayImageUrl: String? = null
        get() {
            // Own value captured first.
            val value = field
            // Key: progressPlayImageUrl.
            val name = this::progressPlayImageUrl.name
            // Cached entries take precedence.
            if (keyValueMap.containsKey(name)) {
                return keyValueMap[name] as String?
            }
            // Fallbacks only without an own value.
            if (value == null) {
                // Reads the parent's progressPlayImageUrl.
                val parentValue = parentStyle?.keyValueMap?.get(name)
                if (parentValue != null) {
                    keyValueMap[name] = parentValue
                    // Casts after caching.
                    return parentValue as String
                }
                // String gives null.
                val type: KClass<*> = String::class
                val default: Any? = when (type) {
                    Int::class -> 0
                    Boolean::class -> false
                    else -> null
                }
                // Stores null.
                keyValueMap[name] = default
                return default as String?
            }
            // Own URL, uncached.
            return value
        }

    /**
     * Top-right background image string with a null default.
     */
    override var rightTopBackgroundImage: String? = null
        get() {
            // Own value captured first.
            val value = field
            // Key: rightTopBackgroundImage.
            val name = this::rightTopBackgroundImage.name
            // A cached value wins.
            if (keyValueMap.containsKey(name)) {
                return keyValueMap[name] as String?
            }
            // The parent is consulted only without an own value.
            if (value == null) {
                // The parent's entry, if cached there.
                val parentValue = parentStyle?.keyValueMap?.get(name)
                if (parentValue != null) {
                    keyValueMap[name] = parentValue
                    // A wrong type throws after caching.
                    return parentValue as String
                }
                // Null for String.
                val type: KClass<*> = String::class
                val default: Any? = when (type) {
                    Int::class -> 0
                    Boolean::class -> false
                    else -> null
                }
                // Caches null.
                keyValueMap[name] = default
                return default as String?
            }
            // Own image, not cached.
            return value
        }

    /**
     * Role description string with a null default.
     */
    override var roleDescription: String? = null
        get() {
            // Own value captured first.
            val value = field
            // Key: roleDescription.
            val name = this::roleDescription.name
            // Cached entries win.
            if (keyValueMap.containsKey(name)) {
                return keyValueMap[name] as String?
            }
            // Fallbacks only for a null own value.
            if (value == null) {
                // Reads the parent's roleDescription.
                val parentValue = parentStyle?.keyValueMap?.get(name)
                if (parentValue != null) {
                    keyValueMap[name] = parentValue
                    // Casts after caching.
                    return parentValue as String
                }
                // String gives null.
                val type: KClass<*> = String::class
                val default: Any? = when (type) {
                    Int::class -> 0
                    Boolean::class -> false
                    else -> null
                }
                // Stores null.
                keyValueMap[name] = default
                return default as String?
            }
            // Own value, uncached.
            return value
        }

    /**
     * Row spacing in Int, 0 by default.
     */
    override var rowSpacing: Int? = null
        get() {
            // Own value captured first.
            val value = field
            // Key: rowSpacing.
            val name = this::rowSpacing.name
            // A cached spacing wins.
            if (keyValueMap.containsKey(name)) {
                return keyValueMap[name] as Int?
            }
            // Parent and default only without an own value.
            if (value == null) {
                // The parent's rowSpacing, if present.
                val parentValue = parentStyle?.keyValueMap?.get(name)
                if (parentValue != null) {
                    keyValueMap[name] = parentValue
                    // Non-null Int cast after caching. A Long or Double entry throws.
                    return parentValue as Int
                }
                // Int::class gives 0.
                val type: KClass<*> = Int::class
                val default: Any? = when (type) {
                    Int::class -> 0
                    Boolean::class -> false
                    else -> null
                }
                // Caches 0.
                keyValueMap[name] = default
                return default as Int?
            }
            // Own spacing, not cached.
            return value
        }

    /**
     * OrderedJSONObject of Style values for screen tabs. The casts check only the outer class, and
     * the default is null.
     */
    override var screen_tabs_contentElements: OrderedJSONObject<Style>? = null
        get() {
            // Own object captured first.
            val value = field
            // Key: screen_tabs_contentElements.
            val name = this::screen_tabs_contentElements.name
            // A cached object wins.
            if (keyValueMap.containsKey(name)) {
                return keyValueMap[name] as OrderedJSONObject<Style>?
            }
            // Fallbacks only without an own object.
            if (value == null) {
                // Reads the parent's entry.
                val parentValue = parentStyle?.keyValueMap?.get(name)
                if (parentValue != null) {
                    keyValueMap[name] = parentValue
                    // Caches and shares the parent's object.
                    return parentValue as OrderedJSONObject<Style>
                }
                // OrderedJSONObject matches neither typed branch.
                val type: KClass<*> = OrderedJSONObject::class
                val default: Any? = when (type) {
                    Int::class -> 0
                    Boolean::class -> false
                    else -> null
                }
                // Stores null.
                keyValueMap[name] = default
                return default as OrderedJSONObject<Style>?
            }
            // Own object, uncached.
            return value
        }

    /**
     * Scroll time kept as a String, not a number, with a null default.
     */
    override var scrollTime: String? = null
        get() {
            // Own value captured first.
            val value = field
            // Key: scrollTime.
            val name = this::scrollTime.name
            // Cached entries win.
            if (keyValueMap.containsKey(name)) {
                return keyValueMap[name] as String?
            }
            // The parent is consulted only without an own value.
            if (value == null) {
                // The parent's scrollTime, if present.
                val parentValue = parentStyle?.keyValueMap?.get(name)
                if (parentValue != null) {
                    keyValueMap[name] = parentValue
                    // A numeric parent value throws ClassCastException after caching.
                    return parentValue as String
                }
                // String gives null.
                val type: KClass<*> = String::class
                val default: Any? = when (type) {
                    Int::class -> 0
                    Boolean::class -> false
                    else -> null
                }
                // Caches null.
                keyValueMap[name] = default
                return default as String?
            }
            // Own value, not cached.
            return value
        }

    /**
     * Search field background colour string with a null default.
     */
    override var searchFieldBackgroundColor: String? = null
        get() {
            // Own value captured first.
            val value = field
            // Key: searchFieldBackgroundColor.
            val name = this::searchFieldBackgroundColor.name
            // A cached value wins.
            if (keyValueMap.containsKey(name)) {
                return keyValueMap[name] as String?
            }
            // Fallbacks only for a null own value.
            if (value == null) {
                // Reads the parent's entry.
                val parentValue = parentStyle?.keyValueMap?.get(name)
                if (parentValue != null) {
                    keyValueMap[name] = parentValue
                    // Casts after caching.
                    return parentValue as String
                }
                // Null for String.
                val type: KClass<*> = String::class
                val default: Any? = when (type) {
                    Int::class -> 0
                    Boolean::class -> false
                    else -> null
                }
                // Stores null.
                keyValueMap[name] = default
                return default as String?
            }
            // Own colour, uncached.
            return value
        }

    /**
     * Search result counter colour string with a null default.
     */
    override var searchResultCounterColor: String? = null
        get() {
            // Own value captured first.
            val value = field
            // Key: searchResultCounterColor.
            val name = this::searchResultCounterColor.name
            // Cached entries take precedence.
            if (keyValueMap.containsKey(name)) {
                return keyValueMap[name] as String?
            }
            // Parent and default only without an own value.
            if (value == null) {
                // The parent's entry, if present.
                val parentValue = parentStyle?.keyValueMap?.get(name)
                if (parentValue != null) {
                    keyValueMap[name] = parentValue
                    // A wrong type throws after caching.
                    return parentValue as String
                }
                // String gives null.
                val type: KClass<*> = String::class
                val default: Any? = when (type) {
                    Int::class -> 0
                    Boolean::class -> false
                    else -> null
                }
                // Caches null.
                keyValueMap[name] = default
                return default as String?
            }
            // Own colour, not cached.
            return value
        }

    /**
     * Search screen type string with a null default.
     */
    override var searchScreenType: String? = null
        get() {
            // Own value captured first.
            val value = field
            // Key: searchScreenType.
            val name = this::searchScreenType.name
            // A cached value wins.
            if (keyValueMap.containsKey(name)) {
                return keyValueMap[name] as String?
            }
            // Fallbacks only for a null own value.
            if (value == null) {
                // Reads the parent's searchScreenType.
                val parentValue = parentStyle?.keyValueMap?.get(name)
                if (parentValue != null) {
                    keyValueMap[name] = parentValue
                    // Casts after caching.
                    return parentValue as String
                }
                // Null default for String.
                val type: KClass<*> = String::class
                val default: Any? = when (type) {
                    Int::class -> 0
                    Boolean::class -> false
                    else -> null
                }
                // Stores null.
                keyValueMap[name] = default
                return default as String?
            }
            // Own value, uncached.
            return value
        }

    /**
     * Seek bar progress colour string with a null default.
     */
    override var seekBarProgressColor: String? = null
        get() {
            // Own value captured first.
            val value = field
            // Key: seekBarProgressColor.
            val name = this::seekBarProgressColor.name
            // Cached entries win.
            if (keyValueMap.containsKey(name)) {
                return keyValueMap[name] as String?
            }
            // The parent is consulted only without an own value.
            if (value == null) {
                // The parent's entry, if present.
                val parentValue = parentStyle?.keyValueMap?.get(name)
                if (parentValue != null) {
                    keyValueMap[name] = parentValue
                    // A non-String parent value throws after caching.
                    return parentValue as String
                }
                // String gives null.
                val type: KClass<*> = String::class
                val default: Any? = when (type) {
                    Int::class -> 0
                    Boolean::class -> false
                    else -> null
                }
                // Caches null.
                keyValueMap[name] = default
                return default as String?
            }
            // Own colour, not cached.
            return value
        }

    /**
     * Seek bar thumb colour string with a null default.
     */
    override var seekBarThumbColor: String? = null
        get() {
            // Own value captured first.
            val value = field
            // Key: seekBarThumbColor.
            val name = this::seekBarThumbColor.name
            // A cached value wins.
            if (keyValueMap.containsKey(name)) {
                return keyValueMap[name] as String?
            }
            // Fallbacks only without an own value.
            if (value == null) {
                // Reads the parent's seekBarThumbColor.
                val parentValue = parentStyle?.keyValueMap?.get(name)
                if (parentValue != null) {
                    keyValueMap[name] = parentValue
                    // Casts after caching.
                    return parentValue as String
                }
                // Null for String.
                val type: KClass<*> = String::class
                val default: Any? = when (type) {
                    Int::class -> 0
                    Boolean::class -> false
                    else -> null
                }
                // Stores null.
                keyValueMap[name] = default
                return default as String?
            }
            // Own colour, uncached.
            return value
        }

    /**
     * Disabled thumb colour string, resolved like seekBarThumbColor.
     */
    override var seekBarThumbDisabledColor: String? = null
        get() {
            // Own value captured first.
            val value = field
            // Key: seekBarThumbDisabledColor.
            val name = this::seekBarThumbDisabledColor.name
            // Cached entries take precedence.
            if (keyValueMap.containsKey(name)) {
                return keyValueMap[name] as String?
            }
            // Parent and default only for a null own value.
            if (value == null) {
                // The parent's entry, if present.
                val parentValue = parentStyle?.keyValueMap?.get(name)
                if (parentValue != null) {
                    keyValueMap[name] = parentValue
                    // A wrong type throws after caching.
                    return parentValue as String
                }
                // String gives null.
                val type: KClass<*> = String::class
                val default: Any? = when (type) {
                    Int::class -> 0
                    Boolean::class -> false
                    else -> null
                }
                // Caches null.
                keyValueMap[name] = default
                return default as String?
            }
            // Own colour, not cached.
            return value
        }

    /**
     * Map from Int to String with a null default. The cast checks only that the object is a Map,
     * so keys that are not Int pass here and fail later when read as Int.
     */
    override var seekValuesMap: Map<Int, String>? = null
        get() {
            // Own map captured first.
            val value = field
            // Key: seekValuesMap.
            val name = this::seekValuesMap.name
            // A cached map wins, with its key and value types unchecked.
            if (keyValueMap.containsKey(name)) {
                return keyValueMap[name] as Map<Int, String>?
            }
            // Fallbacks only without an own map.
            if (value == null) {
                // Reads the parent's seekValuesMap.
                val parentValue = parentStyle?.keyValueMap?.get(name)
                if (parentValue != null) {
                    keyValueMap[name] = parentValue
                    // Caches the parent's map itself, so both styles share it.
                    return parentValue as Map<Int, String>
                }
                // Map::class matches neither typed branch, so the default is null rather than an
                // empty map.
                val type: KClass<*> = Map::class
                val default: Any? = when (type) {
                    Int::class -> 0
                    Boolean::class -> false
                    else -> null
                }
                // Stores null.
                keyValueMap[name] = default
                return default as Map<Int, String>?
            }
            // Own map, uncached.
            return value
        }

    // </editor-fold>



    /**
     * Each overridden property getter first returns a value already cached in keyValueMap.
     * Otherwise it returns its own value if set, then the parent style's value (which is cached).
     * If neither is present, it caches and returns a default: 0 for Int, false for Boolean, else null.
     */

    override var selectedTabBarElementColor: String? = null
        get() {
            // Own value captured before the key lookup.
            val fieldValue = field
            // Key: selectedTabBarElementColor.
            val key = this::selectedTabBarElementColor.name
            // The whole chain is one if-expression whose value is returned directly.
            return (if (keyValueMap.containsKey(key)) {
                // A cached entry, null included, is the result.
                keyValueMap[key] as String?
            } else {
                // A non-null own value skips both fallbacks and is not cached.
                if (fieldValue == null) {
                    // let runs only for a non-null parent entry, stores it and yields its cast
                    // value. A non-null value cast to String? stays non-null, so run below runs
                    // only when the parent has no usable entry.
                    parentStyle?.keyValueMap?.get(key)?.let { value ->
                        keyValueMap[key] = value
                        // A non-String parent value throws after it has been cached.
                        value as String?
                    } ?: run {
                        // The class is widened to KClass<*> for the when; String matches neither
                        // typed branch.
                        val type: KClass<*> = String::class
                        // The when result is cast to String? before being stored, and for String
                        // the result is null.
                        val defaultValue: String? = when (type) {
                            Int::class -> 0
                            Boolean::class -> false
                            else -> null
                        } as String?
                        keyValueMap[key] = defaultValue
                        // The cached null becomes the result.
                        defaultValue
                    }
                } else {
                    // Own colour, returned uncached.
                    fieldValue
                }
            })
        }

    /**
     * Selected tab indicator colour string, resolved like selectedTabBarElementColor with a null
     * default.
     */
    override var selectedTabIndicatorColor: String? = null
        get() {
            // Own value captured first.
            val fieldValue = field
            // Key: selectedTabIndicatorColor.
            val key = this::selectedTabIndicatorColor.name
            // Single expression for the whole lookup.
            return (if (keyValueMap.containsKey(key)) {
                // A cached entry wins.
                keyValueMap[key] as String?
            } else {
                // Fallbacks only for a null own value.
                if (fieldValue == null) {
                    // Stores a non-null parent value and yields it.
                    parentStyle?.keyValueMap?.get(key)?.let { value ->
                        keyValueMap[key] = value
                        // Casts after caching, so a wrong type keeps failing on later reads.
                        value as String?
                    } ?: run {
                        // String class for the default lookup.
                        val type: KClass<*> = String::class
                        // Gives null for String.
                        val defaultValue: String? = when (type) {
                            Int::class -> 0
                            Boolean::class -> false
                            else -> null
                        } as String?
                        keyValueMap[key] = defaultValue
                        // The cached null is returned.
                        defaultValue
                    }
                } else {
                    // Own value, not cached.
                    fieldValue
                }
            })
        }

    /**
     * OrderedJSONObject of Style values for the session panel. Only the outer class is checked,
     * and the default is null.
     */
    override var session_panel_contentElements: OrderedJSONObject<Style>? = null
        get() {
            // Own object captured first.
            val fieldValue = field
            // Key: session_panel_contentElements.
            val key = this::session_panel_contentElements.name
            // One expression returned as is.
            return (if (keyValueMap.containsKey(key)) {
                // A cached object wins.
                keyValueMap[key] as OrderedJSONObject<Style>?
            } else {
                // The parent is consulted only without an own object.
                if (fieldValue == null) {
                    // Caches and yields a non-null parent object, which both styles then share.
                    parentStyle?.keyValueMap?.get(key)?.let { value ->
                        keyValueMap[key] = value
                        // Element types are not checked by this cast.
                        value as OrderedJSONObject<Style>?
                    } ?: run {
                        // OrderedJSONObject for the default lookup.
                        val type: KClass<*> = OrderedJSONObject::class
                        // Neither typed branch matches, so the value is null.
                        val defaultValue: OrderedJSONObject<Style>? = when (type) {
                            Int::class -> 0
                            Boolean::class -> false
                            else -> null
                        } as OrderedJSONObject<Style>?
                        keyValueMap[key] = defaultValue
                        // The cached null.
                        defaultValue
                    }
                } else {
                    // Own object, uncached.
                    fieldValue
                }
            })
        }

    /**
     * Shadow colour string with a null default.
     */
    override var shadowColor: String? = null
        get() {
            // Own value captured first.
            val fieldValue = field
            // Key: shadowColor.
            val key = this::shadowColor.name
            // The lookup is one returned expression.
            return (if (keyValueMap.containsKey(key)) {
                // A cached colour wins.
                keyValueMap[key] as String?
            } else {
                // Fallbacks only for a null own value.
                if (fieldValue == null) {
                    // Caches and yields the parent's colour when present.
                    parentStyle?.keyValueMap?.get(key)?.let { value ->
                        keyValueMap[key] = value
                        // A non-String parent value throws after caching.
                        value as String?
                    } ?: run {
                        // String class for the default.
                        val type: KClass<*> = String::class
                        // Null for String.
                        val defaultValue: String? = when (type) {
                            Int::class -> 0
                            Boolean::class -> false
                            else -> null
                        } as String?
                        keyValueMap[key] = defaultValue
                        // Returns the cached null.
                        defaultValue
                    }
                } else {
                    // Own colour, not cached.
                    fieldValue
                }
            })
        }

    /**
     * Horizontal shadow offset in Int. The when picks 0, and the cast to Int? accepts it, so an
     * unresolved read caches 0.
     */
    override var shadowOffsetX: Int? = null
        get() {
            // Own offset captured first.
            val fieldValue = field
            // Key: shadowOffsetX.
            val key = this::shadowOffsetX.name
            // One expression for the lookup.
            return (if (keyValueMap.containsKey(key)) {
                // A cached offset wins.
                keyValueMap[key] as Int?
            } else {
                // Fallbacks only without an own offset.
                if (fieldValue == null) {
                    // Caches and yields a non-null parent offset.
                    parentStyle?.keyValueMap?.get(key)?.let { value ->
                        keyValueMap[key] = value
                        // A non-Int parent value throws after caching.
                        value as Int?
                    } ?: run {
                        // Int class for the default.
                        val type: KClass<*> = Int::class
                        // Gives 0.
                        val defaultValue: Int? = when (type) {
                            Int::class -> 0
                            Boolean::class -> false
                            else -> null
                        } as Int?
                        keyValueMap[key] = defaultValue
                        // Returns the cached 0.
                        defaultValue
                    }
                } else {
                    // Own offset, uncached.
                    fieldValue
                }
            })
        }

    /**
     * Vertical shadow offset in Int, resolved like shadowOffsetX with a 0 default.
     */
    override var shadowOffsetY: Int? = null
        get() {
            // Own offset captured first.
            val fieldValue = field
            // Key: shadowOffsetY.
            val key = this::shadowOffsetY.name
            // Single returned expression.
            return (if (keyValueMap.containsKey(key)) {
                // A cached value wins.
                keyValueMap[key] as Int?
            } else {
                // The parent is consulted only without an own offset.
                if (fieldValue == null) {
                    // Stores and yields the parent's offset.
                    parentStyle?.keyValueMap?.get(key)?.let { value ->
                        keyValueMap[key] = value
                        // Casts after caching.
                        value as Int?
                    } ?: run {
                        // Int class for the default.
                        val type: KClass<*> = Int::class
                        // 0 for Int.
                        val defaultValue: Int? = when (type) {
                            Int::class -> 0
                            Boolean::class -> false
                            else -> null
                        } as Int?
                        keyValueMap[key] = defaultValue
                        // The cached 0.
                        defaultValue
                    }
                } else {
                    // Own offset, not cached.
                    fieldValue
                }
            })
        }

    /**
     * Shadow opacity as Float. Float::class matches neither branch, so the default is null. A
     * parent entry stored as Double or Int throws on the Float? cast after being cached.
     */
    override var shadowOpacity: Float? = null
        get() {
            // Own opacity captured first.
            val fieldValue = field
            // Key: shadowOpacity.
            val key = this::shadowOpacity.name
            // One expression for the lookup.
            return (if (keyValueMap.containsKey(key)) {
                // A cached entry wins. Any class other than Float throws here.
                keyValueMap[key] as Float?
            } else {
                // Fallbacks only for a null own value.
                if (fieldValue == null) {
                    // Caches and yields the parent's value when present.
                    parentStyle?.keyValueMap?.get(key)?.let { value ->
                        keyValueMap[key] = value
                        // The Float cast follows the caching.
                        value as Float?
                    } ?: run {
                        // Float class for the default lookup.
                        val type: KClass<*> = Float::class
                        // Neither branch matches Float, giving null.
                        val defaultValue: Float? = when (type) {
                            Int::class -> 0
                            Boolean::class -> false
                            else -> null
                        } as Float?
                        keyValueMap[key] = defaultValue
                        // Returns the cached null.
                        defaultValue
                    }
                } else {
                    // Own opacity, uncached.
                    fieldValue
                }
            })
        }

    /**
     * Shadow radius in Int, 0 by default.
     */
    override var shadowRadius: Int? = null
        get() {
            // Own radius captured first.
            val fieldValue = field
            // Key: shadowRadius.
            val key = this::shadowRadius.name
            // Single returned expression.
            return (if (keyValueMap.containsKey(key)) {
                // A cached radius wins.
                keyValueMap[key] as Int?
            } else {
                // Fallbacks only without an own radius.
                if (fieldValue == null) {
                    // Stores and yields the parent's radius.
                    parentStyle?.keyValueMap?.get(key)?.let { value ->
                        keyValueMap[key] = value
                        // A non-Int parent value throws after caching.
                        value as Int?
                    } ?: run {
                        // Int class for the default.
                        val type: KClass<*> = Int::class
                        // Gives 0.
                        val defaultValue: Int? = when (type) {
                            Int::class -> 0
                            Boolean::class -> false
                            else -> null
                        } as Int?
                        keyValueMap[key] = defaultValue
                        // The cached 0.
                        defaultValue
                    }
                } else {
                    // Own radius, not cached.
                    fieldValue
                }
            })
        }

    /**
     * Status bar colour string with a null default.
     */
    override var statusBarColor: String? = null
        get() {
            // Own value captured first.
            val fieldValue = field
            // Key: statusBarColor.
            val key = this::statusBarColor.name
            // One expression for the lookup.
            return (if (keyValueMap.containsKey(key)) {
                // A cached colour wins.
                keyValueMap[key] as String?
            } else {
                // Fallbacks only for a null own value.
                if (fieldValue == null) {
                    // Caches and yields the parent's colour.
                    parentStyle?.keyValueMap?.get(key)?.let { value ->
                        keyValueMap[key] = value
                        // Casts after caching.
                        value as String?
                    } ?: run {
                        // String class for the default.
                        val type: KClass<*> = String::class
                        // Null for String.
                        val defaultValue: String? = when (type) {
                            Int::class -> 0
                            Boolean::class -> false
                            else -> null
                        } as String?
                        keyValueMap[key] = defaultValue
                        // Returns the cached null.
                        defaultValue
                    }
                } else {
                    // Own colour, uncached.
                    fieldValue
                }
            })
        }

    /**
     * Status bar mode string with a null default.
     */
    override var statusBarMode: String? = null
        get() {
            // Own value captured first.
            val fieldValue = field
            // Key: statusBarMode.
            val key = this::statusBarMode.name
            // Single returned expression.
            return (if (keyValueMap.containsKey(key)) {
                // A cached mode wins.
                keyValueMap[key] as String?
            } else {
                // The parent is consulted only without an own value.
                if (fieldValue == null) {
                    // Stores and yields a non-null parent mode.
                    parentStyle?.keyValueMap?.get(key)?.let { value ->
                        keyValueMap[key] = value
                        // A wrong type throws after caching.
                        value as String?
                    } ?: run {
                        // String class for the default.
                        val type: KClass<*> = String::class
                        // Gives null.
                        val defaultValue: String? = when (type) {
                            Int::class -> 0
                            Boolean::class -> false
                            else -> null
                        } as String?
                        keyValueMap[key] = defaultValue
                        // The cached null.
                        defaultValue
                    }
                } else {
                    // Own mode, not cached.
                    fieldValue
                }
            })
        }

    /**
     * Image string for the disabled state, with a null default.
     */
    override var stringImage_disabled: String? = null
        get() {
            // Own value captured first.
            val fieldValue = field
            // Key: stringImage_disabled.
            val key = this::stringImage_disabled.name
            // One expression for the lookup.
            return (if (keyValueMap.containsKey(key)) {
                // A cached entry wins.
                keyValueMap[key] as String?
            } else {
                // Fallbacks only for a null own value.
                if (fieldValue == null) {
                    // Caches and yields the parent's value.
                    parentStyle?.keyValueMap?.get(key)?.let { value ->
                        keyValueMap[key] = value
                        // Casts after caching.
                        value as String?
                    } ?: run {
                        // String class for the default.
                        val type: KClass<*> = String::class
                        // Null for String.
                        val defaultValue: String? = when (type) {
                            Int::class -> 0
                            Boolean::class -> false
                            else -> null
                        } as String?
                        keyValueMap[key] = defaultValue
                        // Returns the cached null.
                        defaultValue
                    }
                } else {
                    // Own value, uncached.
                    fieldValue
                }
            })
        }

    /**
     * Image string for the inactive state, resolved like stringImage_disabled.
     */
    override var stringImage_inactive: String? = null
        get() {
            // Own value captured first.
            val fieldValue = field
            // Key: stringImage_inactive.
            val key = this::stringImage_inactive.name
            // Single returned expression.
            return (if (keyValueMap.containsKey(key)) {
                // A cached value wins.
                keyValueMap[key] as String?
            } else {
                // The parent is consulted only without an own value.
                if (fieldValue == null) {
                    // Stores and yields the parent's value.
                    parentStyle?.keyValueMap?.get(key)?.let { value ->
                        keyValueMap[key] = value
                        // A non-String parent value throws after caching.
                        value as String?
                    } ?: run {
                        // String class for the default.
                        val type: KClass<*> = String::class
                        // Gives null.
                        val defaultValue: String? = when (type) {
                            Int::class -> 0
                            Boolean::class -> false
                            else -> null
                        } as String?
                        keyValueMap[key] = defaultValue
                        // The cached null.
                        defaultValue
                    }
                } else {
                    // Own value, not cached.
                    fieldValue
                }
            })
        }

    /**
     * URL string under the key stringURL. It is kept separate from stringUrl below, because the
     * two names differ in case and so are different keys in both maps.
     */
    override var stringURL: String? = null
        get() {
            // Own value captured first.
            val fieldValue = field
            // Key: stringURL.
            val key = this::stringURL.name
            // One expression for the lookup.
            return (if (keyValueMap.containsKey(key)) {
                // A cached URL wins.
                keyValueMap[key] as String?
            } else {
                // Fallbacks only for a null own value.
                if (fieldValue == null) {
                    // Caches and yields the parent's stringURL.
                    parentStyle?.keyValueMap?.get(key)?.let { value ->
                        keyValueMap[key] = value
                        // Casts after caching.
                        value as String?
                    } ?: run {
                        // String class for the default.
                        val type: KClass<*> = String::class
                        // Null for String.
                        val defaultValue: String? = when (type) {
                            Int::class -> 0
                            Boolean::class -> false
                            else -> null
                        } as String?
                        keyValueMap[key] = defaultValue
                        // Returns the cached null.
                        defaultValue
                    }
                } else {
                    // Own URL, uncached.
                    fieldValue
                }
            })
        }

    /**
     * URL string under the key stringUrl. A value set under stringURL is not visible here, since
     * the map keys differ in case.
     */
    override var stringUrl: String? = null
        get() {
            // Own value captured first.
            val fieldValue = field
            // Key: stringUrl.
            val key = this::stringUrl.name
            // Single returned expression.
            return (if (keyValueMap.containsKey(key)) {
                // A cached URL wins.
                keyValueMap[key] as String?
            } else {
                // The parent is consulted only without an own value.
                if (fieldValue == null) {
                    // Stores and yields the parent's stringUrl.
                    parentStyle?.keyValueMap?.get(key)?.let { value ->
                        keyValueMap[key] = value
                        // A wrong type throws after caching.
                        value as String?
                    } ?: run {
                        // String class for the default.
                        val type: KClass<*> = String::class
                        // Gives null.
                        val defaultValue: String? = when (type) {
                            Int::class -> 0
                            Boolean::class -> false
                            else -> null
                        } as String?
                        keyValueMap[key] = defaultValue
                        // The cached null.
                        defaultValue
                    }
                } else {
                    // Own URL, not cached.
                    fieldValue
                }
            })
        }

    /**
     * GradientStyle with a null default. A parent's gradient is cached by reference, so both
     * styles then share that instance.
     */
    override var styleGradient: GradientStyle? = null
        get() {
            // Own gradient captured first.
            val fieldValue = field
            // Key: styleGradient.
            val key = this::styleGradient.name
            // One expression for the lookup.
            return (if (keyValueMap.containsKey(key)) {
                // A cached gradient wins.
                keyValueMap[key] as GradientStyle?
            } else {
                // Fallbacks only without an own gradient.
                if (fieldValue == null) {
                    // Caches and yields the parent's gradient.
                    parentStyle?.keyValueMap?.get(key)?.let { value ->
                        keyValueMap[key] = value
                        // A non-GradientStyle parent value throws after caching.
                        value as GradientStyle?
                    } ?: run {
                        // GradientStyle class for the default.
                        val type: KClass<*> = GradientStyle::class
                        // Neither typed branch matches, so null.
                        val defaultValue: GradientStyle? = when (type) {
                            Int::class -> 0
                            Boolean::class -> false
                            else -> null
                        } as GradientStyle?
                        keyValueMap[key] = defaultValue
                        // Returns the cached null.
                        defaultValue
                    }
                } else {
                    // Own gradient, uncached.
                    fieldValue
                }
            })
        }

    /**
     * Pressed-state GradientStyle, resolved like styleGradient.
     */
    override var styleGradient_pressed: GradientStyle? = null
        get() {
            // Own gradient captured first.
            val fieldValue = field
            // Key: styleGradient_pressed.
            val key = this::styleGradient_pressed.name
            // Single returned expression.
            return (if (keyValueMap.containsKey(key)) {
                // A cached gradient wins.
                keyValueMap[key] as GradientStyle?
            } else {
                // The parent is consulted only without an own gradient.
                if (fieldValue == null) {
                    // Stores and yields the parent's gradient.
                    parentStyle?.keyValueMap?.get(key)?.let { value ->
                        keyValueMap[key] = value
                        // Casts after caching.
                        value as GradientStyle?
                    } ?: run {
                        // GradientStyle class for the default.
                        val type: KClass<*> = GradientStyle::class
                        // Gives null.
                        val defaultValue: GradientStyle? = when (type) {
                            Int::class -> 0
                            Boolean::class -> false
                            else -> null
                        } as GradientStyle?
                        keyValueMap[key] = defaultValue
                        // The cached null.
                        defaultValue
                    }
                } else {
                    // Own gradient, not cached.
                    fieldValue
                }
            })
        }



    /**
     * Each style getter first checks keyValueMap, then the own value, then the parent style's value,
     * then a type default; values taken from the parent or the default are cached in keyValueMap.
     */
    override var styleGradient_selected: GradientStyle? = null
        get() {
            // The own gradient is read first but consulted only when no key is cached.
            val value = field
            // A bound reference to this instance, used only for its name.
            val propertyName = ::styleGradient_selected.name
            // A cached entry, null included, ends the lookup.
            if (keyValueMap.containsKey(propertyName)) return keyValueMap[propertyName] as GradientStyle?
            if (value == null) {
                // The parent's cached entry, if any.
                val default = parentStyle?.keyValueMap?.get(propertyName)
                // A parent key holding null falls through to the type default.
                if (default != null) {
                    // Caches the parent's gradient, which both styles then share.
                    keyValueMap[propertyName] = default
                    // A non-GradientStyle value throws after being stored.
                    return default as GradientStyle?
                } else {
                    // GradientStyle::class matches neither branch, so null is cached.
                    val default = when (GradientStyle::class) {
                        Int::class -> 0
                        Boolean::class -> false
                        else -> null
                    }
                    // Stores null under styleGradient_selected.
                    keyValueMap[propertyName] = default
                    return default as GradientStyle?
                }
            } else {
                // An own value is returned without caching.
                return value
            }
        }

    /**
     * Switch background colour string with a null default.
     */
    override var switchBackgroundColor: String? = null
        get() {
            // Own value captured first.
            val value = field
            // Key: switchBackgroundColor.
            val propertyName = ::switchBackgroundColor.name
            // A cached colour wins.
            if (keyValueMap.containsKey(propertyName)) return keyValueMap[propertyName] as String?
            if (value == null) {
                // Reads the parent's entry only for a null own value.
                val default = parentStyle?.keyValueMap?.get(propertyName)
                // A null parent entry counts as missing.
                if (default != null) {
                    // Caches the parent's colour.
                    keyValueMap[propertyName] = default
                    // Casts after caching.
                    return default as String?
                } else {
                    // String gives null.
                    val default = when (String::class) {
                        Int::class -> 0
                        Boolean::class -> false
                        else -> null
                    }
                    // Stores null.
                    keyValueMap[propertyName] = default
                    return default as String?
                }
            } else {
                // Own colour, not cached.
                return value
            }
        }

    /**
     * Switch colour string with a null default.
     */
    override var switchColor: String? = null
        get() {
            // Own value captured first.
            val value = field
            // Key: switchColor.
            val propertyName = ::switchColor.name
            // Cached entries win.
            if (keyValueMap.containsKey(propertyName)) return keyValueMap[propertyName] as String?
            if (value == null) {
                // The parent's switchColor, if present.
                val default = parentStyle?.keyValueMap?.get(propertyName)
                // Skips a null parent value.
                if (default != null) {
                    // Caches the parent's colour.
                    keyValueMap[propertyName] = default
                    // A wrong type throws after caching.
                    return default as String?
                } else {
                    // Null for String.
                    val default = when (String::class) {
                        Int::class -> 0
                        Boolean::class -> false
                        else -> null
                    }
                    // Caches null.
                    keyValueMap[propertyName] = default
                    return default as String?
                }
            } else {
                // Own colour, uncached.
                return value
            }
        }

    /**
     * Switch tint colour string with a null default.
     */
    override var switchColorTint: String? = null
        get() {
            // Own value captured first.
            val value = field
            // Key: switchColorTint.
            val propertyName = ::switchColorTint.name
            // A cached value wins.
            if (keyValueMap.containsKey(propertyName)) return keyValueMap[propertyName] as String?
            if (value == null) {
                // Reads the parent's switchColorTint.
                val default = parentStyle?.keyValueMap?.get(propertyName)
                // A present-but-null parent value falls through.
                if (default != null) {
                    // Caches the parent's tint.
                    keyValueMap[propertyName] = default
                    // Casts after caching.
                    return default as String?
                } else {
                    // String gives null.
                    val default = when (String::class) {
                        Int::class -> 0
                        Boolean::class -> false
                        else -> null
                    }
                    // Stores null.
                    keyValueMap[propertyName] = default
                    return default as String?
                }
            } else {
                // Own tint, not cached.
                return value
            }
        }

    /**
     * Nested Style for a switch, with a null default. A parent's Style is cached by reference.
     */
    override var switchStyle: Style? = null
        get() {
            // Own style captured first.
            val value = field
            // Key: switchStyle.
            val propertyName = ::switchStyle.name
            // A cached style wins.
            if (keyValueMap.containsKey(propertyName)) return keyValueMap[propertyName] as Style?
            if (value == null) {
                // The parent's switchStyle, if present.
                val default = parentStyle?.keyValueMap?.get(propertyName)
                // Skips a null parent value.
                if (default != null) {
                    // Caches the shared parent instance.
                    keyValueMap[propertyName] = default
                    // A non-Style value throws after caching.
                    return default as Style?
                } else {
                    // Style gives null.
                    val default = when (Style::class) {
                        Int::class -> 0
                        Boolean::class -> false
                        else -> null
                    }
                    // Caches null.
                    keyValueMap[propertyName] = default
                    return default as Style?
                }
            } else {
                // Own style, uncached.
                return value
            }
        }

    /**
     * Tab bar background colour string with a null default.
     */
    override var tabBarBackgroundColor: String? = null
        get() {
            // Own value captured first.
            val value = field
            // Key: tabBarBackgroundColor.
            val propertyName = ::tabBarBackgroundColor.name
            // Cached entries win.
            if (keyValueMap.containsKey(propertyName)) return keyValueMap[propertyName] as String?
            if (value == null) {
                // Reads the parent's entry.
                val default = parentStyle?.keyValueMap?.get(propertyName)
                // A null parent value counts as missing.
                if (default != null) {
                    // Caches the parent's colour.
                    keyValueMap[propertyName] = default
                    // Casts after caching.
                    return default as String?
                } else {
                    // Null for String.
                    val default = when (String::class) {
                        Int::class -> 0
                        Boolean::class -> false
                        else -> null
                    }
                    // Stores null.
                    keyValueMap[propertyName] = default
                    return default as String?
                }
            } else {
                // Own colour, not cached.
                return value
            }
        }

    /**
     * Nested font Style for the tab bar, with a null default.
     */
    override var tabBarFont: Style? = null
        get() {
            // Own style captured first.
            val value = field
            // Key: tabBarFont.
            val propertyName = ::tabBarFont.name
            // A cached style wins.
            if (keyValueMap.containsKey(propertyName)) return keyValueMap[propertyName] as Style?
            if (value == null) {
                // The parent's tabBarFont, if present.
                val default = parentStyle?.keyValueMap?.get(propertyName)
                // Skips a null parent value.
                if (default != null) {
                    // Caches the parent's Style instance.
                    keyValueMap[propertyName] = default
                    // A wrong type throws after caching.
                    return default as Style?
                } else {
                    // Style gives null.
                    val default = when (Style::class) {
                        Int::class -> 0
                        Boolean::class -> false
                        else -> null
                    }
                    // Caches null.
                    keyValueMap[propertyName] = default
                    return default as Style?
                }
            } else {
                // Own font style, uncached.
                return value
            }
        }

    /**
     * Tab height in Int. Int::class selects 0, so an unresolved read caches and returns 0.
     */
    override var tabHeight: Int? = null
        get() {
            // Own height captured first.
            val value = field
            // Key: tabHeight.
            val propertyName = ::tabHeight.name
            // A cached height wins.
            if (keyValueMap.containsKey(propertyName)) return keyValueMap[propertyName] as Int?
            if (value == null) {
                // Reads the parent's tabHeight.
                val default = parentStyle?.keyValueMap?.get(propertyName)
                // A null parent value counts as missing.
                if (default != null) {
                    // Caches the parent's height.
                    keyValueMap[propertyName] = default
                    // A non-Int value throws after caching.
                    return default as Int?
                } else {
                    // The Int subject gives 0.
                    val default = when (Int::class) {
                        Int::class -> 0
                        Boolean::class -> false
                        else -> null
                    }
                    // Stores 0.
                    keyValueMap[propertyName] = default
                    return default as Int?
                }
            } else {
                // Own height, not cached.
                return value
            }
        }

    /**
     * Text string with a null default.
     */
    override var text: String? = null
        get() {
            // Own value captured first.
            val value = field
            // Key: text.
            val propertyName = ::text.name
            // Cached entries win, so text assigned to the field after a cached read is not
            // returned.
            if (keyValueMap.containsKey(propertyName)) return keyValueMap[propertyName] as String?
            if (value == null) {
                // The parent's text, if present.
                val default = parentStyle?.keyValueMap?.get(propertyName)
                // Skips a null parent value.
                if (default != null) {
                    // Caches the parent's text.
                    keyValueMap[propertyName] = default
                    // Casts after caching.
                    return default as String?
                } else {
                    // Null for String.
                    val default = when (String::class) {
                        Int::class -> 0
                        Boolean::class -> false
                        else -> null
                    }
                    // Caches null.
                    keyValueMap[propertyName] = default
                    return default as String?
                }
            } else {
                // Own text, uncached.
                return value
            }
        }

    /**
     * Alignment value with a null default. A parent entry of another class throws after being
     * cached.
     */
    override var textAlignment: Alignment? = null
        get() {
            // Own alignment captured first.
            val value = field
            // Key: textAlignment.
            val propertyName = ::textAlignment.name
            // A cached alignment wins.
            if (keyValueMap.containsKey(propertyName)) return keyValueMap[propertyName] as Alignment?
            if (value == null) {
                // Reads the parent's textAlignment.
                val default = parentStyle?.keyValueMap?.get(propertyName)
                // A null parent value counts as missing.
                if (default != null) {
                    // Caches the parent's alignment.
                    keyValueMap[propertyName] = default
                    // Casts after caching.
                    return default as Alignment?
                } else {
                    // Alignment matches neither typed branch, so null.
                    val default = when (Alignment::class) {
                        Int::class -> 0
                        Boolean::class -> false
                        else -> null
                    }
                    // Stores null.
                    keyValueMap[propertyName] = default
                    return default as Alignment?
                }
            } else {
                // Own alignment, not cached.
                return value
            }
        }

    /**
     * Text background colour string with a null default.
     */
    override var textBackground: String? = null
        get() {
            // Own value captured first.
            val value = field
            // Key: textBackground.
            val propertyName = ::textBackground.name
            // Cached entries win.
            if (keyValueMap.containsKey(propertyName)) return keyValueMap[propertyName] as String?
            if (value == null) {
                // The parent's textBackground, if present.
                val default = parentStyle?.keyValueMap?.get(propertyName)
                // Skips a null parent value.
                if (default != null) {
                    // Caches the parent's value.
                    keyValueMap[propertyName] = default
                    // A wrong type throws after caching.
                    return default as String?
                } else {
                    // String gives null.
                    val default = when (String::class) {
                        Int::class -> 0
                        Boolean::class -> false
                        else -> null
                    }
                    // Caches null.
                    keyValueMap[propertyName] = default
                    return default as String?
                }
            } else {
                // Own value, uncached.
                return value
            }
        }

    /**
     * List of String values with a null default. Only the List class is checked by the casts.
     */
    override var textBoldsType: List<String>? = null
        get() {
            // Own list captured first.
            val value = field
            // Key: textBoldsType.
            val propertyName = ::textBoldsType.name
            // A cached list wins, with its elements unchecked.
            if (keyValueMap.containsKey(propertyName)) return keyValueMap[propertyName] as List<String>?
            if (value == null) {
                // Reads the parent's textBoldsType.
                val default = parentStyle?.keyValueMap?.get(propertyName)
                // A null parent value counts as missing.
                if (default != null) {
                    // Caches the parent's list, which both styles then share.
                    keyValueMap[propertyName] = default
                    // A non-List value throws after caching.
                    return default as List<String>?
                } else {
                    // List gives null, not an empty list.
                    val default = when (List::class) {
                        Int::class -> 0
                        Boolean::class -> false
                        else -> null
                    }
                    // Stores null.
                    keyValueMap[propertyName] = default
                    return default as List<String>?
                }
            } else {
                // Own list, not cached.
                return value
            }
        }

    /**
     * Text colour string with a null default.
     */
    override var textColor: String? = null
        get() {
            // Own value captured first.
            val value = field
            // Key: textColor.
            val propertyName = ::textColor.name
            // A cached colour wins.
            if (keyValueMap.containsKey(propertyName)) return keyValueMap[propertyName] as String?
            if (value == null) {
                // The parent's textColor, if present.
                val default = parentStyle?.keyValueMap?.get(propertyName)
                // Skips a null parent value.
                if (default != null) {
                    // Caches the parent's colour.
                    keyValueMap[propertyName] = default
                    // Casts after caching.
                    return default as String?
                } else {
                    // Null for String.
                    val default = when (String::class) {
                        Int::class -> 0
                        Boolean::class -> false
                        else -> null
                    }
                    // Caches null.
                    keyValueMap[propertyName] = default
                    return default as String?
                }
            } else {
                // Own colour, uncached.
                return value
            }
        }

    /**
     * List of colour strings with a null default. The getter casts map entries to
     * MutableList<String>? although the property is typed List<String>?.
     */
    override var textColors: List<String>? = null
        get() {
            // Declared var so that the default can be assigned to it before returning.
            var value = field
            // Key: textColors.
            val propertyName = ::textColors.name
            // A cached entry is returned through a MutableList cast.
            if (keyValueMap.containsKey(propertyName)) return keyValueMap[propertyName] as MutableList<String>?
            if (value == null) {
                // Reads the parent's textColors.
                val default = parentStyle?.keyValueMap?.get(propertyName)
                // A null parent value counts as missing.
                if (default != null) {
                    // Caches the parent's list object, so both styles share it.
                    keyValueMap[propertyName] = default
                    // Casts after caching, as a MutableList.
                    return default as MutableList<String>?
                } else {
                    // List gives null.
                    val default = when (List::class) {
                        Int::class -> 0
                        Boolean::class -> false
                        else -> null
                    }
                    // Stores null.
                    keyValueMap[propertyName] = default
                    // The null default is held in value and returned.
                    value = default as MutableList<String>?
                    return value
                }
            } else {
                // Own list, not cached.
                return value
            }
        }

    /**
     * Hint colour string for text fields, with a null default.
     */
    override var textFieldHintColor: String? = null
        get() {
            // Own value captured first.
            val value = field
            // Key: textFieldHintColor.
            val propertyName = ::textFieldHintColor.name
            // Cached entries win.
            if (keyValueMap.containsKey(propertyName)) return keyValueMap[propertyName] as String?
            if (value == null) {
                // The parent's entry, if present.
                val default = parentStyle?.keyValueMap?.get(propertyName)
                // Skips a null parent value.
                if (default != null) {
                    // Caches the parent's colour.
                    keyValueMap[propertyName] = default
                    // A wrong type throws after caching.
                    return default as String?
                } else {
                    // String gives null.
                    val default = when (String::class) {
                        Int::class -> 0
                        Boolean::class -> false
                        else -> null
                    }
                    // Caches null.
                    keyValueMap[propertyName] = default
                    return default as String?
                }
            } else {
                // Own colour, uncached.
                return value
            }
        }

    /**
     * Left image string for text fields, with a null default.
     */
    override var textFieldImageLeft: String? = null
        get() {
            // Own value captured first.
            val value = field
            // Key: textFieldImageLeft.
            val propertyName = ::textFieldImageLeft.name
            // A cached value wins.
            if (keyValueMap.containsKey(propertyName)) return keyValueMap[propertyName] as String?
            if (value == null) {
                // Reads the parent's textFieldImageLeft.
                val default = parentStyle?.keyValueMap?.get(propertyName)
                // A null parent value counts as missing.
                if (default != null) {
                    // Caches the parent's value.
                    keyValueMap[propertyName] = default
                    // Casts after caching.
                    return default as String?
                } else {
                    // Null for String.
                    val default = when (String::class) {
                        Int::class -> 0
                        Boolean::class -> false
                        else -> null
                    }
                    // Stores null.
                    keyValueMap[propertyName] = default
                    return default as String?
                }
            } else {
                // Own value, not cached.
                return value
            }
        }




    // Overrides that read lobby style values: a value cached in keyValueMap wins,
    // then the own value, then the parent style's value, and finally a default.

    override var textFieldInputType: String? = null
        get() {
            // Key: textFieldInputType. The getters in this group compute the fallback directly
            // instead of through a type lookup.
            val key = this::textFieldInputType.name
            // A cached entry, null included, wins.
            if (keyValueMap.containsKey(key)) {
                return keyValueMap[key] as String?
            }
            // With no custom setter, assignments land in the backing field and are returned here
            // uncached, as long as no earlier read has cached an entry under this key.
            if (field != null) {
                return field
            }
            // The parent's map is read directly.
            val parentValue = parentStyle?.keyValueMap?.get(key)
            // A null parent value counts as missing.
            if (parentValue != null) {
                // Caches the parent's value, decoupling later reads from the parent.
                keyValueMap[key] = parentValue
                // A non-String value throws after caching.
                return parentValue as String?
            }
            // Writes null directly, so the key exists from now on and a value the parent gains
            // later is ignored.
            keyValueMap[key] = null
            return null
        }

    /**
     * Same chain as textFieldInputType, but the fallback written and returned is 0. Example: no
     * own size and no parent entry give textSize -> 0.
     */
    override var textSize: Int? = null
        get() {
            // Key: textSize.
            val key = this::textSize.name
            // A cached size wins.
            if (keyValueMap.containsKey(key)) {
                return keyValueMap[key] as Int?
            }
            // The own size is returned uncached.
            if (field != null) {
                return field
            }
            // Reads the parent's textSize.
            val parentValue = parentStyle?.keyValueMap?.get(key)
            if (parentValue != null) {
                keyValueMap[key] = parentValue
                // A non-Int value throws after caching.
                return parentValue as Int?
            }
            // The Int fallback for this property.
            val zeroVal = 0
            // Caches 0 so that later reads stop at the map check.
            keyValueMap[key] = zeroVal
            return zeroVal
        }

    /**
     * Time format string, resolved with a cached null as the last step.
     */
    override var timeFormat: String? = null
        get() {
            // Key: timeFormat.
            val key = this::timeFormat.name
            // A cached format wins.
            if (keyValueMap.containsKey(key)) {
                return keyValueMap[key] as String?
            }
            // The own format is returned uncached.
            if (field != null) {
                return field
            }
            // The parent's timeFormat, if present.
            val parentValue = parentStyle?.keyValueMap?.get(key)
            if (parentValue != null) {
                keyValueMap[key] = parentValue
                // Casts after caching.
                return parentValue as String?
            }
            // Caches null directly.
            keyValueMap[key] = null
            return null
        }

    /**
     * Tint colour string with a null fallback.
     */
    override var tintColor: String? = null
        get() {
            // Key: tintColor.
            val key = this::tintColor.name
            // Cached entries take precedence.
            if (keyValueMap.containsKey(key)) {
                return keyValueMap[key] as String?
            }
            // The own tint is returned uncached.
            if (field != null) {
                return field
            }
            // Reads the parent's tintColor.
            val parentValue = parentStyle?.keyValueMap?.get(key)
            if (parentValue != null) {
                keyValueMap[key] = parentValue
                // A wrong type throws after caching.
                return parentValue as String?
            }
            // Stores null.
            keyValueMap[key] = null
            return null
        }

    /**
     * Left image string for the top bar, with a null fallback.
     */
    override var topBarLeftImage: String? = null
        get() {
            // Key: topBarLeftImage.
            val key = this::topBarLeftImage.name
            // A cached value wins.
            if (keyValueMap.containsKey(key)) {
                return keyValueMap[key] as String?
            }
            // Own value, returned without caching.
            if (field != null) {
                return field
            }
            // The parent's entry, if present.
            val parentValue = parentStyle?.keyValueMap?.get(key)
            if (parentValue != null) {
                keyValueMap[key] = parentValue
                // Casts after caching.
                return parentValue as String?
            }
            // Caches null.
            keyValueMap[key] = null
            return null
        }

    /**
     * Right image string for the top bar, resolved like the left one.
     */
    override var topBarRightImage: String? = null
        get() {
            // Key: topBarRightImage.
            val key = this::topBarRightImage.name
            // Cached entries win.
            if (keyValueMap.containsKey(key)) {
                return keyValueMap[key] as String?
            }
            // Own value, uncached.
            if (field != null) {
                return field
            }
            // Reads the parent's topBarRightImage.
            val parentValue = parentStyle?.keyValueMap?.get(key)
            if (parentValue != null) {
                keyValueMap[key] = parentValue
                // A non-String value throws after caching.
                return parentValue as String?
            }
            // Stores null.
            keyValueMap[key] = null
            return null
        }

    /**
     * Returns true only when the map entry, or else the backing field, is exactly true. A cached
     * null reads as false, and there is no parent lookup.
     */
    override var topBarScrollingEnable: Boolean = false
        get() {
            // Key: topBarScrollingEnable.
            val key = this::topBarScrollingEnable.name
            // Unlike the != false flags above, == true maps a null entry to false.
            return (if (keyValueMap.containsKey(key)) keyValueMap[key] as Boolean? else field) == true
        }

    /**
     * Type string with a null fallback.
     */
    override var type: String? = null
        get() {
            // Key: type.
            val key = this::type.name
            // A cached type wins.
            if (keyValueMap.containsKey(key)) {
                return keyValueMap[key] as String?
            }
            // The own type is returned uncached.
            if (field != null) {
                return field
            }
            // The parent's type entry, if present.
            val parentValue = parentStyle?.keyValueMap?.get(key)
            if (parentValue != null) {
                keyValueMap[key] = parentValue
                // Casts after caching.
                return parentValue as String?
            }
            // Caches null.
            keyValueMap[key] = null
            return null
        }

    /**
     * Colour string for unselected tab bar elements, with a null fallback.
     */
    override var unSelectedTabBarElementColor: String? = null
        get() {
            // Key: unSelectedTabBarElementColor. Its case differs from
            // selectedTabBarElementColor's pattern, so the key must be used exactly as spelled.
            val key = this::unSelectedTabBarElementColor.name
            // Cached entries win.
            if (keyValueMap.containsKey(key)) {
                return keyValueMap[key] as String?
            }
            // Own value, uncached.
            if (field != null) {
                return field
            }
            // Reads the parent's entry under the same name.
            val parentValue = parentStyle?.keyValueMap?.get(key)
            if (parentValue != null) {
                keyValueMap[key] = parentValue
                // A wrong type throws after caching.
                return parentValue as String?
            }
            // Stores null.
            keyValueMap[key] = null
            return null
        }

    /**
     * Colour string for the unselected tab indicator, with a null fallback.
     */
    override var unselectedTabIndicatorColor: String? = null
        get() {
            // Key: unselectedTabIndicatorColor.
            val key = this::unselectedTabIndicatorColor.name
            // A cached value wins.
            if (keyValueMap.containsKey(key)) {
                return keyValueMap[key] as String?
            }
            // Own value, returned without caching.
            if (field != null) {
                return field
            }
            // The parent's entry, if present.
            val parentValue = parentStyle?.keyValueMap?.get(key)
            if (parentValue != null) {
                keyValueMap[key] = parentValue
                // Casts after caching.
                return parentValue as String?
            }
            // Caches null.
            keyValueMap[key] = null
            return null
        }

    /**
     * Image URL string for the hide-password toggle, with a null fallback.
     */
    override var urlHidePasswordToggle: String? = null
        get() {
            // Key: urlHidePasswordToggle.
            val key = this::urlHidePasswordToggle.name
            // Cached entries take precedence.
            if (keyValueMap.containsKey(key)) {
                return keyValueMap[key] as String?
            }
            // Own URL, uncached.
            if (field != null) {
                return field
            }
            // Reads the parent's entry.
            val parentValue = parentStyle?.keyValueMap?.get(key)
            if (parentValue != null) {
                keyValueMap[key] = parentValue
                // A non-String value throws after caching.
                return parentValue as String?
            }
            // Stores null.
            keyValueMap[key] = null
            return null
        }

    /**
     * URL open mode string with a null fallback.
     */
    override var urlOpenMode: String? = null
        get() {
            // Key: urlOpenMode.
            val key = this::urlOpenMode.name
            // A cached mode wins.
            if (keyValueMap.containsKey(key)) {
                return keyValueMap[key] as String?
            }
            // The own mode is returned uncached.
            if (field != null) {
                return field
            }
            // The parent's urlOpenMode, if present.
            val parentValue = parentStyle?.keyValueMap?.get(key)
            if (parentValue != null) {
                keyValueMap[key] = parentValue
                // Casts after caching.
                return parentValue as String?
            }
            // Caches null.
            keyValueMap[key] = null
            return null
        }

    /**
     * Image URL string for the show-password toggle, resolved like urlHidePasswordToggle.
     */
    override var urlShowPasswordToggle: String? = null
        get() {
            // Key: urlShowPasswordToggle.
            val key = this::urlShowPasswordToggle.name
            // Cached entries win.
            if (keyValueMap.containsKey(key)) {
                return keyValueMap[key] as String?
            }
            // Own URL, uncached.
            if (field != null) {
                return field
            }
            // Reads the parent's entry.
            val parentValue = parentStyle?.keyValueMap?.get(key)
            if (parentValue != null) {
                keyValueMap[key] = parentValue
                // A wrong type throws after caching.
                return parentValue as String?
            }
            // Stores null.
            keyValueMap[key] = null
            return null
        }

    /**
     * User info format string with a null fallback.
     */
    override var userInfoFormat: String? = null
        get() {
            // Key: userInfoFormat.
            val key = this::userInfoFormat.name
            // A cached format wins.
            if (keyValueMap.containsKey(key)) {
                return keyValueMap[key] as String?
            }
            // Own format, returned without caching.
            if (field != null) {
                return field
            }
            // The parent's userInfoFormat, if present.
            val parentValue = parentStyle?.keyValueMap?.get(key)
            if (parentValue != null) {
                keyValueMap[key] = parentValue
                // Casts after caching.
                return parentValue as String?
            }
            // Caches null.
            keyValueMap[key] = null
            return null
        }

    /**
     * Nested font Style for a vertical bar, with a null fallback. A parent's Style is cached by
     * reference.
     */
    override var verticalBarFont: Style? = null
        get() {
            // Key: verticalBarFont.
            val key = this::verticalBarFont.name
            // A cached style wins.
            if (keyValueMap.containsKey(key)) {
                return keyValueMap[key] as Style?
            }
            // Own style, uncached.
            if (field != null) {
                return field
            }
            // Reads the parent's verticalBarFont.
            val parentValue = parentStyle?.keyValueMap?.get(key)
            if (parentValue != null) {
                keyValueMap[key] = parentValue
                // A non-Style value throws after caching.
                return parentValue as Style?
            }
            // Stores null.
            keyValueMap[key] = null
            return null
        }

    /**
     * Vertical percentage as Float, with a null fallback. A parent entry stored as Double throws
     * on the Float? cast.
     */
    override var verticalPercent: Float? = null
        get() {
            // Key: verticalPercent.
            val key = this::verticalPercent.name
            // A cached value wins, and only Float passes the cast.
            if (keyValueMap.containsKey(key)) {
                return keyValueMap[key] as Float?
            }
            // The own percentage is returned uncached.
            if (field != null) {
                return field
            }
            // The parent's verticalPercent, if present.
            val parentValue = parentStyle?.keyValueMap?.get(key)
            if (parentValue != null) {
                keyValueMap[key] = parentValue
                // Casts after caching.
                return parentValue as Float?
            }
            // Caches null.
            keyValueMap[key] = null
            return null
        }

    /**
     * Non-null String property. Every lookup result, cached null included, is turned into a String
     * before it is returned.
     */
    override var verticalPosition: String = ""
        get() {
            // Key: verticalPosition.
            val key = this::verticalPosition.name
            // Collects the value in one nullable expression so that a single orEmpty covers every
            // branch.
            val value: String? = when {
                // A cached entry, null included, is taken first.
                keyValueMap.containsKey(key) -> keyValueMap[key] as String?
                field != null -> field
                else -> {
                    // Reads the parent's verticalPosition.
                    val parentValue = parentStyle?.keyValueMap?.get(key)
                    if (parentValue != null) {
                        // Caches the parent's value.
                        keyValueMap[key] = parentValue
                        // A non-String value throws after caching.
                        parentValue as String?
                    } else {
                        // Caches null, which the last line turns into "".
                        keyValueMap[key] = null
                        null
                    }
                }
            }
            // orEmpty turns a null result into "", so callers get a String in every case.
            return value.orEmpty()
        }




    /**
     * Style whose flag and image properties are resolved from the style's
     * key-value map first, then from the own value, then from the parent style,
     * and otherwise store and return a default.
     */

    override var viewImage: String? = null
        get() {
            // Key: viewImage.
            val name = this::viewImage.name
            // A cached entry, null included, ends the lookup.
            if (keyValueMap.containsKey(name)) return keyValueMap[name] as String?
            return field
                ?: parentStyle?.keyValueMap?.get(name)?.let { res ->
                    keyValueMap[name] = res
                    // Non-null cast after caching. A parent entry of another class throws, and
                    // being already stored, makes later reads throw at the map check.
                    res as String
                }
                ?: run {
                    // strings have no default value
                    keyValueMap[name] = null
                    // The null just cached keeps later reads at the containsKey check.
                    null
                }
        }

    /**
     * The only flag in this group with a custom setter. It writes keyValueMap alone, so a value
     * set through it is returned by the map check, and setting null removes the key so the next
     * read goes back to the parent or false.
     */
    override var isDefault: Boolean? = null
        set(value) {
            ::isDefault.let { if(value != null) keyValueMap[it.name] = value else keyValueMap.remove(it.name) }
        }
        get() {
            // Key: isDefault.
            val name = this::isDefault.name
            // A cached entry, null included, wins.
            if (keyValueMap.containsKey(name)) return keyValueMap[name] as Boolean?
            return field
                ?: parentStyle?.keyValueMap?.get(name)?.let { res ->
                    keyValueMap[name] = res
                    // Non-null Boolean cast after caching the parent's value.
                    res as Boolean
                }
                ?: false.also { keyValueMap[name] = it }
        }

    /**
     * Boolean flag with a false fallback, cached by also when neither an own nor a parent value
     * exists.
     */
    override var isGameInfoScreenExpandable: Boolean? = null
        get() {
            // Key: isGameInfoScreenExpandable.
            val name = this::isGameInfoScreenExpandable.name
            // A cached entry wins, and a cached null is returned as null.
            if (keyValueMap.containsKey(name)) return keyValueMap[name] as Boolean?
            return field
                ?: parentStyle?.keyValueMap?.get(name)?.let { res ->
                    keyValueMap[name] = res
                    // A non-Boolean parent value throws after caching.
                    res as Boolean
                }
                ?: false.also { keyValueMap[name] = it }
        }

    /**
     * Boolean flag, false by default. Without a custom setter, assignments go to the field and are
     * shadowed once a key has been cached.
     */
    override var isGameScrollDisabled: Boolean? = null
        get() {
            // Key: isGameScrollDisabled.
            val name = this::isGameScrollDisabled.name
            // Cached entries take precedence.
            if (keyValueMap.containsKey(name)) return keyValueMap[name] as Boolean?
            return field
                ?: parentStyle?.keyValueMap?.get(name)?.let { res ->
                    keyValueMap[name] = res
                    // Casts the parent's value after caching it.
                    res as Boolean
                }
                ?: false.also { keyValueMap[name] = it }
        }

    /**
     * Boolean flag with a false fallback.
     */
    override var isHeightWithoutTitle: Boolean? = null
        get() {
            // Key: isHeightWithoutTitle.
            val name = this::isHeightWithoutTitle.name
            // A cached value wins.
            if (keyValueMap.containsKey(name)) return keyValueMap[name] as Boolean?
            return field
                ?: parentStyle?.keyValueMap?.get(name)?.let { res ->
                    keyValueMap[name] = res
                    // A wrong type throws after caching.
                    res as Boolean
                }
                ?: false.also { keyValueMap[name] = it }
        }

    /**
     * Non-null flag with no parent lookup. It returns true only when the map entry, or else the
     * field, is exactly true.
     */
    override var isHidden: Boolean = false
        get() {
            // Key: isHidden.
            val name = this::isHidden.name
            // Example: an entry isHidden -> null gives false, an absent key gives the field, and
            // the parent's value is never read.
            return (if (keyValueMap.containsKey(name)) keyValueMap[name] as Boolean? else field) == true
        }

    /**
     * Boolean flag, false by default.
     */
    override var isHideGameTitle: Boolean? = null
        get() {
            // Key: isHideGameTitle.
            val name = this::isHideGameTitle.name
            // Cached entries win.
            if (keyValueMap.containsKey(name)) return keyValueMap[name] as Boolean?
            return field
                ?: parentStyle?.keyValueMap?.get(name)?.let { res ->
                    keyValueMap[name] = res
                    // Casts after caching the parent's value.
                    res as Boolean
                }
                ?: false.also { keyValueMap[name] = it }
        }

    /**
     * Boolean flag with a false fallback.
     */
    override var isNoElevation: Boolean? = null
        get() {
            // Key: isNoElevation.
            val name = this::isNoElevation.name
            // A cached entry wins.
            if (keyValueMap.containsKey(name)) return keyValueMap[name] as Boolean?
            return field
                ?: parentStyle?.keyValueMap?.get(name)?.let { res ->
                    keyValueMap[name] = res
                    // A non-Boolean parent value throws after caching.
                    res as Boolean
                }
                ?: false.also { keyValueMap[name] = it }
        }

    /**
     * Boolean flag, false by default.
     */
    override var isRippleDisabled: Boolean? = null
        get() {
            // Key: isRippleDisabled.
            val name = this::isRippleDisabled.name
            // Cached entries take precedence.
            if (keyValueMap.containsKey(name)) return keyValueMap[name] as Boolean?
            return field
                ?: parentStyle?.keyValueMap?.get(name)?.let { res ->
                    keyValueMap[name] = res
                    // Casts after caching.
                    res as Boolean
                }
                ?: false.also { keyValueMap[name] = it }
        }

    /**
     * Corner-rounding flag for the bottom left, false by default. Each corner resolves on its own
     * key.
     */
    override var isRoundLeftBottom: Boolean? = null
        get() {
            // Key: isRoundLeftBottom.
            val name = this::isRoundLeftBottom.name
            // A cached value wins.
            if (keyValueMap.containsKey(name)) return keyValueMap[name] as Boolean?
            return field
                ?: parentStyle?.keyValueMap?.get(name)?.let { res ->
                    keyValueMap[name] = res
                    // A wrong type throws after caching.
                    res as Boolean
                }
                ?: false.also { keyValueMap[name] = it }
        }

    /**
     * Top-left corner-rounding flag, false by default.
     */
    override var isRoundLeftTop: Boolean? = null
        get() {
            // Key: isRoundLeftTop.
            val name = this::isRoundLeftTop.name
            // Cached entries win.
            if (keyValueMap.containsKey(name)) return keyValueMap[name] as Boolean?
            return field
                ?: parentStyle?.keyValueMap?.get(name)?.let { res ->
                    keyValueMap[name] = res
                    // Casts the parent's value after caching.
                    res as Boolean
                }
                ?: false.also { keyValueMap[name] = it }
        }

    /**
     * Bottom-right corner-rounding flag, false by default.
     */
    override var isRoundRightBottom: Boolean? = null
        get() {
            // Key: isRoundRightBottom.
            val name = this::isRoundRightBottom.name
            // A cached entry wins.
            if (keyValueMap.containsKey(name)) return keyValueMap[name] as Boolean?
            return field
                ?: parentStyle?.keyValueMap?.get(name)?.let { res ->
                    keyValueMap[name] = res
                    // A non-Boolean parent value throws after caching.
                    res as Boolean
                }
                ?: false.also { keyValueMap[name] = it }
        }

    /**
     * Top-right corner-rounding flag, false by default.
     */
    override var isRoundRightTop: Boolean? = null
        get() {
            // Key: isRoundRightTop.
            val name = this::isRoundRightTop.name
            // Cached entries take precedence.
            if (keyValueMap.containsKey(name)) return keyValueMap[name] as Boolean?
            return field
                ?: parentStyle?.keyValueMap?.get(name)?.let { res ->
                    keyValueMap[name] = res
                    // Casts after caching.
                    res as Boolean
                }
                ?: false.also { keyValueMap[name] = it }
        }

    /**
     * All-caps text flag, false by default.
     */
    override var isTextAllCaps: Boolean? = null
        get() {
            // Key: isTextAllCaps.
            val name = this::isTextAllCaps.name
            // A cached value wins.
            if (keyValueMap.containsKey(name)) return keyValueMap[name] as Boolean?
            return field
                ?: parentStyle?.keyValueMap?.get(name)?.let { res ->
                    keyValueMap[name] = res
                    // A wrong type throws after caching.
                    res as Boolean
                }
                ?: false.also { keyValueMap[name] = it }
        }

    /**
     * Sticky flag, false by default.
     */
    override var isSticky: Boolean? = null
        get() {
            // Key: isSticky.
            val name = this::isSticky.name
            // Cached entries win.
            if (keyValueMap.containsKey(name)) return keyValueMap[name] as Boolean?
            return field
                ?: parentStyle?.keyValueMap?.get(name)?.let { res ->
                    keyValueMap[name] = res
                    // Casts the parent's value after caching.
                    res as Boolean
                }
                ?: false.also { keyValueMap[name] = it }
        }

    /**
     * Rounded-corners flag, false by default, resolved apart from the four per-corner flags.
     */
    override var isRoundedCorners: Boolean? = null
        get() {
            // Key: isRoundedCorners.
            val name = this::isRoundedCorners.name
            // A cached entry wins.
            if (keyValueMap.containsKey(name)) return keyValueMap[name] as Boolean?
            return field
                ?: parentStyle?.keyValueMap?.get(name)?.let { res ->
                    keyValueMap[name] = res
                    // A non-Boolean parent value throws after caching.
                    res as Boolean
                }
                ?: false.also { keyValueMap[name] = it }
        }

    /**
     * New-line flag, false by default.
     */
    override var isNewLine: Boolean? = null
        get() {
            // Key: isNewLine.
            val name = this::isNewLine.name
            // Cached entries take precedence.
            if (keyValueMap.containsKey(name)) return keyValueMap[name] as Boolean?
            return field
                ?: parentStyle?.keyValueMap?.get(name)?.let { res ->
                    keyValueMap[name] = res
                    // Casts after caching.
                    res as Boolean
                }
                ?: false.also { keyValueMap[name] = it }
        }





    //region Simple properties
    
    final override var isTextBold: Boolean? = null
        get() {
            // Captured before any lookup. Assignments go to this backing field, since no custom
            // setter is declared.
            val localRes = field
            // Key: isTextBold.
            val key = ::isTextBold.name

            // If we have overriden this value in the key value map then return that
            if (keyValueMap.containsKey(key))
                // A cached null is returned as null, not as false.
                return keyValueMap[key] as Boolean?

            // If local value defined then we can return it immediately
            if (localRes != null)
                // The own flag is returned without being cached.
                return localRes

            // Otherwise looking in the parent style if any, return the value found and remember in 'keyValueMap'
            parentStyle?.keyValueMap?.get(key)?.let {
                // Copies the parent's flag, so later changes in the parent are not seen.
                keyValueMap[key] = it
                // The non-local return leaves the getter from inside let. A non-Boolean parent
                // value throws after being cached.
                return it as Boolean
            }

            // If any of the above not true then return the default value for low-level types and remember it
            return (when(Boolean::class){
                // No match for a Boolean subject.
                Int::class -> 0
                // Selected here, so false is cached by also and returned through the Boolean?
                // cast.
                Boolean::class -> false
                else -> null
            }).also { keyValueMap[key] = it } as Boolean?
        }
    /**
     * Secured text field flag, resolved like isTextBold with a false default.
     */
    final override var isTextFieldSecured: Boolean? = null
        get() {
            // Own flag captured before any lookup.
            val localRes = field
            // Key: isTextFieldSecured.
            val key = ::isTextFieldSecured.name

            // If we have overriden this value in the key value map then return that
            if (keyValueMap.containsKey(key))
                // Returns a cached entry, null included.
                return keyValueMap[key] as Boolean?

            // If local value defined then we can return it immediately
            if (localRes != null)
                // Own flag, uncached.
                return localRes

            // Otherwise looking in the parent style if any, return the value found and remember in 'keyValueMap'
            parentStyle?.keyValueMap?.get(key)?.let {
                // Caches the parent's flag.
                keyValueMap[key] = it
                // Non-local return. A wrong type throws after caching.
                return it as Boolean
            }

            // If any of the above not true then return the default value for low-level types and remember it
            return (when(Boolean::class){
                // Does not apply to Boolean.
                Int::class -> 0
                // The false default that also stores.
                Boolean::class -> false
                else -> null
            }).also { keyValueMap[key] = it } as Boolean?
        }
    /**
     * Underline flag, resolved like isTextBold with a false default.
     */
    final override var isTextUnderline: Boolean? = null
        get() {
            // Own flag captured before any lookup.
            val localRes = field
            // Key: isTextUnderline.
            val key = ::isTextUnderline.name

            // If we have overriden this value in the key value map then return that
            if (keyValueMap.containsKey(key))
                // Returns a cached entry, null included.
                return keyValueMap[key] as Boolean?

            // If local value defined then we can return it immediately
            if (localRes != null)
                // Own flag, uncached.
                return localRes

            // Otherwise looking in the parent style if any, return the value found and remember in 'keyValueMap'
            parentStyle?.keyValueMap?.get(key)?.let {
                // Caches the parent's flag.
                keyValueMap[key] = it
                // Non-local return. A non-Boolean value throws after caching.
                return it as Boolean
            }

            // If any of the above not true then return the default value for low-level types and remember it
            return (when(Boolean::class){
                // Does not apply to a Boolean subject.
                Int::class -> 0
                // The false default, cached and returned.
                Boolean::class -> false
                else -> null
            }).also { keyValueMap[key] = it } as Boolean?
        }
































































    // The type default cached when neither this style nor its parent has a value: 0 for Int,
    // false for Boolean, else null.
    private inline fun <reified T> defaultValue(): T? = when (T::class) {
        // T::class needs T to be reified, which is why the function is inline. Int gives 0 and
        // Boolean gives false.
        Int::class -> 0
        // Callers in this class use it with LobbyAction, Boolean and String, giving null, false
        // and null. The final cast to T? is checked against T's class.
        Boolean::class -> false
        else -> null
    } as T?

    // The same type default as defaultValue, picked by the property's class.
    private fun KClass<*>.getDefault(): Any? = when (this) {
        // Takes the class as receiver, so it is called as String::class.getDefault() without type
        // arguments. It returns Any? and leaves the cast to the caller.
        Int::class -> 0
        // Used by the properties from colorProgressCompleted to errorColor with the String, Int
        // and Style classes, giving null, 0 and null.
        Boolean::class -> false
        else -> null
    }
}
