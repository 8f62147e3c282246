package com.zennetix.sportsdk.extensions

import android.os.Build

import com.google.android.gms.location.LocationResult

fun LocationResult?.isFromMockProvider(): Boolean? {
    // From API 31 Location.isMock is used; older levels fall back to isFromMockProvider.
    return if (Build.VERSION.SDK_INT >= 31) {
        this?.lastLocation?.isMock
    } else {
        this?.lastLocation?.isFromMockProvider
    }
}
