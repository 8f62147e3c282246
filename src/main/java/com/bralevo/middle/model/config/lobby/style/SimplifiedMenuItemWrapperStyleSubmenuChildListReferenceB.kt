/*
 * Reads and writes the submenuChildList of one SimplifiedMenuItemWrapperStyle receiver.
 */
package com.bralevo.middle.model.config.lobby.style

import kotlin.jvm.internal.MutablePropertyReference0Impl

class SimplifiedMenuItemWrapperStyleSubmenuChildListReferenceB(receiver: Any?) : MutablePropertyReference0Impl(
    receiver,
    SimplifiedMenuItemWrapperStyle::class.java,
    "submenuChildList",
    "getSubmenuChildList()Ljava/util/List;",
    0
) {
    override fun get(): Any? = (receiver as SimplifiedMenuItemWrapperStyle).submenuChildList

    override fun set(v: Any?) {
        // Element types are erased at runtime, so this cast checks only that v is a List or null,
        // never its contents.
        @Suppress("UNCHECKED_CAST")
        (receiver as SimplifiedMenuItemWrapperStyle).submenuChildList = v as List<Nothing>?
    }
}
