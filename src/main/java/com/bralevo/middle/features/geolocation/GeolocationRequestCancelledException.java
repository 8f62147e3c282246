package com.bralevo.middle.features.geolocation;

/**
 * Signals that the geolocation request is cancelled
 */
public final class GeolocationRequestCancelledException extends Exception {
}
