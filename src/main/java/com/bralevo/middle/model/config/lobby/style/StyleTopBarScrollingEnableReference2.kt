/*
 * Reads and writes topBarScrollingEnable through the receiver cast to Style; set casts to a
 * non-null Boolean, so both null and non-Boolean values throw rather than being stored.
 */
package com.bralevo.middle.model.config.lobby.style

import kotlin.jvm.internal.MutablePropertyReference0Impl

class StyleTopBarScrollingEnableReference2(receiver: Any?) : MutablePropertyReference0Impl(receiver, Style::class.java,
    "topBarScrollingEnable", "getTopBarScrollingEnable()Z", 0) {
  override fun get(): Any? = (receiver as Style).topBarScrollingEnable

  override fun set(value: Any?) {
    (receiver as Style).topBarScrollingEnable = value as kotlin.Boolean
  }
}
