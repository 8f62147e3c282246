/*
 * Offers a one-shot location, the latest location and a country code, each delivered through a
 * continuation, plus a synchronous check of whether location is enabled for a context.
 */
package com.bralevo.middle.location;

import android.content.Context;
import android.location.Location;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface LocationService {
    /**
     * The result is Unit, so callers only wait for this to finish.
     */
    Object initialize(@NotNull Continuation<? super Unit> continuation);

    boolean isLocationEnabled(@NotNull Context context);

    Object getLocation(@NotNull Continuation<? super Location> continuation);

    Object getLatestLocation(@NotNull Continuation<? super Location> continuation);

    Object getCountryCode(@NotNull Continuation<? super String> continuation);
}
