/*
 * Plain holder of four string fields, each starting as an empty string.
 */
package com.velvetec.internal;

public final class VelveTecClientGeolocationCancellationListener {
    public String requestId = "";
    public String message = "";
    public String code = "";
    public String details = "";
}
