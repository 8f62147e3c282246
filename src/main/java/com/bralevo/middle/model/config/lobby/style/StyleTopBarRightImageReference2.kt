/*
 * Reads and writes topBarRightImage through the receiver cast to Style; a receiver of any other
 * class, or a non-String value, makes the cast throw.
 */
package com.bralevo.middle.model.config.lobby.style

import kotlin.jvm.internal.MutablePropertyReference0Impl

class StyleTopBarRightImageReference2(receiver: Any?) : MutablePropertyReference0Impl(receiver, Style::class.java, "topBarRightImage",
    "getTopBarRightImage()Ljava/lang/String;", 0) {
  override fun get(): Any? = (receiver as Style).topBarRightImage

  override fun set(value: Any?) {
    (receiver as Style).topBarRightImage = value as kotlin.String?
  }
}
