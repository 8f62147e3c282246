/*
 * Adapts a Kotlin function into a GameThreadExecutor and hands each network event runnable to it.
 */
package com.bralevo.unified.network

internal class NCNetworkManagerImplSetGameThreadExecutor1(private val handler: Function1<Runnable, Unit>) : NCNetworkManager.GameThreadExecutor {
    override fun onNetworkEvent(r: Runnable) {
        return handler(r)
    }
}
