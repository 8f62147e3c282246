/*
 * Exposes the separator Style of one SimplifiedMenuItemWrapperStyle as a bound mutable property
 * reference that reads and writes it directly.
 */
package com.bralevo.middle.model.config.lobby.style

import kotlin.jvm.internal.MutablePropertyReference0Impl

class SimplifiedMenuItemWrapperStyleSeparatorReference(receiver: Any?) : MutablePropertyReference0Impl(
    receiver,
    SimplifiedMenuItemWrapperStyle::class.java,
    "separator",
    "getSeparator()Lcom/bralevo/middle/model/config/lobby/style/Style;",
    0
) {
    override fun get(): Any? = (receiver as SimplifiedMenuItemWrapperStyle).separator

    /**
     * Null passes the cast and is written as is.
     */
    override fun set(v: Any?) {
        (receiver as SimplifiedMenuItemWrapperStyle).separator = v as Style?
    }
}
