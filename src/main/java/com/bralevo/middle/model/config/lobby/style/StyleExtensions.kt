/*
 * Extension helpers that build or adjust Style objects: taking selected game-item entries from a
 * parent, filling gaps from a shared style, overlaying a content rule's text and icons, and
 * deriving variants such as a selected-button state.
 */
package com.bralevo.middle.model.config.lobby.style

import com.bralevo.middle.model.config.lobby.ContentRule

/**
 * Parent values overwrite the receiver's, while a null parent or a key the parent lacks leaves
 * that entry unchanged.
 */
fun Style.applyCommonGameInfoStyle(parent: Style?) {
    if (null != parent) {
        parent["button:game_button"]?.let {
            keyValueMap["button:game_button"] = it
        }
        parent["button:game_demo_button"]?.let {
            keyValueMap["button:game_demo_button"] = it
        }
        parent["loading_bar:progress_game_item_download"]?.let {
            keyValueMap["loading_bar:progress_game_item_download"] = it
        }
    }
}

fun Style.applyStyle(sharedStyle: Style) {
    // Receiver keys win, so {a:1} with shared {a:2,b:3} gives {a:1,b:3}.
    sharedStyle.entries.filterNot {
        containsKey(it.key)
    }.forEach {
        keyValueMap[it.key] = it.value
    }
}

fun Style.mergeWith(rule: ContentRule): Style {
    return Style(this).apply {
        text = rule.text
        buttonLeftIcon = rule.image
        buttonLeftIconSelected = rule.imageSelected
    }
}

fun Style.moveImageFromBG(): Style = Style(this).apply {
    buttonImage?.let {
        buttonLeftIcon = it
        buttonImage = null
    }
}

/**
 * Background color, text color and left icon each swap with their selected counterpart, while
 * borderColor takes the pressed-border color.
 */
fun Style.toButtonSelectedState(): Style = Style(this).apply {
    val colorTemp = backgroundColor
    backgroundColor = buttonSelectedColor
    buttonSelectedColor = colorTemp
    borderColor = buttonBorderPressedColor
    val textColorTemp = textColor
    textColor = labelColorSelected
    labelColorSelected = textColorTemp
    val temp = buttonLeftIcon
    buttonLeftIcon = buttonLeftIconSelected
    buttonLeftIconSelected = temp
    val gradient = gradientStyle
    styleGradient = gradientStyleSelected
    styleGradient_selected = gradient
}

fun Style.toSimpleLabelStyle(): Style = Style(this)
