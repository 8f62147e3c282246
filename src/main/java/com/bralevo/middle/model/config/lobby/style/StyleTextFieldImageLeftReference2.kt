/*
 * Reads and writes textFieldImageLeft through the receiver cast to Style; set stores null as is
 * and throws ClassCastException for any value that is not a String.
 */
package com.bralevo.middle.model.config.lobby.style

import kotlin.jvm.internal.MutablePropertyReference0Impl

class StyleTextFieldImageLeftReference2(receiver: Any?) : MutablePropertyReference0Impl(receiver, Style::class.java, "textFieldImageLeft",
    "getTextFieldImageLeft()Ljava/lang/String;", 0) {
  override fun get(): Any? = (receiver as Style).textFieldImageLeft

  override fun set(value: Any?) {
    (receiver as Style).textFieldImageLeft = value as kotlin.String?
  }
}
