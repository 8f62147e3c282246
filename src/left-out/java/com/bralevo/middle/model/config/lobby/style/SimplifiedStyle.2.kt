package com.bralevo.middle.model.config.lobby.style

import com.bralevo.unified.commons.model.OrderedJSONObject
import com.squareup.moshi.JsonClass

// Each getter resolves in order: cached value, own value, parent style's value, then a type default.
@JsonClass(generateAdapter = true)
class SimplifiedStyle: Style() {

    override var background_description_color: String? = null
    get() = this::background_description_color.let {
            // A key present in keyValueMap wins over the own field, even when the stored value is
            // null. Once a null is cached, later reads return null without checking the field or
            // parent again.
            if (keyValueMap.containsKey(it.name)) keyValueMap[it.name] as String? else {
                // The own field is used only when non-null, and it is returned without being
                // cached. A null field falls through to the parent lookup.
                field ?: run {
                    // Reads the parent's keyValueMap directly rather than its getter. A value held
                    // only in the parent's own field, or further up the chain, is found only if
                    // the parent has already cached it under this name.
                    val result = this.parentStyle?.keyValueMap?.get(it.name) ?: when (String::class) {
                        // For a String property this `when` always yields null, since
                        // String::class never equals Int::class or Boolean::class.
                        Int::class -> 0
                        Boolean::class-> false
                        else -> null
                    }
                    // Caches whatever was resolved, including null, under the property name. The
                    // first read therefore fixes the value for every later read.
                    keyValueMap[it.name] = result
                    // If the parent's map holds a non-String under this name, this cast throws
                    // ClassCastException.
                    result as String?
                }
            }
    }


    override var balanceType: String? = null
    get() = this::balanceType.let {
            // The map key is the Kotlin property name taken from the reference, so renaming the
            // property changes which entry is read and cached.
            if (keyValueMap.containsKey(it.name)) keyValueMap[it.name] as String? else {
                field ?: run {
                    val result = this.parentStyle?.keyValueMap?.get(it.name) ?: when (String::class) {
                        Int::class -> 0
                        Boolean::class-> false
                        else -> null
                    }
                    keyValueMap[it.name] = result
                    result as String?
                }
            }
    }


    override var balance_contentContent: OrderedJSONObject<Style>? = null
    get() = this::balance_contentContent.let {
            // The unchecked generic cast checks only the raw OrderedJSONObject type. A mismatched
            // element type surfaces later, where elements are used.
            if (keyValueMap.containsKey(it.name)) keyValueMap[it.name] as OrderedJSONObject<Style>? else {
                field ?: run {
                    // Comparing OrderedJSONObject::class against Int and Boolean never matches, so
                    // the fallback here is null.
                    val result = this.parentStyle?.keyValueMap?.get(it.name) ?: when (OrderedJSONObject::class) {
                        Int::class -> 0
                        Boolean::class-> false
                        else -> null
                    }
                    keyValueMap[it.name] = result
                    result as OrderedJSONObject<Style>?
                }
            }
    }


    override var borderColor: String? = null
    get() = this::borderColor.let {
            if (keyValueMap.containsKey(it.name)) keyValueMap[it.name] as String? else {
                field ?: run {
                    val result = this.parentStyle?.keyValueMap?.get(it.name) ?: when (String::class) {
                        Int::class -> 0
                        Boolean::class-> false
                        else -> null
                    }
                    keyValueMap[it.name] = result
                    result as String?
                }
            }
    }


    override var borderHighlightColor: String? = null
    get() = this::borderHighlightColor.let {
            if (keyValueMap.containsKey(it.name)) keyValueMap[it.name] as String? else {
                field ?: run {
                    val result = this.parentStyle?.keyValueMap?.get(it.name) ?: when (String::class) {
                        Int::class -> 0
                        Boolean::class-> false
                        else -> null
                    }
                    keyValueMap[it.name] = result
                    result as String?
                }
            }
    }


    override var borderSize: Int? = null
    get() = this::borderSize.let {
            if (keyValueMap.containsKey(it.name)) keyValueMap[it.name] as Int? else {
                field ?: run {
                    // This is the one getter here whose type default is non-null. A missing
                    // borderSize resolves to 0, and that 0 is cached.
                    val result = this.parentStyle?.keyValueMap?.get(it.name) ?: when (Int::class) {
                        Int::class -> 0
                        Boolean::class-> false
                        else -> null
                    }
                    // After this store, later reads return 0 through the containsKey branch, even
                    // if the field is set afterwards.
                    keyValueMap[it.name] = result
                    // If the parent's map holds a non-Int under this name, the cast throws
                    // ClassCastException.
                    result as Int?
                }
            }
    }


    override var buttonBorderColors: List<String>? = null
    get() = this::buttonBorderColors.let {
            // The cached value is cast to MutableList<String>? even though the property type is
            // List<String>?. A list stored in the map that is not a MutableList fails this cast.
            if (keyValueMap.containsKey(it.name)) keyValueMap[it.name] as MutableList<String>? else {
                field ?: run {
                    // List::class matches neither Int nor Boolean, so a missing list resolves to
                    // null rather than an empty list.
                    val result = this.parentStyle?.keyValueMap?.get(it.name) ?: when (List::class) {
                        Int::class -> 0
                        Boolean::class-> false
                        else -> null
                    }
                    keyValueMap[it.name] = result
                    // A list taken from the parent is the same object stored in the parent's map.
                    // Changes made through this reference are visible to the parent.
                    result as MutableList<String>?
                }
            }
    }


    override var buttonBorderPressedColor: String? = null
    get() = this::buttonBorderPressedColor.let {
            if (keyValueMap.containsKey(it.name)) keyValueMap[it.name] as String? else {
                field ?: run {
                    val result = this.parentStyle?.keyValueMap?.get(it.name) ?: when (String::class) {
                        Int::class -> 0
                        Boolean::class-> false
                        else -> null
                    }
                    keyValueMap[it.name] = result
                    result as String?
                }
            }
    }


    override var buttonColorDisabled: String? = null
    get() = this::buttonColorDisabled.let {
            if (keyValueMap.containsKey(it.name)) keyValueMap[it.name] as String? else {
                field ?: run {
                    val result = this.parentStyle?.keyValueMap?.get(it.name) ?: when (String::class) {
                        Int::class -> 0
                        Boolean::class-> false
                        else -> null
                    }
                    keyValueMap[it.name] = result
                    result as String?
                }
            }
    }


    override var buttonColors: OrderedJSONObject<String>? = null
    get() = this::buttonColors.let {
            if (keyValueMap.containsKey(it.name)) keyValueMap[it.name] as OrderedJSONObject<String>? else {
                field ?: run {
                    // Same as balance_contentContent: the fallback is null and the cast is
                    // unchecked.
                    val result = this.parentStyle?.keyValueMap?.get(it.name) ?: when (OrderedJSONObject::class) {
                        Int::class -> 0
                        Boolean::class-> false
                        else -> null
                    }
                    keyValueMap[it.name] = result
                    result as OrderedJSONObject<String>?
                }
            }
    }


    override var buttonFontColorDisabled: String? = null
    get() = this::buttonFontColorDisabled.let {
            if (keyValueMap.containsKey(it.name)) keyValueMap[it.name] as String? else {
                field ?: run {
                    val result = this.parentStyle?.keyValueMap?.get(it.name) ?: when (String::class) {
                        Int::class -> 0
                        Boolean::class-> false
                        else -> null
                    }
                    keyValueMap[it.name] = result
                    result as String?
                }
            }
    }


    override var buttonFontColorPressed: String? = null
    get() = this::buttonFontColorPressed.let {
            if (keyValueMap.containsKey(it.name)) keyValueMap[it.name] as String? else {
                field ?: run {
                    val result = this.parentStyle?.keyValueMap?.get(it.name) ?: when (String::class) {
                        Int::class -> 0
                        Boolean::class-> false
                        else -> null
                    }
                    keyValueMap[it.name] = result
                    result as String?
                }
            }
    }


    override var buttonImage: String? = null
    get() = this::buttonImage.let {
            if (keyValueMap.containsKey(it.name)) keyValueMap[it.name] as String? else {
                field ?: run {
                    val result = this.parentStyle?.keyValueMap?.get(it.name) ?: when (String::class) {
                        Int::class -> 0
                        Boolean::class-> false
                        else -> null
                    }
                    keyValueMap[it.name] = result
                    result as String?
                }
            }
    }


    override var buttonImageActivated: String? = null
    get() = this::buttonImageActivated.let {
            if (keyValueMap.containsKey(it.name)) keyValueMap[it.name] as String? else {
                field ?: run {
                    val result = this.parentStyle?.keyValueMap?.get(it.name) ?: when (String::class) {
                        Int::class -> 0
                        Boolean::class-> false
                        else -> null
                    }
                    keyValueMap[it.name] = result
                    result as String?
                }
            }
    }


    override var buttonImageDefault: String? = null
    get() = this::buttonImageDefault.let {
            if (keyValueMap.containsKey(it.name)) keyValueMap[it.name] as String? else {
                field ?: run {
                    val result = this.parentStyle?.keyValueMap?.get(it.name) ?: when (String::class) {
                        Int::class -> 0
                        Boolean::class-> false
                        else -> null
                    }
                    keyValueMap[it.name] = result
                    result as String?
                }
            }
    }


    override var buttonImageEnabled: String? = null
    get() = this::buttonImageEnabled.let {
            if (keyValueMap.containsKey(it.name)) keyValueMap[it.name] as String? else {
                field ?: run {
                    val result = this.parentStyle?.keyValueMap?.get(it.name) ?: when (String::class) {
                        Int::class -> 0
                        Boolean::class-> false
                        else -> null
                    }
                    keyValueMap[it.name] = result
                    result as String?
                }
            }
    }


}
