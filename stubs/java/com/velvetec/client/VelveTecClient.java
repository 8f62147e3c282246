// Stand-in for com.velvetec.client.VelveTecClient, the client of the VelveTec geolocation SDK, together
// with its licence and geolocation server; neither can be had. The licence check stays in force: like a
// server that knows no client licence, this stand-in refuses every request with the SDK's licence errors:
// 606 (invalid licence format) when no licence is set, 608 (licence expired) for the first licence it is
// given, so the app asks PAS for a new one and retries, and 607 (unauthorized client licence) for any
// later licence. It never produces a geopacket, so nothing passes the check.
package com.velvetec.client;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class VelveTecClient implements IVelveTecClient {
    public static final int INVALID_LICENSE_FORMAT = 606;
    public static final int UNAUTHORIZED_CLIENT_LICENSE = 607;
    public static final int LICENSE_EXPIRED = 608;

    private static VelveTecClient instance;

    // Callbacks come from the client's own thread, never from inside the caller's request.
    private final ExecutorService callbackExecutor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "VelveTecClient");
        thread.setDaemon(true);
        return thread;
    });
    private final Map<String, String> customFields = new HashMap<>();
    private String license;
    private String expiredLicense;
    private String userId;
    private String geolocationReason;
    private VelveTecClientListener eventListener;
    private VelveTecClientDeviceConfigListener deviceConfigEventListener;
    private VelveTecClientBluetoothListener bluetoothListener;
    private VelveTecClientIpChangeListener ipChangeListener;

    private VelveTecClient() {
    }

    public static synchronized VelveTecClient getInstance(Context context) {
        if (instance == null) {
            instance = new VelveTecClient();
        }
        return instance;
    }

    public String getLicense() {
        return license;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getGeolocationReason() {
        return geolocationReason;
    }

    public void setGeolocationReason(String geolocationReason) {
        this.geolocationReason = geolocationReason;
    }

    public Map<String, String> getCustomFields() {
        return customFields;
    }

    public void setEventListener(VelveTecClientListener eventListener) {
        this.eventListener = eventListener;
    }

    public void setDeviceConfigEventListener(VelveTecClientDeviceConfigListener deviceConfigEventListener) {
        this.deviceConfigEventListener = deviceConfigEventListener;
    }

    public void setBluetoothListener(VelveTecClientBluetoothListener bluetoothListener) {
        this.bluetoothListener = bluetoothListener;
    }

    public void requestGeolocation() {
        final VelveTecClientListener listener = eventListener;
        final Error error = refusal();
        callbackExecutor.execute(() -> {
            if (listener != null) {
                listener.onGeolocationFailed(error, null);
            }
        });
    }

    public synchronized boolean isMyIpServiceRunning() {
        return ipChangeListener != null;
    }

    // The IP service asks the same server, which refuses it as well; it keeps running until stopped.
    public synchronized void startMyIpService(VelveTecClientIpChangeListener listener) {
        ipChangeListener = listener;
        final Error error = refusal();
        callbackExecutor.execute(() -> listener.onMyIpFailure(error.getCode(), error.getMessage(), 0L));
    }

    public synchronized void stopMyIpService() {
        ipChangeListener = null;
    }

    // No IP success is ever reported, so there is nothing waiting for an acknowledgement.
    public void ackMyIpSuccess() {
    }

    private Error refusal() {
        if (license == null || license.trim().isEmpty()) {
            return new Error(INVALID_LICENSE_FORMAT, "Invalid license format");
        }
        if (expiredLicense == null || expiredLicense.equals(license)) {
            expiredLicense = license;
            return new Error(LICENSE_EXPIRED, "License expired");
        }
        return new Error(UNAUTHORIZED_CLIENT_LICENSE, "Unauthorized client license");
    }
}
