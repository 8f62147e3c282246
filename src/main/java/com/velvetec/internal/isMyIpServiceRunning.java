/*
 * Plain holder of two public strings; neither constructor sets them.
 */
package com.velvetec.internal;

public final class isMyIpServiceRunning {
    public String Api$AnyClient;
    public String setX;

    public isMyIpServiceRunning() {}

    public isMyIpServiceRunning(byte b) {}
}
