/*
 * Registers a fixed list of event handlers with a registrar. Unregistering calls clearAllHandlers,
 * which in HtcmdCommandManager empties every action's list, not only this object's.
 */
package com.bralevo.unified.commons.webkit

open class MultipleHtcmdsHandler(
    private val registrar: HtcmdListenerRegistrar,
    val commands: List<HtcmdCommandEventHandler>
) : CommonHtcmdsHandler {

    override fun register() {
        commands.forEach { command ->
            registrar.registerHtcmdCommandHandler(command)
        }
    }

    override fun unregister() {
        registrar.clearAllHandlers()
    }
}
