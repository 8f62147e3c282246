// Stand-in for com.velvetec.client.GeolocationInProgressException of the VelveTec geolocation SDK,
// which can't be had: thrown when a geolocation request is made while another one runs.
package com.velvetec.client;

public class GeolocationInProgressException extends Exception {
    public GeolocationInProgressException() {
        super("Geolocation in progress");
    }
}
