/*
 * Decrypts push payloads and manages the device RSA key pair, which is kept in shared preferences.
 * generateCredentials creates a 4096-bit pair, stores both halves as Base64 text and then asks
 * ConnectionManager to update the device. The string overload of decryptRSA rebuilds the private
 * key from such Base64 PKCS#8 text before it decrypts. Each decrypt method returns an empty string
 * instead of throwing, and a failed RSA decryption also makes PushConnector generate a fresh key
 * pair.
 */
package ie.nordavex.extremepush.network.security;

import android.content.Context;
import android.util.Base64;

import ie.nordavex.extremepush.PushConnector;
import ie.nordavex.extremepush.network.ConnectionManager;
import ie.nordavex.extremepush.util.LogEventsUtils;
import ie.nordavex.extremepush.util.SharedPrefUtils;

import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class SecurePushCredentials {
    public static final String TAG = SecurePushCredentials.class.getSimpleName();

    /**
     * Decodes the Base64 ciphertext and decrypts it with an AES key built from the raw bytes of
     * secret. Any failure is logged and yields "", so an empty plaintext and a failure look the
     * same to callers.
     */
    public static String decryptAES(String inputStr, String secret) {
        try {
            // Cipher.init rejects the key unless the secret's byte length is a valid AES size (16,
            // 24 or 32); that rejection lands in the catch below.
            SecretKey aesKey = getSecret(secret);
            byte[] buff = Base64.decode(inputStr, Base64.DEFAULT);
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(2, aesKey);//2 = Cipher.DECRYPT_MODE
            return new String(cipher.doFinal(buff), "UTF-8");
        } catch (Exception e) {
            LogEventsUtils.sendLogTextMessage(TAG, e.toString());
        }

        return "";
    }

    /**
     * A wrong key, a null key or bad padding is logged, and PushConnector.mPushConnector is told
     * to generate new credentials before "" is returned.
     */
    public static String decryptRSA(byte[] buff, PrivateKey key) {
        try {

            Cipher cipher = Cipher.getInstance("RSA/ECB/OAEPWITHSHA-1ANDMGF1PADDING");
            cipher.init(2, key);//2 = Cipher.DECRYPT_MODE
            // The plaintext is built with the platform default charset, while decryptAES names
            // UTF-8 explicitly.
            return new String(cipher.doFinal(buff));

        } catch (Exception e) {
            LogEventsUtils.sendLogTextMessage(TAG, e.getMessage());
            PushConnector.mPushConnector.generateCredentials();
        }

        return "";
    }

    public static String decryptRSA(String inputStr, String privateKey) {
        try {
            // Malformed Base64 throws here and is only logged, so no new credentials are made. A
            // key that fails to parse comes back as null, and the byte-array overload then fails
            // and does regenerate them.
            byte[] buff = Base64.decode(inputStr.getBytes(), Base64.DEFAULT);
            return decryptRSA(buff, getPrivateKey(privateKey));
        } catch (Exception e) {
            LogEventsUtils.sendLogTextMessage(TAG, e.getMessage());
        }

        return "";
    }

    /**
     * Expects Base64 of a PKCS#8-encoded RSA private key, the format that generateCredentials
     * stores. It returns null when the bytes do not parse, but an exception from Base64.decode is
     * not caught and reaches the caller.
     */
    public static PrivateKey getPrivateKey(String b64PrivateKey) {
        byte[] privatekeyBytes = Base64.decode(b64PrivateKey.getBytes(), Base64.DEFAULT);
        PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(privatekeyBytes);
        try {
            KeyFactory factory = KeyFactory.getInstance("RSA");
            return factory.generatePrivate(keySpec);
        } catch (NoSuchAlgorithmException e) {
            LogEventsUtils.sendLogTextMessage(TAG, e.getMessage());
        } catch (InvalidKeySpecException e) {
            LogEventsUtils.sendLogTextMessage(TAG, e.getMessage());
        }

        return null;
    }

    /**
     * Expects Base64 of an X.509 SubjectPublicKeyInfo RSA key. It returns null on a parse failure,
     * and Base64 errors propagate as in getPrivateKey.
     */
    public static PublicKey getPublicKey(String pubKey) {

        try {
            X509EncodedKeySpec x509EncodedKeySpec = new X509EncodedKeySpec(Base64.decode(pubKey.getBytes(), Base64.DEFAULT));
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            return keyFactory.generatePublic(x509EncodedKeySpec);
        } catch (NoSuchAlgorithmException e) {
            LogEventsUtils.sendLogTextMessage(TAG, e.getMessage());
        } catch (InvalidKeySpecException e) {
            LogEventsUtils.sendLogTextMessage(TAG, e.getMessage());
        }

        return null;
    }

    /**
     * The string's bytes in the default charset become the key material directly, so a
     * 16-character ASCII secret gives a 128-bit key.
     */
    public static SecretKey getSecret(String key) {
        byte[] raw = key.getBytes();
        return new SecretKeySpec(raw, 0, raw.length, "AES");
    }

    public static void generateCredentials(Context appContext) {
        try {

            KeyPairGenerator keyGen = KeyPairGenerator.getInstance("RSA");
            keyGen.initialize(4096);
            KeyPair key = keyGen.genKeyPair();
            byte[] privKey = key.getPrivate().getEncoded();
            byte[] pubKey = key.getPublic().getEncoded();

            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            String strPrivKey = Base64.encodeToString(key.getPrivate().getEncoded(), Base64.DEFAULT);
            String strPubKey = Base64.encodeToString(key.getPublic().getEncoded(), Base64.DEFAULT);
            // Both halves are saved before updateDevice runs. If a later step throws, the
            // exception is logged and the earlier writes stay in preferences.
            SharedPrefUtils.setPushRSAPrivate(strPrivKey, appContext);
            SharedPrefUtils.setPushRsaPublic(strPubKey, appContext);
            ConnectionManager.getInstance().updateDevice(appContext);
        } catch (Exception e) {
            LogEventsUtils.sendLogTextMessage(TAG, e.toString());
        }
    }
}
