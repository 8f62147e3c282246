/*
 * Bound mutable property reference giving get and set access to the view Style of one
 * SimplifiedMenuItemWrapperStyle.
 */
package com.bralevo.middle.model.config.lobby.style

import kotlin.jvm.internal.MutablePropertyReference0Impl

class SimplifiedMenuItemWrapperStyleViewReferenceB(receiver: Any?) : MutablePropertyReference0Impl(
    receiver,
    SimplifiedMenuItemWrapperStyle::class.java,
    "view",
    "getView()Lcom/bralevo/middle/model/config/lobby/style/Style;",
    0
) {
    override fun get(): Any? = (receiver as SimplifiedMenuItemWrapperStyle).view

    /**
     * Values other than a Style or null throw ClassCastException.
     */
    override fun set(v: Any?) {
        (receiver as SimplifiedMenuItemWrapperStyle).view = v as Style?
    }
}
