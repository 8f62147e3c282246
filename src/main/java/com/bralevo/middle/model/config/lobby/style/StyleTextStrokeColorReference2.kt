/*
 * Reads and writes textStrokeColor through the receiver cast to Style; a receiver of any other
 * class, or a non-String value, makes the cast throw.
 */
package com.bralevo.middle.model.config.lobby.style

import kotlin.jvm.internal.MutablePropertyReference0Impl

class StyleTextStrokeColorReference2(receiver: Any?) : MutablePropertyReference0Impl(receiver, Style::class.java, "textStrokeColor",
    "getTextStrokeColor()Ljava/lang/String;", 0) {
  override fun get(): Any? = (receiver as Style).textStrokeColor

  override fun set(value: Any?) {
    (receiver as Style).textStrokeColor = value as kotlin.String?
  }
}
