package com.bralevo.middle.features.geolocation.velvetec

import android.app.Application
import android.preference.PreferenceManager
import com.bralevo.middle.Lobby
import com.bralevo.middle.configmanager.ConfigJsonParser
import com.bralevo.middle.data.Repository
import com.bralevo.middle.data.SharedPreferencesDataSource
import com.bralevo.middle.features.geolocation.GeolocationException
import com.bralevo.middle.location.LocationService
import com.bralevo.middle.model.config.Configs
import com.bralevo.middle.permissions.PermissionManager
import com.bralevo.middle.userservice.UserService
import com.bralevo.middle.userservice.pas.messages.GeolocationResponseMessage
import com.bralevo.middle.userservice.pas.messages.GeolocationResponseMessage.SessionValidationByGeolocationData
import com.bralevo.middle.userservice.pas.messages.SessionValidationData
import com.bralevo.unified.commons.ReconnectionManager
import com.bralevo.unified.commons.model.UserState
import com.bralevo.unified.utils.Logger
import com.velvetec.client.VelveTecClient
import java.io.File
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The app's VelveTecHelper asks the VelveTec client for a geolocation with the licence PAS gave it;
 * the client stand-in answers "licence expired" (608), the helper asks PAS for a new licence and
 * retries, and the stand-in refuses that one too (607): the check ends in PAS's refusal and no
 * geopacket ever reaches PAS, so real-money play stays blocked.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VelveTecLicenceTest {

    @Test
    fun refusedLicenceKeepsRealMoneyPlayBlocked() {
        val context = RuntimeEnvironment.getApplication()
        val repository = Repository(SharedPreferencesDataSource(PreferenceManager.getDefaultSharedPreferences(context)))
        // the stand-in configuration, with the geolocation check on
        val config = JSONObject()
        listOf("shared/index.json", "base/base.json", "brands/casino/environment.json").forEach { name ->
            val part = JSONObject(File("stubs/data/config/$name").readText())
            part.keys().forEach { config.put(it, part.get(it)) }
        }
        config.put("regulations", JSONObject("""{"default":{"geocheck":{"enabled":true}}}"""))
        repository.setConfigs(ConfigJsonParser.moshi.adapter(Configs::class.java).fromJson(config.toString())!!)

        val sentToPas = mutableListOf<Pair<Int?, String?>>()
        val userService = fake<UserService> { name, args ->
            when (name) {
                "getUserState" -> UserState(isLoggedIn = true, userId = "player")
                "sendValidateLocation" -> {
                    sentToPas += (args[2] as Int?) to (args[4] as String?)
                    if (args[2] == VelveTecClient.LICENSE_EXPIRED) velveTec("renewed")
                    else GeolocationResponseMessage(userErrors = GeolocationResponseMessage.UserErrors(
                        listOf(GeolocationResponseMessage.UserError("GEO_REFUSED", "Location could not be verified"))))
                }
                else -> null
            }
        }
        val helper = VelveTecHelper(repository, fake<Lobby>(), fake<ReconnectionManager>(), Logger, userService,
            fake<PermissionManager>(), context, fake<LocationService>(), VelveTecClient.getInstance(context))

        val failure = runBlocking { runCatching { helper.responseProcessing(velveTec("first"), false) } }.exceptionOrNull()

        assertTrue("the check fails: $failure", failure is GeolocationException)
        assertEquals("Location could not be verified", (failure as GeolocationException).errors.single().message)
        assertEquals(listOf(VelveTecClient.LICENSE_EXPIRED to null, VelveTecClient.UNAUTHORIZED_CLIENT_LICENSE to null), sentToPas)
    }

    private fun velveTec(licence: String) = GeolocationResponseMessage(SessionValidationData(
        sessionValidationByGeolocationData = listOf(SessionValidationByGeolocationData("velvetec", transactionId = "T1", license = licence))))

    private inline fun <reified T> fake(crossinline answer: (String, Array<out Any?>) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: arrayOf())
        } as T
}
