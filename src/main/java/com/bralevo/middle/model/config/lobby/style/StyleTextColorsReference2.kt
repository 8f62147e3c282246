/*
 * Exposes the textColors list of a bound Style receiver for reading and writing; set checks only
 * that the value is a List, not the type of its elements.
 */
package com.bralevo.middle.model.config.lobby.style

import kotlin.jvm.internal.MutablePropertyReference0Impl

class StyleTextColorsReference2(receiver: Any?) : MutablePropertyReference0Impl(receiver, Style::class.java, "textColors",
    "getTextColors()Ljava/util/List;", 0) {
  override fun get(): Any? = (receiver as Style).textColors

  override fun set(value: Any?) {
    (receiver as Style).textColors = value as kotlin.collections.List<kotlin.String>?
  }
}
