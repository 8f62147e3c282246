// Stand-in for com.otherlevels.android.sdk.Options (OtherLevels engagement SDK, served by no registry here):
// the settings OtherLevels.init takes.
package com.otherlevels.android.sdk;

public class Options {
    public String appKey;
    public Class<?> notificationActivity;
}
