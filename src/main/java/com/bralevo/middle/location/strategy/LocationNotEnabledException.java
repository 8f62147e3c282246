/*
 * A checked exception for location being turned off, optionally carrying the Play services
 * ApiException behind it.
 */
package com.bralevo.middle.location.strategy;

import com.google.android.gms.common.api.ApiException;

import org.jetbrains.annotations.Nullable;

public final class LocationNotEnabledException extends Exception {
    @Nullable
    public final ApiException exception;

    public LocationNotEnabledException() {
        this(null);
    }

    /**
     * The ApiException is kept only in this field and is not passed to Exception, so getCause
     * stays null.
     */
    public LocationNotEnabledException(@Nullable ApiException exception) {

        this.exception = exception;
    }

    @Nullable
    public final ApiException getException() {
        return this.exception;
    }
}
