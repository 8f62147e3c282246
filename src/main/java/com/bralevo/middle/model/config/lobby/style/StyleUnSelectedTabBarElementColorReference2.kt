/*
 * Reads and writes unSelectedTabBarElementColor through the receiver cast to Style; a receiver of
 * any other class, or a value that is not a String, makes the cast throw before anything is
 * stored.
 */
package com.bralevo.middle.model.config.lobby.style

import kotlin.jvm.internal.MutablePropertyReference0Impl

class StyleUnSelectedTabBarElementColorReference2(receiver: Any?) : MutablePropertyReference0Impl(receiver, Style::class.java,
    "unSelectedTabBarElementColor", "getUnSelectedTabBarElementColor()Ljava/lang/String;", 0) {
  override fun get(): Any? = (receiver as Style).unSelectedTabBarElementColor

  override fun set(value: Any?) {
    (receiver as Style).unSelectedTabBarElementColor = value as kotlin.String?
  }
}
