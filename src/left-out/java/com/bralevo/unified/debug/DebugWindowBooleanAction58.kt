/*
 * Forwards its argument, cast to Boolean, to DebugWindow.handleBooleanLambda58; non-Boolean input
 * fails the cast.
 */
package com.bralevo.unified.debug

class DebugWindowBooleanAction58 : (Any?) -> Any? {
    override fun invoke(isChecked: Any?) = DebugWindow.handleBooleanLambda58(isChecked as Boolean)
}
