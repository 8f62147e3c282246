/*
 * Gets and sets textStrokeGradient on the Style held as receiver; set casts to a nullable
 * GradientStyle, so null is written through unchanged, while values of any other class throw
 * ClassCastException before anything is stored.
 */
package com.bralevo.middle.model.config.lobby.style

import kotlin.jvm.internal.MutablePropertyReference0Impl

class StyleTextStrokeGradientReference2(receiver: Any?) : MutablePropertyReference0Impl(receiver, Style::class.java, "textStrokeGradient",
    "getTextStrokeGradient()Lcom/bralevo/middle/model/config/lobby/style/GradientStyle;", 0) {
  override fun get(): Any? = (receiver as Style).textStrokeGradient

  override fun set(value: Any?) {
    (receiver as Style).textStrokeGradient = value as com.bralevo.middle.model.config.lobby.style.GradientStyle?
  }
}
