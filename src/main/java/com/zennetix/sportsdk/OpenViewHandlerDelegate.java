/*
 * Declares callbacks for requests to open the login, settings or custom views, and for alerts and
 * generic data messages.
 */
package com.zennetix.sportsdk;

import com.zennetix.sportsdk.utils.DataMessage;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface OpenViewHandlerDelegate {
    public void apiMessageHandlerReceivedOpenLogin(boolean rememberMe);
    
    // region Default implementations
    default void apiMessageHandlerDidReceiveRememberMe(boolean rememberMe) {

    }

    /**
     * This method and the default above it have empty bodies, so implementers override them only
     * if they need those events.
     */
    default void apiMessageHandlerDidReceiveWidgetLogin() {

    }
    // endregion

    public void apiMessageHandlerReceivedOpenSettings(boolean topMenu);
    public void apiMessageHandlerReceivedOpenCustom(@Nullable DataMessage message);
    public void apiMessageHandlerDidReceiveAlertMessage(@NotNull String message);
    public void apiMessageHandlerDidReceive(@Nullable DataMessage message);
}
