/*
 * Holds a lobby style as a flat map: every overridden property reads and writes one entry of the
 * inherited keyValueMap, keyed by that property's own Kotlin name taken from a property reference.
 * Getters use a safe cast, so an absent key and an entry of another runtime type both read as
 * null. Nullable setters store non-null values and delete the key for null. The two non-nullable
 * properties, topBarScrollingEnable and verticalPosition, fall back to a default on read and
 * always write. No property reads or writes another property's key, so calls may come in any
 * order, and the map is the only state they share.
 */
package com.bralevo.middle.model.config.lobby.style

import com.bralevo.unified.commons.model.OrderedJSONObject
import com.squareup.moshi.JsonClass

// Each style setting is stored in keyValueMap under the property's name; setting a nullable one to null
// removes its entry.
@JsonClass(generateAdapter = true)
class SimplifiedStyle : Style() {

    /**
     * The key is this::progressPlayImageUrl.name, which is exactly the Kotlin property name.
     * Renaming the property therefore changes its key, and entries already stored under the old
     * name are no longer found. The same holds for every property below.
     */
    override var progressPlayImageUrl: String?
        get() = keyValueMap[this::progressPlayImageUrl.name] as? String
        set(value) {
            // Null is never stored. Removing the key instead keeps the map free of null entries
            // for this property, so a read after setting null still gives null, and a lookup of
            // the key afterwards finds nothing.
            if (value != null) {
                // Putting under the same key replaces any earlier entry, so repeated assignments
                // leave one entry per property and the last value wins.
                keyValueMap[this::progressPlayImageUrl.name] = value
            } else {
                // Removing a key that is already absent leaves the map unchanged, so setting null
                // twice has no further effect.
                keyValueMap.remove(this::progressPlayImageUrl.name)
            }
        }

    /**
     * as? String returns null rather than throwing when the entry holds some other type. For
     * example, a number stored under this key reads as null here.
     */
    override var rightTopBackgroundImage: String?
        get() = keyValueMap[this::rightTopBackgroundImage.name] as? String
        set(value) {
            if (value != null) {
                keyValueMap[this::rightTopBackgroundImage.name] = value
            } else {
                keyValueMap.remove(this::rightTopBackgroundImage.name)
            }
        }

    /**
     * as? Boolean matches only a real Boolean. A stored string such as "true" reads as null, not
     * as true.
     */
    override var isRippleDisabled: Boolean?
        get() = keyValueMap[this::isRippleDisabled.name] as? Boolean
        set(value) {
            if (value != null) {
                keyValueMap[this::isRippleDisabled.name] = value
            } else {
                keyValueMap.remove(this::isRippleDisabled.name)
            }
        }

    /**
     * Only null removes the entry. An empty string is a non-null value, so it is stored and read
     * back as an empty string.
     */
    override var roleDescription: String?
        get() = keyValueMap[this::roleDescription.name] as? String
        set(value) {
            if (value != null) {
                keyValueMap[this::roleDescription.name] = value
            } else {
                keyValueMap.remove(this::roleDescription.name)
            }
        }

    /**
     * The four corner flags and isRoundedCorners each use a separate key. This class never
     * combines them, so setting isRoundedCorners leaves the corner entries untouched.
     */
    override var isRoundLeftBottom: Boolean?
        get() = keyValueMap[this::isRoundLeftBottom.name] as? Boolean
        set(value) {
            if (value != null) {
                keyValueMap[this::isRoundLeftBottom.name] = value
            } else {
                keyValueMap.remove(this::isRoundLeftBottom.name)
            }
        }

    override var isRoundLeftTop: Boolean?
        get() = keyValueMap[this::isRoundLeftTop.name] as? Boolean
        set(value) {
            if (value != null) {
                keyValueMap[this::isRoundLeftTop.name] = value
            } else {
                keyValueMap.remove(this::isRoundLeftTop.name)
            }
        }

    /**
     * Clearing this flag with null removes only the isRoundRightBottom key. The other corner
     * entries stay as they were.
     */
    override var isRoundRightBottom: Boolean?
        get() = keyValueMap[this::isRoundRightBottom.name] as? Boolean
        set(value) {
            if (value != null) {
                keyValueMap[this::isRoundRightBottom.name] = value
            } else {
                keyValueMap.remove(this::isRoundRightBottom.name)
            }
        }

    override var isRoundRightTop: Boolean?
        get() = keyValueMap[this::isRoundRightTop.name] as? Boolean
        set(value) {
            if (value != null) {
                keyValueMap[this::isRoundRightTop.name] = value
            } else {
                keyValueMap.remove(this::isRoundRightTop.name)
            }
        }

    override var isRoundedCorners: Boolean?
        get() = keyValueMap[this::isRoundedCorners.name] as? Boolean
        set(value) {
            if (value != null) {
                keyValueMap[this::isRoundedCorners.name] = value
            } else {
                keyValueMap.remove(this::isRoundedCorners.name)
            }
        }

    /**
     * as? Int succeeds only on an Int. A Long or Double holding 8 reads as null, so a number must
     * be stored as an Int to be seen through this getter.
     */
    override var rowSpacing: Int?
        get() = keyValueMap[this::rowSpacing.name] as? Int
        set(value) {
            if (value != null) {
                keyValueMap[this::rowSpacing.name] = value
            } else {
                keyValueMap.remove(this::rowSpacing.name)
            }
        }

    /**
     * The cast checks only that the entry is an OrderedJSONObject, because its type argument is
     * erased at runtime; that is why the warning is suppressed. An object whose values are not
     * Style passes here and fails only when an element is used as a Style.
     */
    @Suppress("UNCHECKED_CAST")
    override var screen_tabs_contentElements: OrderedJSONObject<Style>?
        get() = keyValueMap[this::screen_tabs_contentElements.name] as? OrderedJSONObject<Style>
        set(value) {
            if (value != null) {
                keyValueMap[this::screen_tabs_contentElements.name] = value
            } else {
                keyValueMap.remove(this::screen_tabs_contentElements.name)
            }
        }

    /**
     * Kept as a String, not a number. The getter does no parsing, so the text comes back exactly
     * as stored.
     */
    override var scrollTime: String?
        get() = keyValueMap[this::scrollTime.name] as? String
        set(value) {
            if (value != null) {
                keyValueMap[this::scrollTime.name] = value
            } else {
                keyValueMap.remove(this::scrollTime.name)
            }
        }

    /**
     * Colours are plain strings. Nothing here checks their format, so any text is stored and
     * returned unchanged.
     */
    override var searchFieldBackgroundColor: String?
        get() = keyValueMap[this::searchFieldBackgroundColor.name] as? String
        set(value) {
            if (value != null) {
                keyValueMap[this::searchFieldBackgroundColor.name] = value
            } else {
                keyValueMap.remove(this::searchFieldBackgroundColor.name)
            }
        }

    override var searchResultCounterColor: String?
        get() = keyValueMap[this::searchResultCounterColor.name] as? String
        set(value) {
            if (value != null) {
                keyValueMap[this::searchResultCounterColor.name] = value
            } else {
                keyValueMap.remove(this::searchResultCounterColor.name)
            }
        }

    /**
     * Stored as free text. No set of allowed values is enforced here, so an unknown value is kept
     * and returned as is.
     */
    override var searchScreenType: String?
        get() = keyValueMap[this::searchScreenType.name] as? String
        set(value) {
            if (value != null) {
                keyValueMap[this::searchScreenType.name] = value
            } else {
                keyValueMap.remove(this::searchScreenType.name)
            }
        }

    override var seekBarProgressColor: String?
        get() = keyValueMap[this::seekBarProgressColor.name] as? String
        set(value) {
            if (value != null) {
                keyValueMap[this::seekBarProgressColor.name] = value
            } else {
                keyValueMap.remove(this::seekBarProgressColor.name)
            }
        }

    override var seekBarThumbColor: String?
        get() = keyValueMap[this::seekBarThumbColor.name] as? String
        set(value) {
            if (value != null) {
                keyValueMap[this::seekBarThumbColor.name] = value
            } else {
                keyValueMap.remove(this::seekBarThumbColor.name)
            }
        }

    override var seekBarThumbDisabledColor: String?
        get() = keyValueMap[this::seekBarThumbDisabledColor.name] as? String
        set(value) {
            if (value != null) {
                keyValueMap[this::seekBarThumbDisabledColor.name] = value
            } else {
                keyValueMap.remove(this::seekBarThumbDisabledColor.name)
            }
        }

    /**
     * Only the Map type is checked. Key and value types are erased, so a map with String keys is
     * accepted here, and the mismatch appears only when a key is used as an Int.
     */
    @Suppress("UNCHECKED_CAST")
    override var seekValuesMap: Map<Int, String>?
        get() = keyValueMap[this::seekValuesMap.name] as? Map<Int, String>
        set(value) {
            if (value != null) {
                keyValueMap[this::seekValuesMap.name] = value
            } else {
                keyValueMap.remove(this::seekValuesMap.name)
            }
        }

    /**
     * selectedTabBarElementColor and selectedTabIndicatorColor are separate keys. Setting or
     * clearing one does not touch the other.
     */
    override var selectedTabBarElementColor: String?
        get() = keyValueMap[this::selectedTabBarElementColor.name] as? String
        set(value) {
            if (value != null) {
                keyValueMap[this::selectedTabBarElementColor.name] = value
            } else {
                keyValueMap.remove(this::selectedTabBarElementColor.name)
            }
        }

    override var selectedTabIndicatorColor: String?
        get() = keyValueMap[this::selectedTabIndicatorColor.name] as? String
        set(value) {
            if (value != null) {
                keyValueMap[this::selectedTabIndicatorColor.name] = value
            } else {
                keyValueMap.remove(this::selectedTabIndicatorColor.name)
            }
        }

    /**
     * Uses the same erased cast as screen_tabs_contentElements but its own key, so the two element
     * collections are stored and cleared independently.
     */
    @Suppress("UNCHECKED_CAST")
    override var session_panel_contentElements: OrderedJSONObject<Style>?
        get() = keyValueMap[this::session_panel_contentElements.name] as? OrderedJSONObject<Style>
        set(value) {
            if (value != null) {
                keyValueMap[this::session_panel_contentElements.name] = value
            } else {
                keyValueMap.remove(this::session_panel_contentElements.name)
            }
        }

    override var shadowColor: String?
        get() = keyValueMap[this::shadowColor.name] as? String
        set(value) {
            if (value != null) {
                keyValueMap[this::shadowColor.name] = value
            } else {
                keyValueMap.remove(this::shadowColor.name)
            }
        }

    /**
     * shadowOffsetX and shadowOffsetY have separate keys. Clearing one with null leaves the other
     * entry in place.
     */
    override var shadowOffsetX: Int?
        get() = keyValueMap[this::shadowOffsetX.name] as? Int
        set(value) {
            if (value != null) {
                keyValueMap[this::shadowOffsetX.name] = value
            } else {
                keyValueMap.remove(this::shadowOffsetX.name)
            }
        }

    override var shadowOffsetY: Int?
        get() = keyValueMap[this::shadowOffsetY.name] as? Int
        set(value) {
            if (value != null) {
                keyValueMap[this::shadowOffsetY.name] = value
            } else {
                keyValueMap.remove(this::shadowOffsetY.name)
            }
        }

    /**
     * as? Float does not convert numbers. 0.5 stored as a Double reads as null, and so does an Int
     * such as 1.
     */
    override var shadowOpacity: Float?
        get() = keyValueMap[this::shadowOpacity.name] as? Float
        set(value) {
            if (value != null) {
                keyValueMap[this::shadowOpacity.name] = value
            } else {
                keyValueMap.remove(this::shadowOpacity.name)
            }
        }

    /**
     * shadowRadius is read only as an Int. A fractional radius stored as a Float or Double reads
     * as null.
     */
    override var shadowRadius: Int?
        get() = keyValueMap[this::shadowRadius.name] as? Int
        set(value) {
            if (value != null) {
                keyValueMap[this::shadowRadius.name] = value
            } else {
                keyValueMap.remove(this::shadowRadius.name)
            }
        }

    /**
     * statusBarColor and statusBarMode are independent entries. Neither getter derives a value
     * from the other.
     */
    override var statusBarColor: String?
        get() = keyValueMap[this::statusBarColor.name] as? String
        set(value) {
            if (value != null) {
                keyValueMap[this::statusBarColor.name] = value
            } else {
                keyValueMap.remove(this::statusBarColor.name)
            }
        }

    override var statusBarMode: String?
        get() = keyValueMap[this::statusBarMode.name] as? String
        set(value) {
            if (value != null) {
                keyValueMap[this::statusBarMode.name] = value
            } else {
                keyValueMap.remove(this::statusBarMode.name)
            }
        }

    override var isSticky: Boolean?
        get() = keyValueMap[this::isSticky.name] as? Boolean
        set(value) {
            if (value != null) {
                keyValueMap[this::isSticky.name] = value
            } else {
                keyValueMap.remove(this::isSticky.name)
            }
        }

    override var stringImage_disabled: String?
        get() = keyValueMap[this::stringImage_disabled.name] as? String
        set(value) {
            if (value != null) {
                keyValueMap[this::stringImage_disabled.name] = value
            } else {
                keyValueMap.remove(this::stringImage_disabled.name)
            }
        }

    override var stringImage_inactive: String?
        get() = keyValueMap[this::stringImage_inactive.name] as? String
        set(value) {
            if (value != null) {
                keyValueMap[this::stringImage_inactive.name] = value
            } else {
                keyValueMap.remove(this::stringImage_inactive.name)
            }
        }

    /**
     * stringURL and stringUrl differ only in letter case, and map keys compare case-sensitively.
     * They are therefore two separate entries, and a value written through one is never seen by
     * the other.
     */
    override var stringURL: String?
        get() = keyValueMap[this::stringURL.name] as? String
        set(value) {
            if (value != null) {
                keyValueMap[this::stringURL.name] = value
            } else {
                keyValueMap.remove(this::stringURL.name)
            }
        }

    override var stringUrl: String?
        get() = keyValueMap[this::stringUrl.name] as? String
        set(value) {
            if (value != null) {
                keyValueMap[this::stringUrl.name] = value
            } else {
                keyValueMap.remove(this::stringUrl.name)
            }
        }

    /**
     * Each of the three gradient properties uses its own key. A getter returns only its own entry
     * and never falls back to styleGradient when styleGradient_pressed or styleGradient_selected
     * is absent.
     */
    override var styleGradient: GradientStyle?
        get() = keyValueMap[this::styleGradient.name] as? GradientStyle
        set(value) {
            if (value != null) {
                keyValueMap[this::styleGradient.name] = value
            } else {
                keyValueMap.remove(this::styleGradient.name)
            }
        }

    override var styleGradient_pressed: GradientStyle?
        get() = keyValueMap[this::styleGradient_pressed.name] as? GradientStyle
        set(value) {
            if (value != null) {
                keyValueMap[this::styleGradient_pressed.name] = value
            } else {
                keyValueMap.remove(this::styleGradient_pressed.name)
            }
        }

    override var styleGradient_selected: GradientStyle?
        get() = keyValueMap[this::styleGradient_selected.name] as? GradientStyle
        set(value) {
            if (value != null) {
                keyValueMap[this::styleGradient_selected.name] = value
            } else {
                keyValueMap.remove(this::styleGradient_selected.name)
            }
        }

    /**
     * switchBackgroundColor, switchColor and switchColorTint are three separate keys. Nothing here
     * derives one from another.
     */
    override var switchBackgroundColor: String?
        get() = keyValueMap[this::switchBackgroundColor.name] as? String
        set(value) {
            if (value != null) {
                keyValueMap[this::switchBackgroundColor.name] = value
            } else {
                keyValueMap.remove(this::switchBackgroundColor.name)
            }
        }

    override var switchColor: String?
        get() = keyValueMap[this::switchColor.name] as? String
        set(value) {
            if (value != null) {
                keyValueMap[this::switchColor.name] = value
            } else {
                keyValueMap.remove(this::switchColor.name)
            }
        }

    override var switchColorTint: String?
        get() = keyValueMap[this::switchColorTint.name] as? String
        set(value) {
            if (value != null) {
                keyValueMap[this::switchColorTint.name] = value
            } else {
                keyValueMap.remove(this::switchColorTint.name)
            }
        }

    /**
     * as? Style also accepts any subclass, so another SimplifiedStyle can be stored here, nested
     * inside this one's map.
     */
    override var switchStyle: Style?
        get() = keyValueMap[this::switchStyle.name] as? Style
        set(value) {
            if (value != null) {
                keyValueMap[this::switchStyle.name] = value
            } else {
                keyValueMap.remove(this::switchStyle.name)
            }
        }

    override var tabBarBackgroundColor: String?
        get() = keyValueMap[this::tabBarBackgroundColor.name] as? String
        set(value) {
            if (value != null) {
                keyValueMap[this::tabBarBackgroundColor.name] = value
            } else {
                keyValueMap.remove(this::tabBarBackgroundColor.name)
            }
        }

    /**
     * The font setting is held as a whole Style object. The getter returns whatever Style was
     * stored, and a stored String reads as null.
     */
    override var tabBarFont: Style?
        get() = keyValueMap[this::tabBarFont.name] as? Style
        set(value) {
            if (value != null) {
                keyValueMap[this::tabBarFont.name] = value
            } else {
                keyValueMap.remove(this::tabBarFont.name)
            }
        }

    override var tabHeight: Int?
        get() = keyValueMap[this::tabHeight.name] as? Int
        set(value) {
            if (value != null) {
                keyValueMap[this::tabHeight.name] = value
            } else {
                keyValueMap.remove(this::tabHeight.name)
            }
        }

    override var text: String?
        get() = keyValueMap[this::text.name] as? String
        set(value) {
            if (value != null) {
                keyValueMap[this::text.name] = value
            } else {
                keyValueMap.remove(this::text.name)
            }
        }

    /**
     * Only an Alignment instance passes the cast. A string naming an alignment reads as null.
     */
    override var textAlignment: Alignment?
        get() = keyValueMap[this::textAlignment.name] as? Alignment
        set(value) {
            if (value != null) {
                keyValueMap[this::textAlignment.name] = value
            } else {
                keyValueMap.remove(this::textAlignment.name)
            }
        }

    override var isTextAllCaps: Boolean?
        get() = keyValueMap[this::isTextAllCaps.name] as? Boolean
        set(value) {
            if (value != null) {
                keyValueMap[this::isTextAllCaps.name] = value
            } else {
                keyValueMap.remove(this::isTextAllCaps.name)
            }
        }

    override var textBackground: String?
        get() = keyValueMap[this::textBackground.name] as? String
        set(value) {
            if (value != null) {
                keyValueMap[this::textBackground.name] = value
            } else {
                keyValueMap.remove(this::textBackground.name)
            }
        }

    override var isTextBold: Boolean?
        get() = keyValueMap[this::isTextBold.name] as? Boolean
        set(value) {
            if (value != null) {
                keyValueMap[this::isTextBold.name] = value
            } else {
                keyValueMap.remove(this::isTextBold.name)
            }
        }

    /**
     * as? List<String> checks only that the entry is a List. A list of numbers passes here and
     * fails later, when an element is read as a String.
     */
    @Suppress("UNCHECKED_CAST")
    override var textBoldsType: List<String>?
        get() = keyValueMap[this::textBoldsType.name] as? List<String>
        set(value) {
            if (value != null) {
                keyValueMap[this::textBoldsType.name] = value
            } else {
                keyValueMap.remove(this::textBoldsType.name)
            }
        }

    override var textColor: String?
        get() = keyValueMap[this::textColor.name] as? String
        set(value) {
            if (value != null) {
                keyValueMap[this::textColor.name] = value
            } else {
                keyValueMap.remove(this::textColor.name)
            }
        }

    /**
     * textColors and textColor are separate keys. Setting the list does not clear the single
     * colour, and the reverse is also true.
     */
    @Suppress("UNCHECKED_CAST")
    override var textColors: List<String>?
        get() = keyValueMap[this::textColors.name] as? List<String>
        set(value) {
            if (value != null) {
                keyValueMap[this::textColors.name] = value
            } else {
                keyValueMap.remove(this::textColors.name)
            }
        }

    override var textFieldHintColor: String?
        get() = keyValueMap[this::textFieldHintColor.name] as? String
        set(value) {
            if (value != null) {
                keyValueMap[this::textFieldHintColor.name] = value
            } else {
                keyValueMap.remove(this::textFieldHintColor.name)
            }
        }

    override var textFieldImageLeft: String?
        get() = keyValueMap[this::textFieldImageLeft.name] as? String
        set(value) {
            if (value != null) {
                keyValueMap[this::textFieldImageLeft.name] = value
            } else {
                keyValueMap.remove(this::textFieldImageLeft.name)
            }
        }

    override var textFieldInputType: String?
        get() = keyValueMap[this::textFieldInputType.name] as? String
        set(value) {
            if (value != null) {
                keyValueMap[this::textFieldInputType.name] = value
            } else {
                keyValueMap.remove(this::textFieldInputType.name)
            }
        }

    /**
     * As with every nullable Boolean here, a missing key and an explicit false are different
     * states: the missing key reads as null, while a stored false reads as false.
     */
    override var isTextFieldSecured: Boolean?
        get() = keyValueMap[this::isTextFieldSecured.name] as? Boolean
        set(value) {
            if (value != null) {
                keyValueMap[this::isTextFieldSecured.name] = value
            } else {
                keyValueMap.remove(this::isTextFieldSecured.name)
            }
        }

    /**
     * textSize accepts only an Int entry. A size stored as a Float such as 14.5 reads as null.
     */
    override var textSize: Int?
        get() = keyValueMap[this::textSize.name] as? Int
        set(value) {
            if (value != null) {
                keyValueMap[this::textSize.name] = value
            } else {
                keyValueMap.remove(this::textSize.name)
            }
        }

    override var isTextUnderline: Boolean?
        get() = keyValueMap[this::isTextUnderline.name] as? Boolean
        set(value) {
            if (value != null) {
                keyValueMap[this::isTextUnderline.name] = value
            } else {
                keyValueMap.remove(this::isTextUnderline.name)
            }
        }

    /**
     * Returned exactly as stored. Nothing here checks that the string is a valid time pattern.
     */
    override var timeFormat: String?
        get() = keyValueMap[this::timeFormat.name] as? String
        set(value) {
            if (value != null) {
                keyValueMap[this::timeFormat.name] = value
            } else {
                keyValueMap.remove(this::timeFormat.name)
            }
        }

    override var tintColor: String?
        get() = keyValueMap[this::tintColor.name] as? String
        set(value) {
            if (value != null) {
                keyValueMap[this::tintColor.name] = value
            } else {
                keyValueMap.remove(this::tintColor.name)
            }
        }

    override var topBarLeftImage: String?
        get() = keyValueMap[this::topBarLeftImage.name] as? String
        set(value) {
            if (value != null) {
                keyValueMap[this::topBarLeftImage.name] = value
            } else {
                keyValueMap.remove(this::topBarLeftImage.name)
            }
        }

    override var topBarRightImage: String?
        get() = keyValueMap[this::topBarRightImage.name] as? String
        set(value) {
            if (value != null) {
                keyValueMap[this::topBarRightImage.name] = value
            } else {
                keyValueMap.remove(this::topBarRightImage.name)
            }
        }

    /**
     * A missing key or a non-Boolean entry reads as false. Callers therefore cannot tell an unset
     * flag from an explicit false.
     */
    override var topBarScrollingEnable: Boolean
        get() = keyValueMap[this::topBarScrollingEnable.name] as? Boolean ?: false
        set(value) {
            // With no null to handle, the setter always writes. After any assignment the key
            // exists, even for false, unlike the nullable properties, which drop their key.
            keyValueMap[this::topBarScrollingEnable.name] = value
        }

    /**
     * type is an ordinary entry in the same map, read only as a String. Nothing in this class
     * switches on it.
     */
    override var type: String?
        get() = keyValueMap[this::type.name] as? String
        set(value) {
            if (value != null) {
                keyValueMap[this::type.name] = value
            } else {
                keyValueMap.remove(this::type.name)
            }
        }

    /**
     * unSelectedTabBarElementColor and unselectedTabIndicatorColor capitalise "selected"
     * differently. Each key is its property name exactly, so anything that reads the map by key
     * must use both spellings as written.
     */
    override var unSelectedTabBarElementColor: String?
        get() = keyValueMap[this::unSelectedTabBarElementColor.name] as? String
        set(value) {
            if (value != null) {
                keyValueMap[this::unSelectedTabBarElementColor.name] = value
            } else {
                keyValueMap.remove(this::unSelectedTabBarElementColor.name)
            }
        }

    override var unselectedTabIndicatorColor: String?
        get() = keyValueMap[this::unselectedTabIndicatorColor.name] as? String
        set(value) {
            if (value != null) {
                keyValueMap[this::unselectedTabIndicatorColor.name] = value
            } else {
                keyValueMap.remove(this::unselectedTabIndicatorColor.name)
            }
        }

    /**
     * urlHidePasswordToggle and urlShowPasswordToggle are two separate entries. Setting one never
     * fills or clears the other.
     */
    override var urlHidePasswordToggle: String?
        get() = keyValueMap[this::urlHidePasswordToggle.name] as? String
        set(value) {
            if (value != null) {
                keyValueMap[this::urlHidePasswordToggle.name] = value
            } else {
                keyValueMap.remove(this::urlHidePasswordToggle.name)
            }
        }

    override var urlOpenMode: String?
        get() = keyValueMap[this::urlOpenMode.name] as? String
        set(value) {
            if (value != null) {
                keyValueMap[this::urlOpenMode.name] = value
            } else {
                keyValueMap.remove(this::urlOpenMode.name)
            }
        }

    override var urlShowPasswordToggle: String?
        get() = keyValueMap[this::urlShowPasswordToggle.name] as? String
        set(value) {
            if (value != null) {
                keyValueMap[this::urlShowPasswordToggle.name] = value
            } else {
                keyValueMap.remove(this::urlShowPasswordToggle.name)
            }
        }

    override var userInfoFormat: String?
        get() = keyValueMap[this::userInfoFormat.name] as? String
        set(value) {
            if (value != null) {
                keyValueMap[this::userInfoFormat.name] = value
            } else {
                keyValueMap.remove(this::userInfoFormat.name)
            }
        }

    /**
     * verticalBarFont holds a whole Style. A stored value of any other type reads as null.
     */
    override var verticalBarFont: Style?
        get() = keyValueMap[this::verticalBarFont.name] as? Style
        set(value) {
            if (value != null) {
                keyValueMap[this::verticalBarFont.name] = value
            } else {
                keyValueMap.remove(this::verticalBarFont.name)
            }
        }

    /**
     * verticalPercent reads only a Float. A whole number such as 50 stored as an Int reads as
     * null.
     */
    override var verticalPercent: Float?
        get() = keyValueMap[this::verticalPercent.name] as? Float
        set(value) {
            if (value != null) {
                keyValueMap[this::verticalPercent.name] = value
            } else {
                keyValueMap.remove(this::verticalPercent.name)
            }
        }

    /**
     * A missing key or a non-String entry reads as an empty string. Callers cannot tell an unset
     * position from one explicitly set to an empty string.
     */
    override var verticalPosition: String
        get() = keyValueMap[this::verticalPosition.name] as? String ?: ""
        set(value) {
            // Always written, so the key is present after any assignment, including an empty
            // string.
            keyValueMap[this::verticalPosition.name] = value
        }

    override var viewImage: String?
        get() = keyValueMap[this::viewImage.name] as? String
        set(value) {
            if (value != null) {
                keyValueMap[this::viewImage.name] = value
            } else {
                // Removing the key rather than storing null means the map never holds a null entry
                // for viewImage, matching every other nullable property in this class.
                keyValueMap.remove(this::viewImage.name)
            }
        }
}
