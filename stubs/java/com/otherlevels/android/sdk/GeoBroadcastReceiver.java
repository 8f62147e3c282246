// Stand-in for com.otherlevels.android.sdk.GeoBroadcastReceiver (OtherLevels engagement SDK, served by no
// registry here): the SDK's geofence receiver, which the app enables; with no OtherLevels service here it
// has nothing to report.
package com.otherlevels.android.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class GeoBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
