/*
 * Receives Firebase Cloud Messaging callbacks and passes them to PushHandler only when the cached
 * config turns push notifications on. Both callbacks share one config, read lazily from
 * CacheRepository the first time either needs it. A new token goes to setToken, and an incoming
 * message is first handled and then sent to the provider, in that order. If no config is cached, a
 * new token shows a connection-error toast instead.
 */
package com.zennetix.sportsdk.push_notifications

import android.widget.Toast
import com.zennetix.sportsdk.R
import com.zennetix.sportsdk.repository.CacheRepository
import com.zennetix.sportsdk.repository.data.Config
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SportsSDKMessagingService : FirebaseMessagingService() {

    val cacheRepository: CacheRepository by lazy { CacheRepository() }
    /**
     * Evaluated once per service instance, so a null result stays null for that instance's
     * lifetime.
     */
    val config: Config? by lazy { cacheRepository.getConfigs(context = this) }

    override fun onNewToken(token: String) {
        when (val config = this.config) {
            // Toasts must be shown from the main thread, so this one is launched on
            // Dispatchers.Main.
            null -> CoroutineScope(Dispatchers.Main).launch {
                Toast.makeText(
                    this@SportsSDKMessagingService,
                    R.string.connection_error_message,
                    Toast.LENGTH_LONG
                ).show()
            }
            else -> when (config.features.pushNotification) {
                true -> PushHandler.getInstance(context = this, config = config).setToken(token)
                else -> {}
            }
        }
    }

    override fun onMessageReceived(message: RemoteMessage) {
        // A null config gives null here, so it takes the else branch just as false does.
        when(this.config?.features?.pushNotification) {
            true -> {
                val pushHandler = PushHandler.getInstance(context = this, config = config ?: return)
                pushHandler.handleMessage(message = message)
                pushHandler.sendDataToProvider(remoteMessage = message)
            }
            else -> {}
        }
    }
}
