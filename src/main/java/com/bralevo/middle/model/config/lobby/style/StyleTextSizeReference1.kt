/*
 * Gets and sets textSize on the bound Style; set accepts a nullable Int, so null is stored while
 * other types throw.
 */
package com.bralevo.middle.model.config.lobby.style

import kotlin.jvm.internal.MutablePropertyReference0Impl

class StyleTextSizeReference1(receiver: Any?) : MutablePropertyReference0Impl(receiver, Style::class.java, "textSize",
    "getTextSize()Ljava/lang/Integer;", 0) {
  override fun get(): Any? = (receiver as Style).textSize

  override fun set(value: Any?) {
    (receiver as Style).textSize = value as kotlin.Int?
  }
}
