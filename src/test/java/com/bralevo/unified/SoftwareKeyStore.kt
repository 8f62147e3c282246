package com.bralevo.unified

import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey

/**
 * Test stand-in for Android's "AndroidKeyStore" provider, which Robolectric does not have: AES keys
 * generated with a KeyGenParameterSpec (as androidx.security's MasterKey asks for) are kept in memory
 * under their alias, so EncryptedSharedPreferences works as on a device. Installed by [StartAppRunner] before
 * Robolectric creates the Application, which already opens encrypted preferences.
 */
object SoftwareKeyStore {
    private val keys = Collections.synchronizedMap(LinkedHashMap<String, SecretKey>())

    fun install() {
        if (Security.getProvider("AndroidKeyStore") == null) {
            Security.addProvider(object : Provider("AndroidKeyStore", "1.0", "software AndroidKeyStore for tests") {
                init {
                    put("KeyStore.AndroidKeyStore", Store::class.java.name)
                    put("KeyGenerator.AES", AesGenerator::class.java.name)
                }
            })
        }
    }

    class AesGenerator : KeyGeneratorSpi() {
        private var spec: AlgorithmParameterSpec? = null

        override fun engineInit(random: SecureRandom?) {}
        override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) {
            spec = params
        }
        override fun engineInit(keysize: Int, random: SecureRandom?) {}

        override fun engineGenerateKey(): SecretKey {
            // android.security.keystore.KeyGenParameterSpec, read by reflection: the provider is
            // installed from outside Robolectric's sandbox, where the app's copy of the class lives.
            val spec = spec!!
            val keySize = spec.javaClass.getMethod("getKeySize").invoke(spec) as Int
            val alias = spec.javaClass.getMethod("getKeystoreAlias").invoke(spec) as String
            val key = KeyGenerator.getInstance("AES", "SunJCE").apply { init(keySize) }.generateKey()
            keys[alias] = key
            return key
        }
    }

    class Store : KeyStoreSpi() {
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        override fun engineGetCreationDate(alias: String): Date? = if (keys.containsKey(alias)) Date() else null
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
            keys[alias] = key as SecretKey
        }
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) = throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineDeleteEntry(alias: String) {
            keys.remove(alias)
        }
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys.toList())
        override fun engineContainsAlias(alias: String) = keys.containsKey(alias)
        override fun engineSize() = keys.size
        override fun engineIsKeyEntry(alias: String) = keys.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        override fun engineStore(stream: OutputStream?, password: CharArray?) {}
        override fun engineLoad(stream: InputStream?, password: CharArray?) {}
    }
}
