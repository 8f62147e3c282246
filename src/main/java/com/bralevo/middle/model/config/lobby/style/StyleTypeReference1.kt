/*
 * Gets and sets type on the bound Style; set stores null unchanged, and a non-String value throws
 * ClassCastException.
 */
package com.bralevo.middle.model.config.lobby.style

import kotlin.jvm.internal.MutablePropertyReference0Impl

class StyleTypeReference1(receiver: Any?) : MutablePropertyReference0Impl(receiver, Style::class.java, "type",
    "getType()Ljava/lang/String;", 0) {
  override fun get(): Any? = (receiver as Style).type

  override fun set(value: Any?) {
    (receiver as Style).type = value as kotlin.String?
  }
}
