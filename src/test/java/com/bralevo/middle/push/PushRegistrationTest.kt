package com.bralevo.middle.push

import android.content.Context
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import android.provider.Settings
import com.bralevo.unified.StartApp
import com.bralevo.unified.StartAppRunner
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.LooperMode
import standin.StandIns
import java.lang.reflect.Method
import java.lang.reflect.Proxy

/**
 * Logging in registers the device with the push service (the brand's Licensee_SDK
 * "EzPush" entry names the push stand-in): the player, the device's FCM token, the EzPush
 * application and the lobby's language, then the player's tags the brand lists, then where the
 * device is. The device has Google Play services (stand-ins below): Firebase hands the app its token.
 * The gateway gets the environment's push application for the device and that token.
 */
@RunWith(StartAppRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(shadows = [ShadowGoogleApiAvailability::class, ShadowFirebaseMessaging::class, ShadowLocationServices::class])
class PushRegistrationTest {

    @Test
    fun loginRegistersTheDeviceWithThePushServiceAndTheGateway() {
        StandIns(StandIns.dataFolder()).start().use { standIns ->
            val lobby = StartApp.logIn(StartApp.toLobby(), "player1", "secret1")
            val hwid = Settings.Secure.getString(lobby.contentResolver, Settings.Secure.ANDROID_ID)
            StartApp.follow(lobby) { standIns.push.registrations[hwid]?.has("location") == true }
            val device = standIns.push.registrations[hwid]!!
            assertEquals("player1", device["userIdentity"].asString)
            assertEquals(ShadowFirebaseMessaging.TOKEN, device["pushToken"].asString)
            assertEquals("bralevo-push", device["applicationId"].asString)
            assertEquals("en", device["language"].asString)
            assertEquals("the player's tags the brand lists",
                listOf("countryCode=GB", "currency=EUR", "casino=bralevo"),
                device["tags"].asJsonArray.map { it.asJsonObject.let { tag -> "${tag["key"].asString}=${tag["value"].asString}" } })
            val location = device["location"].asJsonObject
            assertEquals("the device's fix", listOf(51.5, -0.12), listOf(location["latitude"].asDouble, location["longitude"].asDouble))

            // the gateway registers the environment's push application for this device, its push id the FCM token
            val player = standIns.players.find("player1")
            StartApp.follow(lobby) { player.has("pushApplications") }
            val application = player.getAsJsonArray("pushApplications").single().asJsonObject
            assertEquals(listOf("bralevo-casino-android", hwid, ShadowFirebaseMessaging.TOKEN, "android"),
                listOf("application", "deviceId", "pushId", "deviceType").map { application[it].asString })
        }
    }
}

/** The device's Google Play services, which report themselves available (Robolectric's device has none). */
@Implements(GoogleApiAvailability::class)
class ShadowGoogleApiAvailability {
    @Implementation
    fun isGooglePlayServicesAvailable(context: Context): Int = ConnectionResult.SUCCESS
}

/** Firebase messaging on the device: the token Firebase's servers issued to this install. */
@Implements(FirebaseMessaging::class)
class ShadowFirebaseMessaging {
    @Implementation
    fun getToken(): Task<String> = Tasks.forResult(TOKEN)

    companion object {
        const val TOKEN = "fcm-token-5f3a9c0e"
    }
}

/**
 * Play services' location APIs on the device: the location settings suffice, and the fused provider
 * hands on the fixes of the device's GPS provider.
 */
@Implements(LocationServices::class)
class ShadowLocationServices {
    companion object {
        private val relays = mutableMapOf<LocationCallback, LocationListener>()

        @JvmStatic
        @Implementation
        fun getSettingsClient(context: Context): SettingsClient = client(SettingsClient::class.java) { _, _ -> }

        @JvmStatic
        @Implementation
        fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient {
            val locationManager = context.getSystemService(LocationManager::class.java)
            return client(FusedLocationProviderClient::class.java) { method, args ->
                if (method.name == "requestLocationUpdates" && args[1] is LocationCallback) {
                    val callback = args[1] as LocationCallback
                    val relay = LocationListener { callback.onLocationResult(LocationResult.create(listOf(it))) }
                    relays[callback] = relay
                    locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0f, relay, args[2] as Looper)
                } else if (method.name == "removeLocationUpdates" && args[0] is LocationCallback) {
                    relays.remove(args[0])?.let { locationManager.removeUpdates(it) }
                } else throw UnsupportedOperationException(method.toString())
            }
        }

        /** A client of [type] whose calls [act] and complete at once. */
        private fun <T> client(type: Class<T>, act: (Method, Array<Any?>) -> Unit): T =
            type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
                act(method, args ?: emptyArray())
                Tasks.forResult(null)
            })
    }
}
