/*
 * Passes the service object to onServiceCreated when the bound service's binder is of the expected
 * inner binder type; any other binder is ignored.
 */
package com.bralevo.unified

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import com.bralevo.game.obsolete.IObsoleteGamesService
import com.bralevo.unified.utils.Logger

internal class UnifiedLobbyServiceConnection(
    private val onServiceCreated: (IObsoleteGamesService) -> Unit
): ServiceConnection {

    override fun onServiceConnected(componentName: ComponentName, iBinder: IBinder) {
        Logger.d("onServiceConnected() called with: componentName = $componentName, iBinder = $iBinder")
        if (iBinder is IObsoleteGamesService.IObsoleteGamesServiceBinder) {
            onServiceCreated(iBinder.service)
        }
    }

    /**
     * Disconnection is not reported to the callback.
     */
    override fun onServiceDisconnected(componentName: ComponentName) {

    }
}
