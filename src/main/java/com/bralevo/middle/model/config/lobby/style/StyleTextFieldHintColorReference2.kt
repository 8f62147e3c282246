/*
 * Reads and writes textFieldHintColor through the receiver cast to Style; set stores null as is
 * and throws ClassCastException for any value that is not a String.
 */
package com.bralevo.middle.model.config.lobby.style

import kotlin.jvm.internal.MutablePropertyReference0Impl

class StyleTextFieldHintColorReference2(receiver: Any?) : MutablePropertyReference0Impl(receiver, Style::class.java, "textFieldHintColor",
    "getTextFieldHintColor()Ljava/lang/String;", 0) {
  override fun get(): Any? = (receiver as Style).textFieldHintColor

  override fun set(value: Any?) {
    (receiver as Style).textFieldHintColor = value as kotlin.String?
  }
}
