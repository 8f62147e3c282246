// Stand-in for com.captainup.android.framework.listeners.ErrorCaptainUpUserListener (Captain Up loyalty SDK, served by no registry here): told of a player's SDK errors.
package com.captainup.android.framework.listeners;

import com.captainup.android.core.exceptions.CaptainUpException;
import com.captainup.android.core.model.User;

public interface ErrorCaptainUpUserListener {
    void onError(User user, CaptainUpException exception);
}
