/*
 * Forwards its argument, cast to Map, to DebugWindow.handleMapLambda1; other types fail the cast.
 */
package com.bralevo.unified.debug

class DebugWindowMapAction1 : (Any?) -> Any? {
    override fun invoke(model: Any?) = DebugWindow.handleMapLambda1(model as Map<*, *>)
}
