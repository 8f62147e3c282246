// Stand-in for the fingerprint collector that io.seon.androidsdk.service.SeonBuilder builds (SEON device
// fingerprint SDK, served by no registry here). There is no SEON service here: the fingerprint is the
// session id and the device's make, model and Android release, Base64-encoded.
package io.seon.androidsdk.service;

import android.os.Build;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class Seon {
    private final String sessionId;

    Seon(String sessionId) {
        this.sessionId = sessionId;
    }

    public void getFingerprintBase64(SeonCallback callback) {
        String fingerprint = "session_id:" + sessionId + ";device:" + Build.MANUFACTURER + " " + Build.MODEL
            + ";android:" + Build.VERSION.RELEASE;
        callback.onComplete(Base64.encodeToString(fingerprint.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
    }
}
