/*
 * Gives read and write access to textFieldInputType on the Style passed as receiver; a non-Style
 * receiver or a non-String value fails the cast, while null is stored.
 */
package com.bralevo.middle.model.config.lobby.style

import kotlin.jvm.internal.MutablePropertyReference0Impl

class StyleTextFieldInputTypeReference1(receiver: Any?) : MutablePropertyReference0Impl(receiver, Style::class.java, "textFieldInputType",
    "getTextFieldInputType()Ljava/lang/String;", 0) {
  override fun get(): Any? = (receiver as Style).textFieldInputType

  override fun set(value: Any?) {
    (receiver as Style).textFieldInputType = value as kotlin.String?
  }
}
