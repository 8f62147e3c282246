/*
 * Exposes unselectedTabIndicatorColor of the bound Style for reading and writing; set stores null
 * unchanged, and a value that is not a String throws ClassCastException before the property
 * changes.
 */
package com.bralevo.middle.model.config.lobby.style

import kotlin.jvm.internal.MutablePropertyReference0Impl

class StyleUnselectedTabIndicatorColorReference1(receiver: Any?) : MutablePropertyReference0Impl(receiver, Style::class.java,
    "unselectedTabIndicatorColor", "getUnselectedTabIndicatorColor()Ljava/lang/String;", 0) {
  override fun get(): Any? = (receiver as Style).unselectedTabIndicatorColor

  override fun set(value: Any?) {
    (receiver as Style).unselectedTabIndicatorColor = value as kotlin.String?
  }
}
