// Stand-in for com.captainup.android.framework.CaptainUp (Captain Up loyalty SDK, served by no registry
// here). There is no Captain Up service here: authenticate reaches no server, so the SDK never connects or
// authenticates, no listener is called, and the app keeps the zero balances it fills in itself.
package com.captainup.android.framework;

import android.content.Context;

import com.captainup.android.core.model.User;
import com.captainup.android.framework.listeners.CaptainUpListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class CaptainUp {
    private static final List<CaptainUpListener> listeners = new CopyOnWriteArrayList<>();
    private static ActionableUser loggedInUser;

    private CaptainUp() {
    }

    public static void onResume() {
    }

    public static void onPause() {
    }

    public static boolean isConnected() {
        return loggedInUser != null;
    }

    public static boolean isAuthenticated() {
        return loggedInUser != null;
    }

    public static ActionableUser getLoggedInUser() {
        return loggedInUser;
    }

    public static void addListener(CaptainUpListener listener) {
        listeners.add(listener);
    }

    public static void removeListener(CaptainUpListener listener) {
        listeners.remove(listener);
    }

    public static void authenticate(Context context, CaptainUpProperties properties, User user) {
    }

    public static void disconnect() {
        loggedInUser = null;
    }
}
