package com.zennetix.sportsdk.extensions;

import android.location.Location;
import android.os.Build;

import com.google.android.gms.location.LocationResult;

import org.jetbrains.annotations.Nullable;

public final class LocationResultKt {
    @Nullable
    public static final Boolean isFromMockProvider(@Nullable LocationResult $this$isFromMockProvider) {
        Boolean isMock;
        // From API 31 Location.isMock is used; older levels fall back to isFromMockProvider.
        if (Build.VERSION.SDK_INT >= 31) {
            if ($this$isFromMockProvider == null) {
                isMock = null;
            } else {
                Location lastLocation = $this$isFromMockProvider.getLastLocation();
                if (lastLocation == null) {
                    isMock = null;
                } else {
                    isMock = Boolean.valueOf(lastLocation.isMock());
                }
            }
        } else if ($this$isFromMockProvider == null) {
            isMock = null;
        } else {
            Location lastLocation = $this$isFromMockProvider.getLastLocation();
            if (lastLocation == null) {
                isMock = null;
            } else {
                isMock = Boolean.valueOf(lastLocation.isFromMockProvider());
            }
        }

        return isMock;
    }
}
