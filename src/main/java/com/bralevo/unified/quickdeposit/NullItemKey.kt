/*
 * Key function that ignores its item and always returns null.
 */
package com.bralevo.unified.quickdeposit

object NullItemKey : (Any?) -> Nothing? {

    override operator fun invoke(item: Any?): Nothing? = null
}
