/*
 * Gives get and set access to the action of one SimplifiedMenuItemWrapperStyle receiver through a
 * bound mutable property reference.
 */
package com.bralevo.middle.model.config.lobby.style

import com.bralevo.middle.model.LobbyAction
import kotlin.jvm.internal.MutablePropertyReference0Impl

class SimplifiedMenuItemWrapperStyleActionReferenceB(receiver: Any?) : MutablePropertyReference0Impl(
    receiver,
    SimplifiedMenuItemWrapperStyle::class.java,
    "action",
    "getAction()Lcom/bralevo/middle/model/LobbyAction;",
    0
) {
    override fun get(): Any? = (receiver as SimplifiedMenuItemWrapperStyle).action

    /**
     * Only a LobbyAction or null passes the cast; anything else throws ClassCastException.
     */
    override fun set(v: Any?) {
        (receiver as SimplifiedMenuItemWrapperStyle).action = v as LobbyAction?
    }
}
