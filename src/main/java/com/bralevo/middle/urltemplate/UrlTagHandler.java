/*
 * Supplies the value for each tag a URL template can contain. Some values come from suspend
 * functions that take a Continuation and return either the String or the suspension marker. These
 * must be called from a coroutine. Others are plain getters declared to return non-null Strings,
 * so flags such as authentication or real mode also arrive as text.
 */
package com.bralevo.middle.urltemplate;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// Interface for url tag handlers
public interface UrlTagHandler {

    /**
     * Suspend token providers: handleToken here, and the temp, cashier pass, live, Live2t, HTML
     * temp, pop and username pop variants below. All yield a String through the continuation.
     */
    @Nullable
    Object handleToken(@NotNull Continuation<? super String> continuation);

    @Nullable
    Object handleTempToken(@NotNull Continuation<? super String> continuation);

    @Nullable
    Object handleCashierPassToken(@NotNull Continuation<? super String> continuation);

    @Nullable
    Object handleLiveToken(@NotNull Continuation<? super String> continuation);

    @Nullable
    Object handleLive2ttoken(@NotNull Continuation<? super String> continuation);

    /**
     * Non-suspending getters follow. Each returns directly and must not return null, per the
     * annotations.
     */
    @NotNull
    String handleClientType();

    @NotNull
    String handleClientTypeUrl();

    @NotNull
    String handleTableId();

    @NotNull
    String handleUserName();

    @NotNull
    String handlePassword();

    /**
     * Values from the AppsFlyer SDK context, exposed as Strings like every other tag.
     */
    @NotNull
    String getAppsFlyerDeviceId();

    @NotNull
    String getAppsFlyerConversationData();

    @NotNull
    String appsflyerAfSub1();

    @NotNull
    String handleRunType();

    @NotNull
    String handleNetworkId();

    @NotNull
    String handleLanguage();

    @NotNull
    String handleCountryCode();

    @NotNull
    String handleCurrency();

    @NotNull
    String handlePlatform();

    @NotNull
    String handleExternalToken();

    @NotNull
    String handleHtcmd();

    /**
     * Suspend like the token providers above, unlike the getters around it.
     */
    @Nullable
    Object handleHtmlTempToken(@NotNull Continuation<? super String> continuation);

    /**
     * A boolean state given as a String, so callers see text rather than a boolean.
     */
    @NotNull
    String handleIsAuthenticated();

    @NotNull
    String handleClubName();

    @NotNull
    String handleGameVersion();

    @NotNull
    String handleAppVersion();

    @NotNull
    String handleGameCode();

    @NotNull
    String handleGameCodeBingo();

    @NotNull
    String handleBingoRegion();

    @NotNull
    String handleHub();

    @NotNull
    String handlePhysicalTableId();

    @NotNull
    String handleDeviceType();

    @NotNull
    String handleDeviceModel();

    @NotNull
    String handleCookiesTracking();

    /**
     * URL and environment values, also plain Strings, which may be substituted into the processed
     * URL.
     */
    @NotNull
    String registrationSuccessUrl();

    @NotNull
    String regulationName();

    @NotNull
    String regulationPath();

    @NotNull
    String environmentName();

    @NotNull
    String environmentNamePath();

    @NotNull
    String backUrl();

    @NotNull
    String handleRealMode();

    @NotNull
    String handleSGATypeRealMode();

    @NotNull
    String getSGACallBackUrl();

    @NotNull
    String closeUrl();

    @NotNull
    String handleUkey();

    @NotNull
    String handleUserSessionId();

    @NotNull
    String handleRemoteIp();

    /**
     * Both pop token handlers are suspending, so they need a coroutine caller.
     */
    @Nullable
    Object handlePopToken(@NotNull Continuation<? super String> continuation);

    @Nullable
    Object handleUsernamePopToken(@NotNull Continuation<? super String> continuation);
}
