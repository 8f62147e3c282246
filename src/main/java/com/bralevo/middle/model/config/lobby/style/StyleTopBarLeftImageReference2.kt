/*
 * Reads and writes topBarLeftImage through the receiver cast to Style; a receiver of any other
 * class, or a non-String value, makes the cast throw.
 */
package com.bralevo.middle.model.config.lobby.style

import kotlin.jvm.internal.MutablePropertyReference0Impl

class StyleTopBarLeftImageReference2(receiver: Any?) : MutablePropertyReference0Impl(receiver, Style::class.java, "topBarLeftImage",
    "getTopBarLeftImage()Ljava/lang/String;", 0) {
  override fun get(): Any? = (receiver as Style).topBarLeftImage

  override fun set(value: Any?) {
    (receiver as Style).topBarLeftImage = value as kotlin.String?
  }
}
