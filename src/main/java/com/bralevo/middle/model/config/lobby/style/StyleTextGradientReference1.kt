/*
 * Reads and writes the textGradient of the bound Style receiver as a GradientStyle; null clears
 * the property, and any other type fails the cast in set with a ClassCastException.
 */
package com.bralevo.middle.model.config.lobby.style

import kotlin.jvm.internal.MutablePropertyReference0Impl

class StyleTextGradientReference1(receiver: Any?) : MutablePropertyReference0Impl(receiver, Style::class.java, "textGradient",
    "getTextGradient()Lcom/bralevo/middle/model/config/lobby/style/GradientStyle;", 0) {
  override fun get(): Any? = (receiver as Style).textGradient

  override fun set(value: Any?) {
    (receiver as Style).textGradient = value as com.bralevo.middle.model.config.lobby.style.GradientStyle?
  }
}
