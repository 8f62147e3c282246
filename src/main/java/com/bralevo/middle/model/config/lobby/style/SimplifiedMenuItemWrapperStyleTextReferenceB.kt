/*
 * Reads and writes the text string of one SimplifiedMenuItemWrapperStyle receiver.
 */
package com.bralevo.middle.model.config.lobby.style

import kotlin.jvm.internal.MutablePropertyReference0Impl

class SimplifiedMenuItemWrapperStyleTextReferenceB(receiver: Any?) : MutablePropertyReference0Impl(
    receiver,
    SimplifiedMenuItemWrapperStyle::class.java,
    "text",
    "getText()Ljava/lang/String;",
    0
) {
    override fun get(): Any? = (receiver as SimplifiedMenuItemWrapperStyle).text

    /**
     * Only a String or null passes the cast; other values throw ClassCastException.
     */
    override fun set(v: Any?) {
        (receiver as SimplifiedMenuItemWrapperStyle).text = v as String?
    }
}
