/*
 * Reads and writes tintColor through the receiver cast to Style; a receiver of any other class, or
 * a non-String value, makes the cast throw.
 */
package com.bralevo.middle.model.config.lobby.style

import kotlin.jvm.internal.MutablePropertyReference0Impl

class StyleTintColorReference2(receiver: Any?) : MutablePropertyReference0Impl(receiver, Style::class.java, "tintColor",
    "getTintColor()Ljava/lang/String;", 0) {
  override fun get(): Any? = (receiver as Style).tintColor

  override fun set(value: Any?) {
    (receiver as Style).tintColor = value as kotlin.String?
  }
}
