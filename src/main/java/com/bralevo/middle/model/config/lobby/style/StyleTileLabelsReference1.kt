/*
 * Reads and writes tileLabels on the bound Style; set checks only that the value is an
 * OrderedJSONObject, because its Style type argument is erased at runtime, and null is stored.
 */
package com.bralevo.middle.model.config.lobby.style

import kotlin.jvm.internal.MutablePropertyReference0Impl

class StyleTileLabelsReference1(receiver: Any?) : MutablePropertyReference0Impl(receiver, Style::class.java, "tileLabels",
    "getTileLabels()Lcom/bralevo/unified/commons/model/OrderedJSONObject;", 0) {
  override fun get(): Any? = (receiver as Style).tileLabels

  override fun set(value: Any?) {
    (receiver as Style).tileLabels = value as com.bralevo.unified.commons.model.OrderedJSONObject<Style>?
  }
}
