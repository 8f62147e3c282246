/*
 * Keeps one RSA key pair in the Android keystore under a fixed alias and uses it to encrypt a
 * secret string to Base64 and to decrypt it with a cipher handed back after biometric
 * authentication. The constructor loads the keystore and creates the pair only when the alias is
 * absent and biometrics are allowed. The encryption side rebuilds the public key and runs OAEP
 * with explicit parameters, while the decryption side initializes a cipher on the private key for
 * the biometric prompt. invalidate and the invalidated-key path both delete the entry and generate
 * a new pair, so anything encrypted earlier can no longer be decrypted.
 */
package com.bralevo.middle.biometrics.keystore

import android.annotation.TargetApi
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyPermanentlyInvalidatedException
import android.security.keystore.KeyProperties
import android.util.Base64
import androidx.biometric.BiometricManager
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyFactory
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.PrivateKey
import java.security.PublicKey
import java.security.UnrecoverableKeyException
import java.security.spec.InvalidKeySpecException
import java.security.spec.MGF1ParameterSpec
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.OAEPParameterSpec
import javax.crypto.spec.PSource

/**
 * Both constructor values are mutable because invalidate replaces them, and they are read only
 * when a key pair is generated.
 */
class RsaBiometricsKeyStore (private var hasBiometrics: Boolean, private var biometricClass: Int) : BiometricsKeyStore {

    /**
     * @param hasBiometrics if user allowed biometrics login
     * @param biometricClass current device biometric class
     */

    private val androidKeyStore = "AndroidKeyStore"
    private val keyAlias = "passwordKeyAlias"
    /**
     * Both ciphers are created from this one transformation, so encryption and decryption agree on
     * RSA with OAEP padding.
     */
    private val transformation = "RSA/ECB/OAEPWithSHA-256AndMGF1Padding"
    /**
     * NO_WRAP keeps the Base64 text on a single line, and decoding uses the same flag.
     */
    private val base64Mode = Base64.NO_WRAP


    private val keyStore = KeyStore.getInstance(androidKeyStore)

    init {
        // The keystore has to be loaded before any alias lookup, and a null parameter loads it
        // without a password.
        keyStore.load(null)
        // An existing pair is reused, so creating a new instance does not invalidate data that was
        // already stored.
        if (!keyStore.containsAlias(keyAlias)) {
            generateKeyPair()
        }
    }

    /**
     * Updates biometrics status and biometricClass
     */
    override fun invalidate(hasBiometrics: Boolean, biometricClass: Int) {
        this.hasBiometrics = hasBiometrics
        this.biometricClass = biometricClass
        // The pair is rebuilt with the new settings, which deletes the old private key.
        reGenerateKeyPair()
    }

    /**
     * If this method returns false, then we need to recreate pin or password
     */
    override fun isValid(): Boolean {
        return try {
            // A missing or invalidated key makes the load or the cast in privateKey throw, and
            // that is reported here as false.
            loadDecryptedCipher()
            true
        } catch (e: Exception) {
            false
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    override fun createDecryptCipher(): Cipher? {
        var cipher: Cipher? = null
        try {
            cipher = loadDecryptedCipher()
        } catch (e: KeyPermanentlyInvalidatedException) {
            // A new pair is generated but the method still returns null, because the deleted key
            // cannot decrypt the old ciphertext.
            reGenerateKeyPair()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return cipher
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Throws(
            InvalidAlgorithmParameterException::class,
            InvalidKeyException::class,
            KeyStoreException::class,
            NoSuchAlgorithmException::class,
            InvalidKeySpecException::class,
            NoSuchPaddingException::class
    )
    private fun createEncryptCipher(): Cipher? {
        var cipher: Cipher? = null
        try {
            cipher = loadEncryptedCipher()
        } catch (e: KeyPermanentlyInvalidatedException) {
            reGenerateKeyPair()
            // The retry sits outside the try, so a second failure propagates to encrypt, which
            // then returns an empty string.
            cipher = loadEncryptedCipher()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return cipher
    }


    /**
     * @param encryptedData - data to decrypt
     * @param decryptCipher - cipher that is initialized via Biometric manager
     * @return secret data
     */
    override fun decrypt(encryptedData: String, decryptCipher: Cipher): String? {
        return try {
            val bytes = decryptCipher.doFinal(Base64.decode(encryptedData, base64Mode))
            String(bytes)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * @param secretData - data to encrypt
     * @return encrypted data
     */
    override fun encrypt(secretData: String): String {
        return try {
            val cipher = createEncryptCipher()
            if (cipher != null) {
                // toByteArray and String(bytes) in decrypt both use UTF-8, so the text round-trips
                // unchanged.
                Base64.encodeToString(cipher.doFinal(secretData.toByteArray()), base64Mode)
                        ?: ""
            } else {
                ""
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    //generate key pair to encrypt
    private fun generateKeyPair() {
        // When biometrics are off, no key is created, so the later lookups fail and encrypt
        // returns "".
        if (hasBiometrics) {
            try {
                val kpg: KeyPairGenerator =
                        KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, androidKeyStore)
                val builder =
                        KeyGenParameterSpec.Builder(keyAlias, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                                .setDigests(KeyProperties.DIGEST_SHA256, KeyProperties.DIGEST_SHA512)
                                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_OAEP)

                // With strong biometrics, each use of the private key needs authentication, and
                // enrolling a new biometric makes the key permanently invalid.
                if (biometricClass == BiometricManager.Authenticators.BIOMETRIC_STRONG) {
                    builder.setUserAuthenticationRequired(true)
                    builder.setInvalidatedByBiometricEnrollment(true)
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    builder.setUnlockedDeviceRequired(true)
                }

                kpg.initialize(builder.build())
                kpg.generateKeyPair()
            } catch (e: Exception) {
                // A failure here leaves the alias empty, which isValid later reports as false.
                e.printStackTrace()
            }
        }
    }

    @Throws(
            InvalidAlgorithmParameterException::class,
            InvalidKeyException::class,
            KeyStoreException::class,
            NoSuchAlgorithmException::class,
            InvalidKeySpecException::class,
            NoSuchPaddingException::class
    )
    private fun loadEncryptedCipher(): Cipher {
        val publicKey = publicKey()
        val factory = KeyFactory.getInstance(publicKey.algorithm)
        // Re-encoding the certificate's public key through KeyFactory gives a plain key object
        // rather than the keystore entry itself.
        val spec = X509EncodedKeySpec(publicKey.encoded)
        val key = factory.generatePublic(spec)
        // SHA-256 is the main digest and SHA-1 is used for MGF1. The decrypt cipher gets no
        // explicit parameters, so it relies on the transformation's defaults, and both sides have
        // to match.
        val oaepParams = OAEPParameterSpec(
                "SHA-256",
                "MGF1",
                MGF1ParameterSpec.SHA1,
                PSource.PSpecified.DEFAULT
        )
        val cipher = Cipher.getInstance(transformation)
        cipher.init(Cipher.ENCRYPT_MODE, key, oaepParams)
        return cipher
    }

    @Throws(
            InvalidKeyException::class,
            KeyStoreException::class,
            NoSuchAlgorithmException::class,
            UnrecoverableKeyException::class,
            NoSuchPaddingException::class
    )
    private fun loadDecryptedCipher(): Cipher {
        val cipher = Cipher.getInstance(transformation)
        val key = privateKey()
        cipher.init(Cipher.DECRYPT_MODE, key)
        return cipher
    }

    @Throws(
            KeyStoreException::class,
            NoSuchAlgorithmException::class,
            UnrecoverableKeyException::class
    )
    private fun privateKey(): PrivateKey {
        // A null password is used, and an absent entry returns null, which makes the non-null cast
        // throw.
        return keyStore.getKey(keyAlias, null) as PrivateKey
    }

    @Throws(KeyStoreException::class)
    private fun publicKey(): PublicKey {
        // The public key is read from the certificate stored with the pair.
        return keyStore.getCertificate(keyAlias).publicKey
    }

    private fun reGenerateKeyPair() {
        keyStore.load(null)
        try {
            // A failed delete is only logged, so generation is still attempted.
            keyStore.deleteEntry(keyAlias)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        generateKeyPair()
    }
}
