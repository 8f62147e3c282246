/*
 * Builds an X509TrustManager that first validates a server chain against the device's default
 * trust store. When a set of pinned keys is given, it then also requires the leaf certificate's
 * public key to be in that set. Keys are compared as the uppercase form of getEncodedKey's hex
 * output. The static errorString keeps the last pin-mismatch message, and a set failFlag makes
 * getTrustManager return null instead of the manager.
 */
package ie.nordavex.extremepush.network.security;

import android.net.http.X509TrustManagerExtensions;

import ie.nordavex.extremepush.util.LogEventsUtils;

import java.io.IOException;
import java.math.BigInteger;
import java.security.Key;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Set;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * This class checks server certificates with additional public key check (if enabled)
 */
public class TrustManagerHandler {
    public static String errorString = "";

    public static boolean failFlag = false;

    /**
     * Reads the encoded public key bytes as an unsigned number and prints them in lowercase hex,
     * so leading zero bytes vanish: bytes 0x0A 0xFF give "aff". Only the leaf certificate,
     * chain[0], is used.
     */
    public static String getEncodedKey(X509Certificate[] chain) {
        Key publicKey = chain[0].getPublicKey();
        BigInteger bi = new BigInteger(1, publicKey.getEncoded());
        return bi.toString(16);
    }

    /**
     * pubKeys must hold uppercase hex strings. A null or empty set turns the pin check into a
     * logged message only.
     */
    public static X509TrustManager getTrustManager(KeyStore keyStore, final Set pubKeys) {
        X509TrustManager trustManager = new X509TrustManager() {
            public Set PUB_KEYS = pubKeys;

            @Override
            public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            }

            @Override
            public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                try {
                    checkServerTrusted(chain, authType, "");
                } catch (IOException e) {
                    throw new CertificateException(e.getMessage(), e);
                }
            }

            public void checkServerTrusted(X509Certificate[] chain, String authType, String host) throws CertificateException, IOException
            {

                // A null or empty chain raises IllegalArgumentException rather than
                // CertificateException.
                if (chain == null) {
                    throw new IllegalArgumentException("checkServerTrusted: X509Certificate array is null");
                }

                if (!(chain.length > 0)) {
                    throw new IllegalArgumentException("checkServerTrusted: X509Certificate is empty");
                }

                // Only these four names pass, in any case. For example, "DHE_RSA" or a null
                // authType is rejected before any chain validation runs.
                if (
                        !(
                                authType != null &&
                                        (authType.equalsIgnoreCase("RSA") ||
                                                authType.equalsIgnoreCase("ECDHE_RSA") ||
                                                authType.equalsIgnoreCase("ECDHE_ECDSA") ||
                                                authType.equalsIgnoreCase("GENERIC"))
                        )) {

                    throw new CertificateException("checkServerTrusted Failure: AuthType is not allowed");
                }

                try {
                    TrustManagerFactory tmf = TrustManagerFactory.getInstance("X509");
                    // Using null here initialises the TMF with the default trust store.
                    tmf.init((KeyStore) null);
                    // Check the chain against each default trust manager
                    for (TrustManager tm : tmf.getTrustManagers()) {
                        // Each default trust manager must accept the chain. Any exception they
                        // throw, a rejection included, is wrapped in CertificateException, and the
                        // pin check is then never reached.
                        new X509TrustManagerExtensions((X509TrustManager) tm).checkServerTrusted(chain, authType, "");
                    }

                } catch (Exception e) {
                    throw new CertificateException(e);
                }

                // The pin check runs only after default validation has succeeded. For example, a
                // set entry "AFF" matches a key that encodes to "aff".
                String encodedKey = getEncodedKey(chain);

                if (PUB_KEYS == null || PUB_KEYS.isEmpty()) {
                    LogEventsUtils.sendLogErrorMessage("XPushSocketFactory", "Public key set as null, so public key checking is disabled!");
                } else if (!PUB_KEYS.contains(encodedKey.toUpperCase())) {
                    //Fail if the public key is not whitelisted
                    errorString = "checkServerTrusted: Expected public key: " + PUB_KEYS + ", got public key:" + encodedKey;
                    throw new IOException(errorString);
                }
            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                return new X509Certificate[0];
            }
        };

        // failFlag is read once, at build time; changing it later does not affect a manager that
        // has already been returned.
        return failFlag ? null : trustManager;
    }
}
