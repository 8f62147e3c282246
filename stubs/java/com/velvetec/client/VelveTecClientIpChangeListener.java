// Stand-in for com.velvetec.client.VelveTecClientIpChangeListener of the VelveTec geolocation SDK,
// which can't be had: the results of the IP monitoring service.
package com.velvetec.client;

public interface VelveTecClientIpChangeListener {
    void onMyIpSuccess(String ipAddress);

    void onMyIpFailure(int errorCode, String errorDescription, long retryMillis);
}
