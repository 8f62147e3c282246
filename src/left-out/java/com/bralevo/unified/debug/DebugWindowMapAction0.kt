/*
 * Forwards its argument, cast to Map, to DebugWindow.handleMapLambda0; other types fail the cast.
 */
package com.bralevo.unified.debug

class DebugWindowMapAction0 : (Any?) -> Any? {
    override fun invoke(model: Any?) = DebugWindow.handleMapLambda0(model as Map<*, *>)
}
