/*
 * Declares the callbacks an implementer receives for login and logout, API initialization with its
 * login state, a language change keyed by a preference key, a token, a wrapper-version request and
 * error messages.
 */
package com.zennetix.sportsdk;

import com.zennetix.sportsdk.shared_prefs_manager.SharedPrefKeys;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ApiMessageEventHandlerDelegate {
    /**
     * Only login may be null here.
     */
    public void apiMessageHandlerReceivedLoggedIn(@Nullable String login);
    public void apiMessageHandlerReceivedLoggedOut(@NotNull ApiLogoutReason logoutReason);
    public void apiMessageHandlerReceivedApiInitialized(@NotNull ApiLoginState loginState);
    public void apiMessageHandlerDidReceiveLanguage(@NotNull SharedPrefKeys key, @NotNull String newValue);
    public void apiMessageHandlerDidReceiveMojito(@NotNull String token);

    public void apiMessageHandlerSendWrapperVersion();
    public void apiMessageHandlerReceivedErrorMessage(@NotNull String message);
}
