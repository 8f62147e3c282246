package com.bralevo.unified.network

import com.bralevo.core.client.api.IDisposableEventHandler
import com.bralevo.core.client.api.IEventHandler
import com.bralevo.core.client.api.IEventManager
import com.bralevo.core.messages.api.IMessage
import com.bralevo.core.messages.api.ResponseMessage
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class NCEventManagerImpl : IEventManager {
    private val persistentHandlers: MutableMap<Class<*>, MutableList<IEventHandler<*>>> = ConcurrentHashMap()
    private val disposableHandlers: MutableMap<Class<*>, MutableList<IDisposableEventHandler<*>>> = ConcurrentHashMap()

    override fun <R: IMessage> registerEventHandler(handler: IEventHandler<R>, responseClass: Class<R>) {
        // Disposable handlers go into copy-on-write lists that dispatch removes wholesale, and
        // persistent lists are copy-on-write so they can change while being iterated.
        if (handler is IDisposableEventHandler<*>) {
            // The add runs inside an atomic compute, so it cannot race with another
            // registration or with dispatch taking the list out of the map.
            disposableHandlers.compute(responseClass) { _, existing ->
                (existing ?: CopyOnWriteArrayList()).apply { add(handler) }
            }
        } else {
            var list = persistentHandlers[responseClass]
            if (list == null) {
                list = CopyOnWriteArrayList()
                persistentHandlers[responseClass] = list
            }
            list.add(handler)
        }
    }

    fun <R: ResponseMessage> removeEventHandler(handler: IEventHandler<R>, responseClass: Class<R>) {
        val list = persistentHandlers[responseClass]
        list?.remove(handler)
        // The persistent list is searched for every handler, disposable ones included.
        if (handler is IDisposableEventHandler<*>) {
            val disposableList = disposableHandlers[responseClass]
            disposableList?.remove(handler)
        }
    }

    // Drops the given persistent handler registered for the class
    override fun <R: IMessage> clearEventHandler(aClass: Class<R>, iEventHandler: IEventHandler<R>) {
        persistentHandlers[aClass]?.remove(iEventHandler)
    }

    override fun <R: IMessage> clearEventHandlers(responseClass: Class<R>) {
        persistentHandlers.remove(responseClass)
        disposableHandlers.remove(responseClass)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <R: IMessage> dispatchEvent(message: R) {
        // Lookup uses the exact runtime class, so handlers registered for a superclass or
        // interface are not called.
        dispatchToHandlers(message, persistentHandlers.get(message.javaClass) as MutableList<IEventHandler<in IMessage>>?)
        // Disposable handlers are taken out of the map before they run, so each fires at most
        // once, and a handler registered during dispatch waits for the next event.
        dispatchToHandlers(message, disposableHandlers.remove(message.javaClass) as MutableList<IEventHandler<in IMessage>>?)
    }

    private fun <R: IMessage, H : IEventHandler<in IMessage>> dispatchToHandlers(
        message: R,
        list: List<H>?
    ) {
        if (list != null) {
            for (handler in list) {
                handler.onEvent(message)
            }
        }
    }
}
