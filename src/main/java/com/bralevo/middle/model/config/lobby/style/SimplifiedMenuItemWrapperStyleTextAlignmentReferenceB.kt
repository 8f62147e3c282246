/*
 * Gives get and set access to the textAlignment of one SimplifiedMenuItemWrapperStyle through a
 * bound property reference.
 */
package com.bralevo.middle.model.config.lobby.style

import kotlin.jvm.internal.MutablePropertyReference0Impl

class SimplifiedMenuItemWrapperStyleTextAlignmentReferenceB(receiver: Any?) : MutablePropertyReference0Impl(
    receiver,
    SimplifiedMenuItemWrapperStyle::class.java,
    "textAlignment",
    "getTextAlignment()Lcom/bralevo/middle/model/config/lobby/style/Alignment;",
    0
) {
    override fun get(): Any? = (receiver as SimplifiedMenuItemWrapperStyle).textAlignment

    /**
     * Only an Alignment or null passes the cast; other values throw ClassCastException.
     */
    override fun set(v: Any?) {
        (receiver as SimplifiedMenuItemWrapperStyle).textAlignment = v as Alignment?
    }
}
