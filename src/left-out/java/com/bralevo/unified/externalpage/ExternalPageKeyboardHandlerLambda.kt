/*
 * Builds a new KeyboardVisibilityHandler with argument 0 on each invocation, sharing none between
 * calls.
 */
package com.bralevo.unified.externalpage

import com.bralevo.keyboard.KeyboardVisibilityHandler

class ExternalPageKeyboardHandlerLambda : () -> KeyboardVisibilityHandler {

    override fun invoke(): KeyboardVisibilityHandler = KeyboardVisibilityHandler(0)

}
