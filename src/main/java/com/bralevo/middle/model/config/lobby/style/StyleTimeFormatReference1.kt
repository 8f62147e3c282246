/*
 * Exposes timeFormat of the bound Style for reading and writing; set stores null unchanged, and a
 * non-String value throws ClassCastException.
 */
package com.bralevo.middle.model.config.lobby.style

import kotlin.jvm.internal.MutablePropertyReference0Impl

class StyleTimeFormatReference1(receiver: Any?) : MutablePropertyReference0Impl(receiver, Style::class.java, "timeFormat",
    "getTimeFormat()Ljava/lang/String;", 0) {
  override fun get(): Any? = (receiver as Style).timeFormat

  override fun set(value: Any?) {
    (receiver as Style).timeFormat = value as kotlin.String?
  }
}
