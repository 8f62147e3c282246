package com.bralevo.middle.model.menu

import com.bralevo.middle.model.config.NullableDelegateProperty
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.commons.model.OrderedJSONObject

// The keyValueMap-backed properties of MenuStyle, one for each kind of value it holds.
internal fun boolean() = NullableDelegateProperty<Boolean>()

internal fun string() = NullableDelegateProperty<String>()

internal fun <T : Style> style() = NullableDelegateProperty<T>()

internal fun <T> map() = NullableDelegateProperty<OrderedJSONObject<T>>()
