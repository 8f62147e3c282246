/*
 * Forwards its argument, cast to Boolean, to DebugWindow.handleBooleanLambda57; non-Boolean input
 * fails the cast.
 */
package com.bralevo.unified.debug

class DebugWindowBooleanAction57 : (Any?) -> Any? {
    override fun invoke(isChecked: Any?) = DebugWindow.handleBooleanLambda57(isChecked as Boolean)
}
