// Stand-in for com.captainup.android.framework.CaptainUpProperties (Captain Up loyalty SDK, served by no registry here): the connection settings.
package com.captainup.android.framework;

public class CaptainUpProperties {
    final boolean active;
    final String apiKey;
    final String mobileToken;
    final String url;

    CaptainUpProperties(boolean active, String apiKey, String mobileToken, String url) {
        this.active = active;
        this.apiKey = apiKey;
        this.mobileToken = mobileToken;
        this.url = url;
    }
}
