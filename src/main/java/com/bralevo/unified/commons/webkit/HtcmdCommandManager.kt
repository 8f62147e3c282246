/*
 * Routes commands to the handlers registered under their action name and runs each matching
 * handler on a UI coroutine scope. While appInBackground is true, commands queue in arrival order.
 * Setting it to false replays that queue through handleCommand. Dispatch, replay and registration
 * synchronize on the manager.
 */
package com.bralevo.unified.commons.webkit

import com.bralevo.unified.utils.Logger
import com.bralevo.unified.utils.coroutines.getNewUiScope
import java.util.HashMap
import java.util.LinkedList
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.launch

class HtcmdCommandManager : HtcmdListenerRegistrar {

    var appInBackground: Boolean = false
        set(value) {
            field = value
            // Only the switch to foreground drains the queue. Going to background just diverts new
            // commands into it.
            if (!value) {
                processPendingCommands()
            }
        }
    private val commandHandlers: MutableMap<String, MutableList<HtcmdCommandHandler>> = HashMap()
    private val pendingCommands: LinkedList<Htcmd> = LinkedList()
    private val uiScope = getNewUiScope()

    /**
     * Empties each action's list but keeps its key, so later registrations reuse the existing
     * list.
     */
    override fun clearAllHandlers() {
        commandHandlers.keys.forEach {
            commandHandlers[it]?.clear()
        }
    }

    @Synchronized
    fun handleCommand(command: Htcmd) {
        Logger.i(TAG, { "handle(): command: $command" })

        if (appInBackground) {
            pendingCommands.add(command)
        } else {
            // An action with no registered handler is dropped, not queued.
            commandHandlers[command.action]?.let {
                uiScope.launch {
                    it.forEach {
                        it.onCommand(command)
                    }
                }
            }
        }
    }

    @Synchronized
    fun processPendingCommands() {
        // appInBackground is checked again on every turn, so replay stops as soon as the app
        // returns to background.
        while (!appInBackground && !pendingCommands.isNullOrEmpty()) {
            pendingCommands.poll()?.let { handleCommand(it) }
        }
    }

    @Synchronized
    fun registerCommandHandler(
        commandName: String,
        callback: HtcmdCommandHandler
    ) {
        Logger.i(TAG) { "registerCommandHandler(): command: $commandName" }
        // Copy-on-write lists let a launched coroutine iterate while handlers are added. The same
        // handler registered twice runs twice.
        val handlers = commandHandlers.getOrPut(commandName) { CopyOnWriteArrayList() }
        handlers.add(callback)
    }

    override fun registerHtcmdCommandHandler(handler: HtcmdCommandEventHandler) {
        handler.events.forEach { event ->
            registerCommandHandler(event, handler)
        }
    }

    companion object {
        const val TAG = "HtcmdCommandManager"
    }
}
