package com.bralevo.unified.login

import android.content.Context
import android.content.pm.ServiceInfo
import android.os.Bundle
import android.os.CancellationSignal
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CreateCredentialRequest
import androidx.credentials.CreateCredentialResponse
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.CredentialProvider
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.GetPublicKeyCredentialOption
import androidx.credentials.PublicKeyCredential
import androidx.credentials.exceptions.ClearCredentialException
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.CreateCredentialUnsupportedException
import androidx.credentials.exceptions.GetCredentialException
import com.bralevo.unified.StartApp
import com.bralevo.unified.StartAppRunner
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowServiceManager
import standin.StandIns
import java.nio.ByteBuffer
import java.security.KeyPairGenerator
import java.security.MessageDigest
import java.security.Signature
import java.security.spec.ECGenParameterSpec
import java.util.Base64
import java.util.concurrent.Executor

/**
 * Issue 17: with is_passkey_login_enabled on (the test's operator setting), opening the login form
 * asks the device for player1's passkey; the PAS stand-in checks its signed challenge (FidoAuth) and
 * the player is logged in with the token it gives.
 */
@RunWith(StartAppRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class PasskeyLoginTest {

    @Test
    fun loginFormLogsThePlayerInWithTheDevicesPasskey() {
        val standIns = StandIns(StandIns.dataFolder())
        standIns.config.override("base/base.json", """{"Licensee_Settings": {"is_passkey_login_enabled": true}}""")
        // player1 enrolled this device's passkey earlier
        standIns.players.find("player1")!!.add("passkeys", JsonArray().apply {
            add(JsonObject().apply {
                addProperty("id", DevicePasskeys.ID)
                addProperty("publicKey", Base64.getEncoder().encodeToString(DevicePasskeys.keys.public.encoded))
            })
        })
        standIns.start().use {
            // the device's passkeys come from a provider app (as Play services' on devices before Android 14),
            // not from the platform's credential service
            ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false)
            val app = RuntimeEnvironment.getApplication()
            shadowOf(app.packageManager).addOrUpdateService(ServiceInfo().apply {
                packageName = app.packageName
                name = "device.PasskeyProvider"
                metaData = Bundle().apply { putString("androidx.credentials.CREDENTIAL_PROVIDER_KEY", DevicePasskeys::class.java.name) }
            })
            val login = StartApp.openLoginForm(StartApp.toLobby())
            StartApp.follow(login) { login.middleLayer.repository.userInfo.isLoggedIn }

            assertEquals("player1", login.middleLayer.userService.userState.userName)
        }
    }

    /** The device's passkey store (a plain stand-in for the platform's): it signs the asked challenge with the one passkey it holds. */
    class DevicePasskeys(@Suppress("UNUSED_PARAMETER") context: Context) : CredentialProvider {
        override fun isAvailableOnDevice() = true

        override fun onGetCredential(
            context: Context, request: GetCredentialRequest, cancellationSignal: CancellationSignal?, executor: Executor,
            callback: CredentialManagerCallback<GetCredentialResponse, GetCredentialException>,
        ) {
            val options = JSONObject((request.credentialOptions.single() as GetPublicKeyCredentialOption).requestJson)
            val clientData = JSONObject().put("type", "webauthn.get").put("challenge", options.getString("challenge"))
                .put("origin", "android:apk-key-hash:device").toString().toByteArray()
            val sha256 = MessageDigest.getInstance("SHA-256")
            val authenticatorData = ByteBuffer.allocate(37).put(sha256.digest(options.getString("rpId").toByteArray())).put(0x05).putInt(1).array()
            val signature = Signature.getInstance("SHA256withECDSA").run {
                initSign(keys.private)
                update(authenticatorData)
                update(sha256.digest(clientData))
                sign()
            }
            val base64 = Base64.getUrlEncoder().withoutPadding()
            val response = JSONObject().put("id", ID).put("rawId", ID).put("type", "public-key").put("authenticatorAttachment", "platform")
                .put("response", JSONObject().put("clientDataJSON", base64.encodeToString(clientData))
                    .put("authenticatorData", base64.encodeToString(authenticatorData))
                    .put("signature", base64.encodeToString(signature)).put("userHandle", base64.encodeToString("player1".toByteArray())))
            executor.execute { callback.onResult(GetCredentialResponse(PublicKeyCredential(response.toString()))) }
        }

        override fun onCreateCredential(
            context: Context, request: CreateCredentialRequest, cancellationSignal: CancellationSignal?, executor: Executor,
            callback: CredentialManagerCallback<CreateCredentialResponse, CreateCredentialException>,
        ) = executor.execute { callback.onError(CreateCredentialUnsupportedException()) }

        override fun onClearCredential(
            request: ClearCredentialStateRequest, cancellationSignal: CancellationSignal?, executor: Executor,
            callback: CredentialManagerCallback<Void?, ClearCredentialException>,
        ) = executor.execute { callback.onResult(null) }

        companion object {
            const val ID = "ZGV2aWNlLXBhc3NrZXktMQ"
            val keys = KeyPairGenerator.getInstance("EC").apply { initialize(ECGenParameterSpec("secp256r1")) }.generateKeyPair()!!
        }
    }
}
