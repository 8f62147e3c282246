/*
 * Style resolves every nullable styling property through one lookup chain over the keyValueMap and
 * parentStyle it inherits from StyleMap, so what a read returns depends on what earlier reads and
 * the parent have stored. An existing entry under the property's name ends the lookup even when it
 * holds null. Otherwise a non-null backing field is returned without being cached, a non-null
 * entry from the parent's map is copied in, or a type default is stored. Because cached entries
 * outrank the field, assign properties before their first read: a value set after an unset
 * property was read is not returned. fontName alone adds a second fallback through the nested font
 * style.
 */
package com.bralevo.middle.model.config.lobby.style

import com.bralevo.unified.commons.model.filter.Filter
import com.bralevo.unified.commons.model.filter.FilteredItem
import com.squareup.moshi.JsonClass

// Each accessor first returns a value already cached in keyValueMap, then its own value,
// then the value from the parent style's keyValueMap, and otherwise caches and returns a
// default for its type.
@JsonClass(generateAdapter = true)
@Suppress("UNCHECKED_CAST")
open class Style: StyleMap(),
    FilteredItem
    , SeekBarStyle
    , MarginsStyle
    , PaddingStyle
    , PageBackgroundStyle
    , ImageStyle
    , SwitchStyle
    , ProgressStyle
    , TabsStyle
    , ChipStyle
    , SizeStyle
    , PositionStyle
{

    //region defaultText

    var defaultText: String? = null
        get() {
            val propValue = field
            // The key is the property's own name taken from its reference, here "defaultText", so
            // any code that fills keyValueMap directly must use exactly that spelling for the
            // entry to be found.
            val key = this::defaultText.name

             // Membership is tested instead of a null check, so a null cached by an earlier read
             // still ends the lookup here and the parent is not asked again.
             if (key in keyValueMap){
                 // The cast throws ClassCastException when the entry under this key holds
                 // something other than a String or null.
                 return keyValueMap[key] as String?
             }

             return if (propValue == null) {
                 // Only the parent's map is read, not the parent's getter, so a value the parent
                 // keeps only in its backing field, or one a grandparent would supply, is seen
                 // here only after the parent has cached it through its own read.
                 val mapValue = (parentStyle?.keyValueMap)?.get(key)

                 if (mapValue != null) {
                     // Copying the entry pins it: with field null and the parent holding "#000"
                     // for a colour key, the first read stores and returns "#000", and later edits
                     // to the parent's map or to this property's field are no longer seen.
                     keyValueMap[key] = mapValue
                     mapValue as String
                 } else {
                             // The when compares the constant String::class against Int::class and
                             // Boolean::class, neither matches, so the default is always null for
                             // this property.
                             val defaultValue = when(String::class) {
                                 Int::class -> { 0 }
                                 Boolean::class -> { false }
                                 else -> { null }
                                  } as String?

                     keyValueMap[key] = defaultValue

                     // The null just cached means every later read returns at the membership test,
                     // even after the field is assigned.
                     defaultValue
                 }

             } else propValue
         }

    //endregion

    //region dividerBackgroundColor

    var dividerBackgroundColor: String? = null
        get() {
            val propValue = field
            val key = this::dividerBackgroundColor.name

             // Same precedence as defaultText: an entry under "dividerBackgroundColor" wins over
             // the field, including a cached null.
             if (key in keyValueMap){
                 return keyValueMap[key] as String?
             }

             return if (propValue == null) {
                 val mapValue = (parentStyle?.keyValueMap)?.get(key)

                 if (mapValue != null) {
                     keyValueMap[key] = mapValue
                     // A parent entry of another type under this key makes the cast throw here,
                     // after the value has already been copied into this style's map.
                     mapValue as String
                 } else {
                             val defaultValue = when(String::class) {
                                 Int::class -> { 0 }
                                 Boolean::class -> { false }
                                 else -> { null }
                                  } as String?

                     keyValueMap[key] = defaultValue

                     defaultValue
                 }

             } else propValue
         }

    //endregion

    //region dividerColor

    var dividerColor: String? = null
        get() {
            val propValue = field
            val key = this::dividerColor.name

             if (key in keyValueMap){
                 // Any entry here, including one copied from the parent or a cached null, is
                 // returned in preference to a field set later.
                 return keyValueMap[key] as String?
             }

             return if (propValue == null) {
                 val mapValue = (parentStyle?.keyValueMap)?.get(key)

                 if (mapValue != null) {
                     keyValueMap[key] = mapValue
                     mapValue as String
                 } else {
                             val defaultValue = when(String::class) {
                                 Int::class -> { 0 }
                                 Boolean::class -> { false }
                                 else -> { null }
                                  } as String?

                     keyValueMap[key] = defaultValue

                     defaultValue
                 }

             } else propValue
         }

    //endregion

    //region doneButtonStyle

    var doneButtonStyle: Style? = null
        get() {
            val propValue = field
            val key = this::doneButtonStyle.name

             if (key in keyValueMap){
                 // The nested button style comes back as whatever Style object sits in the map or
                 // the field, so callers reading its own properties go through that object's own
                 // chain and parent.
                 return keyValueMap[key] as Style?
             }

             return if (propValue == null) {
                 val mapValue = (parentStyle?.keyValueMap)?.get(key)

                 if (mapValue != null) {
                     keyValueMap[key] = mapValue
                     mapValue as Style
                 } else {
                             // Style::class matches neither branch, so an unset doneButtonStyle
                             // resolves to null and that null is cached.
                             val defaultValue = when(Style::class) {
                                 Int::class -> { 0 }
                                 Boolean::class -> { false }
                                 else -> { null }
                                  } as Style?

                     keyValueMap[key] = defaultValue

                     defaultValue
                 }

             } else propValue
         }

    //endregion

    //region dotsMenuDividerColor

    var dotsMenuDividerColor: String? = null
        get() {
            val propValue = field
            val key = this::dotsMenuDividerColor.name

             if (key in keyValueMap){
                 return keyValueMap[key] as String?
             }

             // A non-null field is returned directly and never written to the map, so it can still
             // be replaced by assignment as long as no entry has been cached.
             return if (propValue == null) {
                 val mapValue = (parentStyle?.keyValueMap)?.get(key)

                 if (mapValue != null) {
                     keyValueMap[key] = mapValue
                     mapValue as String
                 } else {
                             val defaultValue = when(String::class) {
                                 Int::class -> { 0 }
                                 Boolean::class -> { false }
                                 else -> { null }
                                  } as String?

                     keyValueMap[key] = defaultValue

                     defaultValue
                 }

             } else propValue
         }

    //endregion

    //region dropDownItemType

    var dropDownItemType: String? = null
        get() {
            val propValue = field
            val key = this::dropDownItemType.name

             if (key in keyValueMap){
                 return keyValueMap[key] as String?
             }

             // An empty string in the field or the parent's map counts as a value, since only null
             // triggers the next fallback.
             return if (propValue == null) {
                 val mapValue = (parentStyle?.keyValueMap)?.get(key)

                 if (mapValue != null) {
                     keyValueMap[key] = mapValue
                     mapValue as String
                 } else {
                             val defaultValue = when(String::class) {
                                 Int::class -> { 0 }
                                 Boolean::class -> { false }
                                 else -> { null }
                                  } as String?

                     keyValueMap[key] = defaultValue

                     defaultValue
                 }

             } else propValue
         }

    //endregion

    //region dropDownType

    var dropDownType: String? = null
        get() {
            val propValue = field
            val key = this::dropDownType.name

             if (key in keyValueMap){
                 return keyValueMap[key] as String?
             }

             // Only one parent level is consulted, through the parent's map; if parentStyle is
             // null the chain drops straight to the default.
             return if (propValue == null) {
                 val mapValue = (parentStyle?.keyValueMap)?.get(key)

                 if (mapValue != null) {
                     keyValueMap[key] = mapValue
                     mapValue as String
                 } else {
                             val defaultValue = when(String::class) {
                                 Int::class -> { 0 }
                                 Boolean::class -> { false }
                                 else -> { null }
                                  } as String?

                     keyValueMap[key] = defaultValue

                     defaultValue
                 }

             } else propValue
         }

    //endregion

    //region duration

    var duration: Int? = null
        get() {
            val propValue = field
            val key = this::duration.name

             // Entries for an Int property must be Int or null; the cast throws for any other
             // stored type.
             if (key in keyValueMap){
                 return keyValueMap[key] as Int?
             }

             return if (propValue == null) {
                 val mapValue = (parentStyle?.keyValueMap)?.get(key)

                 if (mapValue != null) {
                     keyValueMap[key] = mapValue
                     mapValue as Int
                 } else {
                             // Int::class matches the first branch, so an unset duration with no
                             // parent entry reads as 0 and "duration" is cached as 0; callers
                             // cannot tell this from an explicitly configured 0.
                             val defaultValue = when(Int::class) {
                                 Int::class -> { 0 }
                                 Boolean::class -> { false }
                                 else -> { null }
                                  } as Int?

                     keyValueMap[key] = defaultValue

                     defaultValue
                 }

             } else propValue
         }

    //endregion

    //region elementId

    var elementId: String? = null
        get() {
            val propValue = field
            val key = this::elementId.name

             if (key in keyValueMap){
                 // The same cached-entry rule applies: once "elementId" is in the map, later
                 // assignments to elementId are not returned.
                 return keyValueMap[key] as String?
             }

             return if (propValue == null) {
                 val mapValue = (parentStyle?.keyValueMap)?.get(key)

                 if (mapValue != null) {
                     keyValueMap[key] = mapValue
                     mapValue as String
                 } else {
                             val defaultValue = when(String::class) {
                                 Int::class -> { 0 }
                                 Boolean::class -> { false }
                                 else -> { null }
                                  } as String?

                     keyValueMap[key] = defaultValue

                     defaultValue
                 }

             } else propValue
         }

    //endregion

    //region elevation

             	override 
    // elevation fulfils an inherited declaration but resolves through the same chain; unset and
    // absent from the parent it reads as 0, not null.
    var elevation: Int? = null
        get() {
            val propValue = field
            val key = this::elevation.name

             if (key in keyValueMap){
                 return keyValueMap[key] as Int?
             }

             return if (propValue == null) {
                 val mapValue = (parentStyle?.keyValueMap)?.get(key)

                 if (mapValue != null) {
                     keyValueMap[key] = mapValue
                     mapValue as Int
                 } else {
                             val defaultValue = when(Int::class) {
                                 Int::class -> { 0 }
                                 Boolean::class -> { false }
                                 else -> { null }
                                  } as Int?

                     keyValueMap[key] = defaultValue

                     defaultValue
                 }

             } else propValue
         }

    //endregion

    //region emptyListExplanationType

    var emptyListExplanationType: String? = null
        get() {
            val propValue = field
            val key = this::emptyListExplanationType.name

             if (key in keyValueMap){
                 // A cached entry wins over both the field and the parent here as well.
                 return keyValueMap[key] as String?
             }

             return if (propValue == null) {
                 val mapValue = (parentStyle?.keyValueMap)?.get(key)

                 if (mapValue != null) {
                     keyValueMap[key] = mapValue
                     mapValue as String
                 } else {
                             val defaultValue = when(String::class) {
                                 Int::class -> { 0 }
                                 Boolean::class -> { false }
                                 else -> { null }
                                  } as String?

                     keyValueMap[key] = defaultValue

                     defaultValue
                 }

             } else propValue
         }

    //endregion

    //region errorColor

    var errorColor: String? = null
        get() {
            val propValue = field
            val key = this::errorColor.name

             if (key in keyValueMap){
                 // Reads through errorColor can add an entry to keyValueMap even when nothing is
                 // found, so the map grows with each property that has been read.
                 return keyValueMap[key] as String?
             }

             return if (propValue == null) {
                 val mapValue = (parentStyle?.keyValueMap)?.get(key)

                 if (mapValue != null) {
                     keyValueMap[key] = mapValue
                     mapValue as String
                 } else {
                             val defaultValue = when(String::class) {
                                 Int::class -> { 0 }
                                 Boolean::class -> { false }
                                 else -> { null }
                                  } as String?

                     keyValueMap[key] = defaultValue

                     defaultValue
                 }

             } else propValue
         }

    //endregion

    //region filter

    	override 
    // filter fulfils an inherited declaration; Filter::class matches neither branch, so its
    // default is null.
    var filter: Filter? = null
        get() {
            val propValue = field
            val key = this::filter.name

             if (key in keyValueMap){
                 return keyValueMap[key] as Filter?
             }

             return if (propValue == null) {
                 val mapValue = (parentStyle?.keyValueMap)?.get(key)

                 if (mapValue != null) {
                     keyValueMap[key] = mapValue
                     mapValue as Filter
                 } else {
                             val defaultValue = when(Filter::class) {
                                 Int::class -> { 0 }
                                 Boolean::class -> { false }
                                 else -> { null }
                                  } as Filter?

                     keyValueMap[key] = defaultValue

                     defaultValue
                 }

             } else propValue
         }

    //endregion

    //region font

    override var font: Style? = null
        get() {
            val propValue = field
            val key = this::font.name

             if (key in keyValueMap){
                 // font returns a nested Style that fontName below uses as its fallback source.
                 return keyValueMap[key] as Style?
             }

             return if (propValue == null) {
                 val mapValue = (parentStyle?.keyValueMap)?.get(key)

                 if (mapValue != null) {
                     keyValueMap[key] = mapValue
                     mapValue as Style
                 } else {
                             // An unset font resolves to a cached null, which in turn makes the
                             // fontName fallback yield null.
                             val defaultValue = when(Style::class) {
                                 Int::class -> { 0 }
                                 Boolean::class -> { false }
                                 else -> { null }
                                  } as Style?

                     keyValueMap[key] = defaultValue

                     defaultValue
                 }

             } else propValue
         }

    //endregion

    //region fontName

    override var fontName: String? = null
        get() {
            // propValue is reassigned to the resolved value instead of returning early, so the
            // font fallback at the end runs after every branch, including a cached null.
            var propValue = field

            val key = this::fontName.name

            // Unlike the other accessors, a cached null does not end the lookup; it only skips the
            // field and parent and still reaches the font fallback.
            propValue =  if (key in keyValueMap) {
                keyValueMap[key] as String?
            } else {
                if (propValue == null) {
                    val mapValue = (parentStyle?.keyValueMap)?.get(key)
                    if (mapValue!=null) {
                        // A parent entry is copied in as in the other accessors, and when non-null
                        // it makes the font fallback unused.
                        keyValueMap[key] = mapValue
                        mapValue as String
                    } else {
                        val defaultValue = when(String::class) {
                            Int::class -> { 0 }
                            Boolean::class -> { false }
                            else -> { null }
                             } as String?
                        keyValueMap[key] = defaultValue
                        // The null cached here means later reads always take the first branch, so
                        // they keep falling through to the font's name, which is resolved anew on
                        // each read and not cached here.
                        defaultValue
                             }
                } else propValue
            }

            // Falls back to the font style's name when none is found here
            return propValue ?: font?.fontName
        }

    //endregion

    //region footerEnabled

    var footerEnabled: Boolean? = null
        get() {
            // footerEnabled resolves like the other properties, but its default is a Boolean.
            val propValue = field
            val key = this::footerEnabled.name

             if (key in keyValueMap){
                 return keyValueMap[key] as Boolean?
             }

             return if (propValue == null) {
                 val mapValue = (parentStyle?.keyValueMap)?.get(key)

                 if (mapValue != null) {
                     keyValueMap[key] = mapValue
                     mapValue as Boolean
                 } else {
                             // Boolean::class matches the second branch, so an unset footerEnabled
                             // with no parent entry reads as false and false is cached under
                             // "footerEnabled".
                             val defaultValue = when(Boolean::class) {
                                 Int::class -> { 0 }
                                 Boolean::class -> { false }
                                 else -> { null }
                                  } as Boolean?

                     keyValueMap[key] = defaultValue

                     // From here on the cached false is returned, even if footerEnabled is later
                     // set to true.
                     defaultValue
                 }

             } else propValue
         }

    //endregion

}
