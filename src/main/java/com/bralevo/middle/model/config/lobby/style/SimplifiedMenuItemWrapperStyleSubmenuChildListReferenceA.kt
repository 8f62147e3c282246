/*
 * Bound mutable property reference to the submenuChildList of one SimplifiedMenuItemWrapperStyle.
 */
package com.bralevo.middle.model.config.lobby.style

import kotlin.jvm.internal.MutablePropertyReference0Impl

class SimplifiedMenuItemWrapperStyleSubmenuChildListReferenceA(receiver: Any?) : MutablePropertyReference0Impl(
    receiver,
    SimplifiedMenuItemWrapperStyle::class.java,
    "submenuChildList",
    "getSubmenuChildList()Ljava/util/List;",
    0
) {
    override fun get(): Any? = (receiver as SimplifiedMenuItemWrapperStyle).submenuChildList

    override fun set(v: Any?) {
        // Generic types are erased at runtime, so only the List check happens here and a list is
        // accepted whatever its elements are.
        @Suppress("UNCHECKED_CAST")
        (receiver as SimplifiedMenuItemWrapperStyle).submenuChildList = v as List<Nothing>?
    }
}
