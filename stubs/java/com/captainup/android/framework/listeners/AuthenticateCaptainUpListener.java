// Stand-in for com.captainup.android.framework.listeners.AuthenticateCaptainUpListener (Captain Up loyalty SDK, served by no registry here): told when a player is authenticated.
package com.captainup.android.framework.listeners;

import com.captainup.android.framework.ActionableUser;

public interface AuthenticateCaptainUpListener extends CaptainUpListener {
    void onAuthenticationDone(ActionableUser user);
}
