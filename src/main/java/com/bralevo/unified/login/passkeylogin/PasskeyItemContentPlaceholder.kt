package com.bralevo.unified.login.passkeylogin

// Content type lookup for list items; no item carries a content type.
internal class PasskeyItemContentPlaceholder(private val items: List<Any?>) : Function1<Int, Any?> {
    /**
     * Reads the item only to keep index bounds checking; every item reports no content type.
     */
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
