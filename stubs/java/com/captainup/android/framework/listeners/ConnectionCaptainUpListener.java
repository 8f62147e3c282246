// Stand-in for com.captainup.android.framework.listeners.ConnectionCaptainUpListener (Captain Up loyalty SDK, served by no registry here): told when the SDK has connected.
package com.captainup.android.framework.listeners;

import com.captainup.android.core.model.Application;

public interface ConnectionCaptainUpListener extends CaptainUpListener {
    void onAfterConnect(Application application);
}
