/*
 * Reads and writes the textColor string of one SimplifiedMenuItemWrapperStyle through a bound
 * mutable property reference.
 */
package com.bralevo.middle.model.config.lobby.style

import kotlin.jvm.internal.MutablePropertyReference0Impl

class SimplifiedMenuItemWrapperStyleTextColorReferenceA(receiver: Any?) : MutablePropertyReference0Impl(
    receiver,
    SimplifiedMenuItemWrapperStyle::class.java,
    "textColor",
    "getTextColor()Ljava/lang/String;",
    0
) {
    override fun get(): Any? = (receiver as SimplifiedMenuItemWrapperStyle).textColor

    /**
     * Both the receiver cast and the String cast throw on a wrong type.
     */
    override fun set(v: Any?) {
        (receiver as SimplifiedMenuItemWrapperStyle).textColor = v as String?
    }
}
