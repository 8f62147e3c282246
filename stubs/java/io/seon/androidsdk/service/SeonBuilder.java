// Stand-in for io.seon.androidsdk.service.SeonBuilder (SEON device fingerprint SDK, served by no registry
// here): builds a Seon for a context and session id.
package io.seon.androidsdk.service;

import android.content.Context;

public class SeonBuilder {
    private Context context;
    private String sessionId;
    private boolean logging;

    public SeonBuilder withContext(Context context) {
        this.context = context;
        return this;
    }

    public SeonBuilder withSessionId(String sessionId) {
        this.sessionId = sessionId;
        return this;
    }

    public SeonBuilder withLogging(boolean logging) {
        this.logging = logging;
        return this;
    }

    public Seon build() {
        return new Seon(sessionId);
    }
}
