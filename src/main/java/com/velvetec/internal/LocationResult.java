package com.velvetec.internal;

public final class LocationResult {
    public Object result;

    public LocationResult() {
    }

    /**
     * The int argument is ignored, so this acts like the no-argument constructor.
     */
    public LocationResult(int i) {
    }
}
