// Stand-in for com.otherlevels.android.sdk.callbacks.RegisterDeviceTokenResponseHandler (OtherLevels
// engagement SDK, served by no registry here): told when a device token has been registered.
package com.otherlevels.android.sdk.callbacks;

public interface RegisterDeviceTokenResponseHandler {
    void onRegistered();
}
