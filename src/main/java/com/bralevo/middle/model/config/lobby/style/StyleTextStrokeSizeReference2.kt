/*
 * Reads and writes textStrokeSize through the receiver cast to Style; null passes the nullable Int
 * cast, and a non-Int value throws ClassCastException.
 */
package com.bralevo.middle.model.config.lobby.style

import kotlin.jvm.internal.MutablePropertyReference0Impl

class StyleTextStrokeSizeReference2(receiver: Any?) : MutablePropertyReference0Impl(receiver, Style::class.java, "textStrokeSize",
    "getTextStrokeSize()Ljava/lang/Integer;", 0) {
  override fun get(): Any? = (receiver as Style).textStrokeSize

  override fun set(value: Any?) {
    (receiver as Style).textStrokeSize = value as kotlin.Int?
  }
}
