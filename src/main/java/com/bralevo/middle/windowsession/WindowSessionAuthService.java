/*
 * Adds a window-session start call to the authentication service, with each argument tied by
 * annotation to a setter name on a request class.
 */
package com.bralevo.middle.windowsession;

/**
 * Extends IAuthenticationService, so any implementation must also provide every member of that
 * interface.
 */
public abstract interface WindowSessionAuthService extends com.bralevo.ums.client.authentication.proxy.api.IAuthenticationService {
    
    /**
     * RequestPOJO names the request class, and each BindToMethod value pairs one argument with a
     * setter name; note that previousSessionId pairs with setWindowSessionId, not a setter named
     * after the parameter. All eight arguments are marked nullable.
     * subscriptionRequestedPlayerData is a list of Integer while the other lists hold String. The
     * method returns void, so no outcome reaches the caller through its return value.
     */
    @com.bralevo.core.client.api.annotations.RequestPOJO(value = com.bralevo.ums.gateway.authentication.messages.UMSGW_StartWindowSessionRequest.class)
    public abstract void startWindowSession(@com.bralevo.core.client.api.annotations.BindToMethod(value = "setWindowSessionId")
    @org.jetbrains.annotations.Nullable()
    java.lang.String previousSessionId, @com.bralevo.core.client.api.annotations.BindToMethod(value = "setName")
    @org.jetbrains.annotations.Nullable()
    java.lang.String name, @com.bralevo.core.client.api.annotations.BindToMethod(value = "setGameType")
    @org.jetbrains.annotations.Nullable()
    java.lang.String gameType, @com.bralevo.core.client.api.annotations.BindToMethod(value = "setSubscriptionBalanceTypes")
    @org.jetbrains.annotations.Nullable()
    java.util.List<java.lang.String> subscriptionBalanceTypes, @com.bralevo.core.client.api.annotations.BindToMethod(value = "setSubscriptionActionTypes")
    @org.jetbrains.annotations.Nullable()
    java.util.List<java.lang.String> subscriptionActionTypes, @com.bralevo.core.client.api.annotations.BindToMethod(value = "setSubscriptionRequestedPlayerData")
    @org.jetbrains.annotations.Nullable()
    java.util.List<java.lang.Integer> subscriptionRequestedPlayerData, @com.bralevo.core.client.api.annotations.BindToMethod(value = "setSubscriptionBonusEvents")
    @org.jetbrains.annotations.Nullable()
    java.util.List<java.lang.String> subscriptionBonusEvents, @com.bralevo.core.client.api.annotations.BindToMethod(value = "setSubscriptionTags")
    @org.jetbrains.annotations.Nullable()
    java.util.List<java.lang.String> subscriptionTags);
}
