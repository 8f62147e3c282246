/*
 * Coordinates the push-notification SDK services named in the licensee SDK config. init builds a
 * PushService for each matching entry, activates it, and stores its handler class names in shared
 * preferences. Messages that arrive before init are then dispatched to handlers rebuilt from those
 * names by reflection. subscribe and registerPushApplication collect the user state flow on a
 * non-cancelable IO scope to keep the services' identity and server-side registration in step with
 * login. The services list and isInitialized are shared by every method, and init must finish
 * before messages and tokens reach the live services.
 */
package com.bralevo.middle.push

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import com.bralevo.middle.Lobby
import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.push.ezpush.EzPushService
import com.bralevo.middle.push.xtremepush.XtremePushService
import com.bralevo.middle.userservice.UserService
import com.bralevo.unified.utils.Logger
import com.bralevo.unified.utils.coroutines.cancelSafely
import com.bralevo.unified.utils.coroutines.getIoScopeNonCancelable
import com.bralevo.utils.Utils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class PushImpl(private val lobby: Lobby, private val context: Application) : Push {

    companion object {
        /**
         * Preferences file and key that hold the fully qualified class names of the active push
         * handlers. handleRemoteMessageByCachedHandlers reads them back.
         */
        const val PREFS_NAME = "PushImplPrefs"
        const val PREFS_KEY_HANDLERS = "PREFS_KEY_HANDLERS"

        //Services names
        const val XTREME_PUSH = "Xtremepush"
        /**
         * These names are compared with each SDK config name ignoring case, so "ezpush" also
         * selects EzPushService.
         */
        const val EZ_PUSH_SDK = "EzPush"
        const val OTHER_LEVELS = "OtherLevels"
    }

    /**
     * Rebuilt on every init, in the iteration order of the config values. Every other method
     * iterates this list.
     */
    private val services = mutableListOf<PushService>()
    private var userStateFlowJob: Job? = null
    private var userStateForServicesFlowJob: Job? = null
    /**
     * Set only at the end of init. Until then, incoming messages go through the cached handlers
     * and new tokens are dropped.
     */
    private var isInitialized = false

    override fun init(middleLayer: MiddleLayer) {

        // Destroys services from an earlier init so that calling init again does not leave
        // duplicate active services.
        if (services.isNotEmpty()) {
            services.forEach {
                it.destroy()
            }

            services.clear()
        }

        val sender = PushSender(context)
        // A config entry whose name matches none of the constants adds no service.
        middleLayer.repository.requireLicenseeSdkConfig().values.forEach { sdk ->

            if (EZ_PUSH_SDK.equals(sdk.name, true)) {
                EzPushService(
                    context,
                    sdk,
                    middleLayer.network.networkConfiguration,
                    middleLayer.languageManager,
                    middleLayer.locationService,
                    middleLayer.repository.getUserInfo(),
                    pushSender = sender
                ).also { services.add(it) }
            }

            // This SDK name is recognised, but it deliberately produces no service.
            if (OTHER_LEVELS.equals(sdk.name, true)) {
                // no service is created for this SDK
            }

            if (XTREME_PUSH.equals(sdk.name, true)) {
                services.add(XtremePushService(context, sdk, sender))
            }
        }

        // The map is keyed by the handler's runtime class. If two services share a handler class,
        // they collapse into one entry and the later service wins.
        val pushHandlers = mutableMapOf<Class<PushHandler>, PushHandler>()

        services.forEach {
            it.activate()
            @Suppress("UNCHECKED_CAST")
            pushHandlers[it.pushHandler::class.java as Class<PushHandler>] = it.pushHandler
        }

        // The handlers are persisted before isInitialized flips, so the stored set already
        // reflects this init when the live path takes over.
        savePushHandlers(pushHandlers)

        isInitialized = true
    }

    private fun savePushHandlers(pushHandlers: Map<Class<PushHandler>, PushHandler>) {
        val sharedPreferences = context.getSharedPreferences(
            PREFS_NAME,
            Context.MODE_PRIVATE
        )

        // commit writes synchronously and replaces the previous set. With no services, it stores
        // an empty set, so later cached dispatch does nothing.
        val set = sharedPreferences.edit()
        set.putStringSet(
            PREFS_KEY_HANDLERS,
            pushHandlers.keys.map { it.name }.toSet()
        ).commit()
    }

    override fun subscribe(userService: UserService) {

        // Cancels any earlier collector so that repeated subscribe calls keep only one active.
        userStateForServicesFlowJob.cancelSafely()
        // Emits only when the login flag or the user name changes. For example, a logged-in user
        // renamed from A to B re-runs updateUserIdentity, while a repeated A state is skipped.
        userStateForServicesFlowJob = userService.userStateFlow.distinctUntilChanged { old, new ->
            old.isLoggedIn == new.isLoggedIn && TextUtils.equals(
                old.userName,
                new.userName
            )
        }.map {
            if (it.isLoggedIn) {
                services.forEach { service ->
                    service.updateUserIdentity(it)
                }
            } else {
                services.forEach { service ->
                    service.onLogOut()
                }
            }
        }.flowOn(Dispatchers.IO).onEach {
        }.onCompletion {
        }.catch { cause: Throwable ->
            Logger.e("PushImpl", cause.toString())
        }.launchIn(getIoScopeNonCancelable())
    }

    override fun handleRemoteMessage(remoteMessage: RemoteMessage) {

        // Before init, the service list is empty, so delivery falls back to handlers recreated
        // from preferences.
        if (isInitialized) {
            services.forEach {
                it.pushHandler.handleRemoteMessage(remoteMessage)
            }
        } else {
            handleRemoteMessageByCachedHandlers(remoteMessage)
        }
    }

    private fun handleRemoteMessageByCachedHandlers(remoteMessage: RemoteMessage) {
        val sharedPreferences = context.getSharedPreferences(
            PREFS_NAME,
            Context.MODE_PRIVATE
        )

        // Defaults to an empty set, so when nothing was ever stored, the message is silently
        // unhandled.
        val set = sharedPreferences.getStringSet(PREFS_KEY_HANDLERS, setOf())
        val pushSender = PushSender(context)
        set?.forEach {
            try {
                // Each stored class must expose a first public constructor that takes (Context,
                // PushSender). A failure for one name is printed and skipped, and the remaining
                // handlers still receive the message.
                val clazz = Class.forName(it)
                val constructor = clazz.constructors.first()
                val pushHandler = constructor.newInstance(context, pushSender) as PushHandler
                pushHandler.handleRemoteMessage(remoteMessage)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onNewToken(newToken: String) {
        // Tokens delivered before init are not forwarded or stored anywhere in this class.
        if (isInitialized) {
            services.forEach {
                it.pushHandler.onNewToken(newToken)
            }
        }
    }

    /**
     * Returns TRUE when location permission required
     */
    override fun requiresLocationPermission() = services
        .firstOrNull { it.sdkInfo.requiresLocationPermission } != null

    /**
     * Returns TRUE when push notification permission required
     */
    override fun requiresPushPermission() = services
        .firstOrNull { it.sdkInfo.requiresPushPermission } != null

    /**
     * Forwards to every current service in list order. This is a no-op before init.
     */
    override fun onConfigurationChanged(newConfig: Configuration, activity: FragmentActivity) {
        services.forEach {
            it.onConfigurationChanged(newConfig, activity)
        }
    }

    override fun onNewIntent(intent: Intent, context: Context) {
        services.forEach {
            it.onNewIntent(intent, context)
        }
    }

    override fun registerPushApplication(middleLayer: MiddleLayer) {

        userStateFlowJob.cancelSafely()
        // Only changes to the login flag trigger registration. A user name change while staying
        // logged in does not re-register.
        userStateFlowJob = middleLayer.userService.userStateFlow
            .distinctUntilChanged { old, new -> old.isLoggedIn == new.isLoggedIn }
            .onEach { userState ->
                Logger.d("PushImpl", userState.toString())
                val licenseeConfig =
                    middleLayer.repository.configs.licenseeEnvironmentConfig
                // The Android-specific application name takes priority. The generic name is used
                // only when the Android one is null.
                val pushApplicationName =
                    licenseeConfig.imsPushApplicationNameAndroid
                        ?: licenseeConfig.imsPushApplicationName
                val pushApplicationSdkName = licenseeConfig.imsPushApplicationSdkName
                // Registration happens only on a logged-in emission with both the application name
                // and the SDK name non-empty. Logging out triggers nothing here.
                if (!pushApplicationName.isNullOrEmpty() && userState.isLoggedIn && !pushApplicationSdkName.isNullOrEmpty()) {
                    // Checks that the SDK is configured. The device id itself comes below from the
                    // live service whose name matches.
                    val service =
                        middleLayer.repository.requireLicenseeSdkConfig().values.firstOrNull { sdk ->
                            pushApplicationSdkName.equals(sdk.name, true)
                        }
                    if (service != null) {
                        getIoScopeNonCancelable().launch {
                            try {
                                // Starts empty. If Play services are missing or the token call
                                // fails, it stays empty and the check below aborts registration.
                                var pushRegistrationId: String? = ""
                                val googleApiAvailability = GoogleApiAvailability.getInstance()
                                val googleServiceApiAvailable =
                                    googleApiAvailability.isGooglePlayServicesAvailable(context.baseContext)
                                // The FCM token is requested only when Play services report
                                // SUCCESS. Any other result code just logs and moves on.
                                if (googleServiceApiAvailable == ConnectionResult.SUCCESS) {
                                    try {
                                        pushRegistrationId =
                                            Utils.await(FirebaseMessaging.getInstance().token)
                                    } catch (e: Exception) {
                                        Logger.e(
                                            "PushImpl",
                                            "Warning, FCM SDK is not available, but this is fine - it's not required"
                                        )
                                    }
                                } else
                                    Logger.e(
                                        "PushImpl",
                                        "Warning, FCM SDK is not available, but this is fine - it's not required"
                                    )

                                // Null when no running service has a matching name, for example
                                // when init has not run yet.
                                val pushToken =
                                    services.firstOrNull { service ->
                                        pushApplicationSdkName.equals(
                                            service.name,
                                            true
                                        )
                                    }?.deviceId
                                // Both values are required. Throwing here routes straight to the
                                // catch below, so missing data ends in a log line rather than a
                                // UMS call.
                                if (pushRegistrationId.isNullOrEmpty() || pushToken.isNullOrEmpty()) {
                                    throw Throwable("Registration id not available.")
                                }
                                // Sends the application name, the service device id and the FCM
                                // registration id together to the UMS service.
                                middleLayer.umsService.registerPushApplication(
                                    pushApplicationName,
                                    pushToken,
                                    pushRegistrationId
                                )
                                Logger.d("PushImpl", "Push application registered")
                            } catch (throwable: Throwable) {
                                if (throwable is CancellationException) {
                                    CancellationException(
                                        "Cancellation of " + Thread.currentThread()
                                            .stackTrace[2].className, throwable
                                    )
                                }
                                // Every failure, including the UMS call, is only logged. Nothing
                                // is retried until the next change in the login flag.
                                Logger.e("PushImpl", throwable.toString())
                            }
                        }
                    }
                }
            }.flowOn(Dispatchers.IO).onEach {
            }.onCompletion {
            }.catch { cause: Throwable ->
                Logger.e("PushImpl", cause.toString())
            }.launchIn(getIoScopeNonCancelable())
    }
}
