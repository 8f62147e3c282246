/*
 * Bound mutable property reference giving get and set access to the text of one
 * SimplifiedMenuItemWrapperStyle.
 */
package com.bralevo.middle.model.config.lobby.style

import kotlin.jvm.internal.MutablePropertyReference0Impl

class SimplifiedMenuItemWrapperStyleTextReferenceA(receiver: Any?) : MutablePropertyReference0Impl(
    receiver,
    SimplifiedMenuItemWrapperStyle::class.java,
    "text",
    "getText()Ljava/lang/String;",
    0
) {
    override fun get(): Any? = (receiver as SimplifiedMenuItemWrapperStyle).text

    /**
     * Non-string values throw ClassCastException; null is written through.
     */
    override fun set(v: Any?) {
        (receiver as SimplifiedMenuItemWrapperStyle).text = v as String?
    }
}
