/*
 * A no-op function object for places that expect a () -> Unit callback.
 */
package com.bralevo.unified.utils.extentions

class EmptyImagesHandlerAction : () -> Unit {
    override fun invoke() {}
}
