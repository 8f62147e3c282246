package com.zennetix.sportsdk.connectivity

/**
 * Keeps the listeners of a connectivity provider and tells each of them every network state change;
 * subclasses watch the system and call dispatchChange.
 */
abstract class ConnectivityProviderBaseImplementation {
    private val listeners = mutableSetOf<ConnectivityStateListener>()

    abstract val getNetworkState: NetworkState

    abstract fun subscribe()

    abstract fun unsubscribe()

    fun addListener(listener: ConnectivityStateListener) {
        // The first listener starts the watching, so nothing is registered while nobody listens.
        if (listeners.isEmpty()) subscribe()
        listeners.add(listener)
        listener.onNetworkStateChange(getNetworkState)
    }

    fun removeListener(listener: ConnectivityStateListener) {
        listeners.remove(listener)
        if (listeners.isEmpty()) unsubscribe()
    }

    protected fun dispatchChange(networkState: NetworkState) {
        listeners.forEach { it.onNetworkStateChange(networkState) }
    }
}
