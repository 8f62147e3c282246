package com.bralevo.middle.model.config.lobby.style

import com.bralevo.middle.model.LobbyAction
import com.bralevo.unified.commons.model.OrderedJSONObject
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SimplifiedStyle : Style() {

    //region Simple properties
    
    final override var isTextBold: Boolean? = null
        get() {
            // Read once so the checks below see one consistent value of the backing field.
            val localRes = field
            // The property name is the map key, so renaming the property changes the key that
            // setters, parents and this getter share.
            val key = ::isTextBold.name

            // If we have overriden this value in the key value map then return that
            if (keyValueMap.containsKey(key))
                // An entry in keyValueMap wins over the backing field, including a stored null.
                return keyValueMap[key] as Boolean?

            // If local value defined then we can return it immediately
            if (localRes != null)
                // A non-null backing field is returned without being copied into keyValueMap, so
                // the parent is never consulted while it is set.
                return localRes

            // Otherwise looking in the parent style if any, return the value found and remember in 'keyValueMap'
            parentStyle?.keyValueMap?.get(key)?.let {
                keyValueMap[key] = it
                // The parent entry is cast to non-null Boolean; an entry of another type throws
                // ClassCastException, and it has already been cached in keyValueMap before the
                // cast.
                return it as Boolean
            }

            // If any of the above not true then return the default value for low-level types and remember it
            return (when(Boolean::class){
                Int::class -> 0
                Boolean::class -> false
                else -> null
            }).also { keyValueMap[key] = it } as Boolean?
        }
    /**
     * Same lookup order and caching as isTextBold: map, backing field, parent map, then false
     * cached.
     */
    final override var isTextFieldSecured: Boolean? = null
        get() {
            val localRes = field
            val key = ::isTextFieldSecured.name

            // If we have overriden this value in the key value map then return that
            if (keyValueMap.containsKey(key))
                return keyValueMap[key] as Boolean?

            // If local value defined then we can return it immediately
            if (localRes != null)
                return localRes

            // Otherwise looking in the parent style if any, return the value found and remember in 'keyValueMap'
            parentStyle?.keyValueMap?.get(key)?.let {
                keyValueMap[key] = it
                return it as Boolean
            }

            // If any of the above not true then return the default value for low-level types and remember it
            return (when(Boolean::class){
                Int::class -> 0
                Boolean::class -> false
                else -> null
            }).also { keyValueMap[key] = it } as Boolean?
        }
    /**
     * Same lookup order and caching as isTextBold: map, backing field, parent map, then false
     * cached.
     */
    final override var isTextUnderline: Boolean? = null
        get() {
            val localRes = field
            val key = ::isTextUnderline.name

            // If we have overriden this value in the key value map then return that
            if (keyValueMap.containsKey(key))
                return keyValueMap[key] as Boolean?

            // If local value defined then we can return it immediately
            if (localRes != null)
                return localRes

            // Otherwise looking in the parent style if any, return the value found and remember in 'keyValueMap'
            parentStyle?.keyValueMap?.get(key)?.let {
                keyValueMap[key] = it
                return it as Boolean
            }

            // If any of the above not true then return the default value for low-level types and remember it
            return (when(Boolean::class){
                Int::class -> 0
                Boolean::class -> false
                else -> null
            }).also { keyValueMap[key] = it } as Boolean?
        }

    /**
     * Setters write only to keyValueMap, keyed by the property name; a null value removes the
     * entry so the getter falls back to the backing field and then the parent.
     */
    final override fun setAction(value: LobbyAction?){
        ::action.let { if(value != null) keyValueMap[it.name] = value else keyValueMap.remove(it.name) }
    }

    final override fun setAdjustCategoryTitleSize(value: Boolean?){
        ::adjustCategoryTitleSize.let { if(value != null) keyValueMap[it.name] = value else keyValueMap.remove(it.name) }
    }

    /**
     * A non-null parameter means this value is always stored and can never be cleared from
     * keyValueMap through this setter.
     */
    final override fun setApplyInstallerBackgroundColor(value: Boolean){
        ::applyInstallerBackgroundColor.let { keyValueMap[it.name] = value }
    }

    /**
     * Non-null parameter, so the entry is always written and never removed here.
     */
    final override fun setApplyInstallerTextColor(value: Boolean){
        ::applyInstallerTextColor.let { keyValueMap[it.name] = value }
    }

    final override fun setBackgroundActivatedColor(value: String?){
        ::backgroundActivatedColor.let { if(value != null) keyValueMap[it.name] = value else keyValueMap.remove(it.name) }
    }

    final override fun setBackgroundActivatedColorAlpha(value: String?){
        ::backgroundActivatedColorAlpha.let { if(value != null) keyValueMap[it.name] = value else keyValueMap.remove(it.name) }
    }

    final override fun setBackgroundColor(value: String?){
        ::backgroundColor.let { if(value != null) keyValueMap[it.name] = value else keyValueMap.remove(it.name) }
    }

    final override fun setBackgroundColorAlpha(value: String?){
        ::backgroundColorAlpha.let { if(value != null) keyValueMap[it.name] = value else keyValueMap.remove(it.name) }
    }

    final override fun setBackgroundImageLandscape(value: String?){
        ::backgroundImageLandscape.let { if(value != null) keyValueMap[it.name] = value else keyValueMap.remove(it.name) }
    }

    final override fun setBackgroundImagePortrait(value: String?){
        ::backgroundImagePortrait.let { if(value != null) keyValueMap[it.name] = value else keyValueMap.remove(it.name) }
    }

    final override fun setBackgroundSelectedTab(value: String?){
        ::backgroundSelectedTab.let { if(value != null) keyValueMap[it.name] = value else keyValueMap.remove(it.name) }
    }

    final override fun setBackground_description_color(value: String?){
        ::background_description_color.let { if(value != null) keyValueMap[it.name] = value else keyValueMap.remove(it.name) }
    }

    final override fun setBalanceType(value: String?){
        ::balanceType.let { if(value != null) keyValueMap[it.name] = value else keyValueMap.remove(it.name) }
    }

    /**
     * The nested object is stored as the same reference passed in, so later changes to it are
     * visible through this style.
     */
    final override fun setBalance_contentContent(value: OrderedJSONObject<Style>?){
        ::balance_contentContent.let { if(value != null) keyValueMap[it.name] = value else keyValueMap.remove(it.name) }
    }

    final override fun setBorderColor(value: String?){
        ::borderColor.let { if(value != null) keyValueMap[it.name] = value else keyValueMap.remove(it.name) }
    }

    final override fun setBorderHighlightColor(value: String?){
        ::borderHighlightColor.let { if(value != null) keyValueMap[it.name] = value else keyValueMap.remove(it.name) }
    }

    final override fun setBorderSize(value: Int?){
        ::borderSize.let { if(value != null) keyValueMap[it.name] = value else keyValueMap.remove(it.name) }
    }

    /**
     * The list is stored as passed; a caller that mutates it afterwards changes what this style
     * returns.
     */
    final override fun setButtonBorderColors(value: List<String>?){
        ::buttonBorderColors.let { if(value != null) keyValueMap[it.name] = value else keyValueMap.remove(it.name) }
    }

    final override fun setButtonBorderPressedColor(value: String?){
        ::buttonBorderPressedColor.let { if(value != null) keyValueMap[it.name] = value else keyValueMap.remove(it.name) }
    }

    final override fun setButtonColorDisabled(value: String?){
        ::buttonColorDisabled.let { if(value != null) keyValueMap[it.name] = value else keyValueMap.remove(it.name) }
    }

    /**
     * Stored as the same object passed in, like the other non-primitive setters.
     */
    final override fun setButtonColors(value: OrderedJSONObject<String>?){
        ::buttonColors.let { if(value != null) keyValueMap[it.name] = value else keyValueMap.remove(it.name) }
    }

    final override fun setButtonFontColorDisabled(value: String?){
        ::buttonFontColorDisabled.let { if(value != null) keyValueMap[it.name] = value else keyValueMap.remove(it.name) }
    }

    final override fun setButtonFontColorPressed(value: String?){
        ::buttonFontColorPressed.let { if(value != null) keyValueMap[it.name] = value else keyValueMap.remove(it.name) }
    }

    final override fun setButtonImage(value: String?){
        ::buttonImage.let { if(value != null) keyValueMap[it.name] = value else keyValueMap.remove(it.name) }
    }

    final override fun setButtonImageActivated(value: String?){
        ::buttonImageActivated.let { if(value != null) keyValueMap[it.name] = value else keyValueMap.remove(it.name) }
    }

    final override fun setButtonImageDefault(value: String?){
        ::buttonImageDefault.let { if(value != null) keyValueMap[it.name] = value else keyValueMap.remove(it.name) }
    }

    final override fun setButtonImageEnabled(value: String?){
        ::buttonImageEnabled.let { if(value != null) keyValueMap[it.name] = value else keyValueMap.remove(it.name) }
    }

    final override fun setButtonImagePressed(value: String?){
        ::buttonImagePressed.let { if(value != null) keyValueMap[it.name] = value else keyValueMap.remove(it.name) }
    }

    final override fun setButtonImageSelected(value: String?){
        ::buttonImageSelected.let { if(value != null) keyValueMap[it.name] = value else keyValueMap.remove(it.name) }
    }

    final override fun setButtonLeftIcon(value: String?){
        ::buttonLeftIcon.let { if(value != null) keyValueMap[it.name] = value else keyValueMap.remove(it.name) }
    }

    final override fun setButtonLeftIconSelected(value: String?){
        ::buttonLeftIconSelected.let { if(value != null) keyValueMap[it.name] = value else keyValueMap.remove(it.name) }
    }

    final override fun setButtonRightIcon(value: String?){
        ::buttonRightIcon.let { if(value != null) keyValueMap[it.name] = value else keyValueMap.remove(it.name) }
    }

    final override fun setButtonSelectedColor(value: String?){
        ::buttonSelectedColor.let { if(value != null) keyValueMap[it.name] = value else keyValueMap.remove(it.name) }
    }

    final override fun setButtonsType(value: String?){
        ::buttonsType.let { if(value != null) keyValueMap[it.name] = value else keyValueMap.remove(it.name) }
    }

    /**
     * The list is stored as passed, so mutating it afterwards alters this style's value.
     */
    final override fun setCategoryBackgroundImages(value: List<String>?){
        ::categoryBackgroundImages.let { if(value != null) keyValueMap[it.name] = value else keyValueMap.remove(it.name) }
    }

    final override fun setCategoryButtonType(value: String?){
        ::categoryButtonType.let { if(value != null) keyValueMap[it.name] = value else keyValueMap.remove(it.name) }
    }

    final override fun setCategoryStyle(value: String?){
        ::categoryStyle.let { if(value != null) keyValueMap[it.name] = value else keyValueMap.remove(it.name) }
    }

    final override fun setClipPadding(value: Boolean?){
        ::clipPadding.let { if(value != null) keyValueMap[it.name] = value else keyValueMap.remove(it.name) }
    }

    final override fun setColor1(value: String?){
        ::color1.let { if(value != null) keyValueMap[it.name] = value else keyValueMap.remove(it.name) }
    }

    final override fun setColor2(value: String?){
        ::color2.let { if(value != null) keyValueMap[it.name] = value else keyValueMap.remove(it.name) }
    }

    final override fun setColor3(value: String?){
        ::color3.let { if(value != null) keyValueMap[it.name] = value else keyValueMap.remove(it.name) }
    }

    final override fun setColor4(value: String?){
        ::color4.let { if(value != null) keyValueMap[it.name] = value else keyValueMap.remove(it.name) }
    }

    final override fun setColorBackground_highlighted(value: String?){
        ::colorBackground_highlighted.let { if(value != null) keyValueMap[it.name] = value else keyValueMap.remove(it.name) }
    }

    final override fun setColorBackground_pressed(value: String?){
        ::colorBackground_pressed.let { if(value != null) keyValueMap[it.name] = value else keyValueMap.remove(it.name) }
    }

    final override fun setColorProgressCompleted(value: String?){
        ::colorProgressCompleted.let { if(value != null) keyValueMap[it.name] = value else keyValueMap.remove(it.name) }
    }

    final override fun setColorThumb_unselected_android(value: String?){
        ::colorThumb_unselected_android.let { if(value != null) keyValueMap[it.name] = value else keyValueMap.remove(it.name) }
    }

    final override fun setColumnSpacing(value: Int?){
        ::columnSpacing.let { if(value != null) keyValueMap[it.name] = value else keyValueMap.remove(it.name) }
    }

    final override fun setContentDescription(value: String?){
        ::contentDescription.let { if(value != null) keyValueMap[it.name] = value else keyValueMap.remove(it.name) }
    }

    final override fun setCornerRadius(value: Int?){
        ::cornerRadius.let { if(value != null) keyValueMap[it.name] = value else keyValueMap.remove(it.name) }
    }

    /**
     * Keyed by the name of isDefault, not of this setter, so it shares the entry that the
     * isDefault property reads.
     */
    final override fun setDefault(value: Boolean?){
        ::isDefault.let { if(value != null) keyValueMap[it.name] = value else keyValueMap.remove(it.name) }
    }

    final override fun setDefaultText(value: String?){
        ::defaultText.let { if(value != null) keyValueMap[it.name] = value else keyValueMap.remove(it.name) }
    }

    final override fun setDividerBackgroundColor(value: String?){
        ::dividerBackgroundColor.let { if(value != null) keyValueMap[it.name] = value else keyValueMap.remove(it.name) }
    }

    final override fun setDividerColor(value: String?){
        ::dividerColor.let { if(value != null) keyValueMap[it.name] = value else keyValueMap.remove(it.name) }
    }

    /**
     * A nested style is stored as the given reference; it is not given this style as its parent
     * here.
     */
    final override fun setDoneButtonStyle(value: Style?){
        ::doneButtonStyle.let { if(value != null) keyValueMap[it.name] = value else keyValueMap.remove(it.name) }
    }

    final override fun setDotsMenuDividerColor(value: String?){
        ::dotsMenuDividerColor.let { if(value != null) keyValueMap[it.name] = value else keyValueMap.remove(it.name) }
    }

    final override fun setDropDownItemType(value: String?){
        ::dropDownItemType.let { if(value != null) keyValueMap[it.name] = value else keyValueMap.remove(it.name) }
    }

    final override fun setDropDownType(value: String?){
        ::dropDownType.let { if(value != null) keyValueMap[it.name] = value else keyValueMap.remove(it.name) }
    }

    final override fun setDuration(value: Int?){
        ::duration.let { if(value != null) keyValueMap[it.name] = value else keyValueMap.remove(it.name) }
    }

    final override fun setElementId(value: String?){
        ::elementId.let { if(value != null) keyValueMap[it.name] = value else keyValueMap.remove(it.name) }
    }

    final override fun setElevation(value: Int?){
        ::elevation.let { if(value != null) keyValueMap[it.name] = value else keyValueMap.remove(it.name) }
    }

    final override fun setEmptyListExplanationType(value: String?){
        ::emptyListExplanationType.let { if(value != null) keyValueMap[it.name] = value else keyValueMap.remove(it.name) }
    }

    final override fun setErrorColor(value: String?){
        ::errorColor.let { if(value != null) keyValueMap[it.name] = value else keyValueMap.remove(it.name) }
    }

}
