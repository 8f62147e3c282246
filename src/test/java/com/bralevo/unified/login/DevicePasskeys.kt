package com.bralevo.unified.login

import android.content.Context
import android.content.pm.ServiceInfo
import android.os.Bundle
import android.os.CancellationSignal
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CreateCredentialRequest
import androidx.credentials.CreateCredentialResponse
import androidx.credentials.CreatePublicKeyCredentialRequest
import androidx.credentials.CreatePublicKeyCredentialResponse
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.CredentialProvider
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.GetPublicKeyCredentialOption
import androidx.credentials.PublicKeyCredential
import androidx.credentials.exceptions.ClearCredentialException
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.NoCredentialException
import org.json.JSONArray
import org.json.JSONObject
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowServiceManager
import java.io.ByteArrayOutputStream
import java.math.BigInteger
import java.nio.ByteBuffer
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.MessageDigest
import java.security.SecureRandom
import java.security.Signature
import java.security.interfaces.ECPublicKey
import java.security.spec.ECGenParameterSpec
import java.util.Base64
import java.util.concurrent.Executor

/**
 * The device's passkey store, from a provider app (as Play services' on devices before Android 14) rather than
 * the platform's credential service; a plain stand-in for it. It creates ES256 passkeys (attestation "none") and
 * signs a login's challenge with the newest passkey it holds.
 */
class DevicePasskeys(@Suppress("UNUSED_PARAMETER") context: Context) : CredentialProvider {

    /** A passkey the device holds: its credential id, its keys and its account's user handle. */
    class Passkey(val id: String, val keys: KeyPair, val userHandle: String)

    override fun isAvailableOnDevice() = true

    override fun onGetCredential(
        context: Context, request: GetCredentialRequest, cancellationSignal: CancellationSignal?, executor: Executor,
        callback: CredentialManagerCallback<GetCredentialResponse, GetCredentialException>,
    ) {
        val passkey = passkeys.lastOrNull() ?: return executor.execute { callback.onError(NoCredentialException()) }
        val options = JSONObject((request.credentialOptions.single() as GetPublicKeyCredentialOption).requestJson)
        val clientData = clientData("webauthn.get", options)
        val authenticatorData = ByteBuffer.allocate(37).put(sha256(options.getString("rpId").toByteArray())).put(0x05).putInt(1).array()
        val signature = Signature.getInstance("SHA256withECDSA").run {
            initSign(passkey.keys.private)
            update(authenticatorData)
            update(sha256(clientData))
            sign()
        }
        val response = JSONObject().put("clientDataJSON", base64(clientData)).put("authenticatorData", base64(authenticatorData))
            .put("signature", base64(signature)).put("userHandle", passkey.userHandle)
        executor.execute { callback.onResult(GetCredentialResponse(PublicKeyCredential(credential(passkey.id, response)))) }
    }

    override fun onCreateCredential(
        context: Context, request: CreateCredentialRequest, cancellationSignal: CancellationSignal?, executor: Executor,
        callback: CredentialManagerCallback<CreateCredentialResponse, CreateCredentialException>,
    ) {
        val registration = lastRegistration.takeIf { replayLastRegistration }
            ?: register(JSONObject((request as CreatePublicKeyCredentialRequest).requestJson))
        executor.execute { callback.onResult(CreatePublicKeyCredentialResponse(registration)) }
    }

    override fun onClearCredential(
        request: ClearCredentialStateRequest, cancellationSignal: CancellationSignal?, executor: Executor,
        callback: CredentialManagerCallback<Void?, ClearCredentialException>,
    ) = executor.execute { callback.onResult(null) }

    /** A new passkey for the options' account; its attestation ("none") holds its credential id and public key (a COSE key). */
    private fun register(options: JSONObject): String {
        val id = ByteArray(16).also(SecureRandom()::nextBytes)
        val passkey = Passkey(base64(id), newKeys(), options.getJSONObject("user").getString("id"))
        val point = (passkey.keys.public as ECPublicKey).w
        val coseKey = cbor(mapOf(1 to 2, 3 to -7, -1 to 1, -2 to coordinate(point.affineX), -3 to coordinate(point.affineY)))
        // the RP id hash, flags (user present and verified, credential data attested), sign count, AAGUID, the id's length, the id, its key
        val authenticatorData = ByteBuffer.allocate(55 + id.size + coseKey.size).put(sha256(options.getJSONObject("rp").getString("id").toByteArray()))
            .put(0x45).putInt(0).put(ByteArray(16)).putShort(id.size.toShort()).put(id).put(coseKey).array()
        val attestation = cbor(mapOf("fmt" to "none", "attStmt" to emptyMap<String, Any>(), "authData" to authenticatorData))
        passkeys += passkey
        val response = JSONObject().put("clientDataJSON", base64(clientData("webauthn.create", options)))
            .put("attestationObject", base64(attestation)).put("transports", JSONArray().put("internal"))
        return credential(passkey.id, response).also { lastRegistration = it }
    }

    private fun clientData(type: String, options: JSONObject) = JSONObject().put("type", type).put("challenge", options.getString("challenge"))
        .put("origin", "android:apk-key-hash:device").toString().toByteArray()

    private fun credential(id: String, response: JSONObject) = JSONObject().put("id", id).put("rawId", id).put("type", "public-key")
        .put("authenticatorAttachment", "platform").put("response", response).toString()

    companion object {
        /** The passkeys the device holds, newest last. */
        val passkeys = mutableListOf<Passkey>()
        /** Set by a test: a creation answers with the last creation's answer again, whose challenge was used. */
        var replayLastRegistration = false
        private var lastRegistration: String? = null

        fun newKeys(): KeyPair = KeyPairGenerator.getInstance("EC").apply { initialize(ECGenParameterSpec("secp256r1")) }.generateKeyPair()

        /** Makes this the device's passkey provider: the platform's credential service is not there. */
        fun install() {
            ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false)
            val app = RuntimeEnvironment.getApplication()
            shadowOf(app.packageManager).addOrUpdateService(ServiceInfo().apply {
                packageName = app.packageName
                name = "device.PasskeyProvider"
                metaData = Bundle().apply { putString("androidx.credentials.CREDENTIAL_PROVIDER_KEY", DevicePasskeys::class.java.name) }
            })
        }

        private fun sha256(bytes: ByteArray): ByteArray = MessageDigest.getInstance("SHA-256").digest(bytes)

        private fun base64(bytes: ByteArray): String = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)

        // a P-256 coordinate in its 32 bytes
        private fun coordinate(value: BigInteger): ByteArray = value.toByteArray().takeLast(32).toByteArray().let { ByteArray(32 - it.size) + it }

        /** CBOR of what an attestation holds: integers, byte and text strings, maps. */
        private fun cbor(item: Any): ByteArray = ByteArrayOutputStream().also { write(it, item) }.toByteArray()

        private fun write(out: ByteArrayOutputStream, item: Any) {
            fun head(major: Int, value: Int) = when {
                value < 24 -> out.write(major shl 5 or value)
                value < 256 -> out.writeBytes(byteArrayOf((major shl 5 or 24).toByte(), value.toByte()))
                else -> out.writeBytes(byteArrayOf((major shl 5 or 25).toByte(), (value shr 8).toByte(), value.toByte()))
            }
            when (item) {
                is Int -> if (item >= 0) head(0, item) else head(1, -1 - item)
                is ByteArray -> head(2, item.size).also { out.writeBytes(item) }
                is String -> item.toByteArray().let { head(3, it.size); out.writeBytes(it) }
                is Map<*, *> -> head(5, item.size).also { item.forEach { (key, value) -> write(out, key!!); write(out, value!!) } }
            }
        }
    }
}
