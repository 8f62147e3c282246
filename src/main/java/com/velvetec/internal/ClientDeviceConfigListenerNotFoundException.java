/*
 * Generic callback that delivers a result carrying both data and an error, plus a separate
 * completion call.
 */
package com.velvetec.internal;

public interface ClientDeviceConfigListenerNotFoundException<DATA, ERROR> {
    void onResult(DATA data, ERROR error);

    void onComplete();
}
