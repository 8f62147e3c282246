/*
 * Declares the client-side calls of an authentication service as an interface with no bodies. The
 * calls cover several kinds of login, logout, username and password recovery, terms acceptance,
 * balances, window sessions, dialogs and push registration. Each method carries @RequestPOJO
 * naming a request message class, and each of its parameters carries @BindToMethod naming a setter
 * on that class, which pairs every argument with one field of the request. Every method returns
 * void, so nothing comes back through the call itself; the response, error response and
 * notification classes for these requests are named in @ResolverTypes on the interface. Several
 * methods are overloads that share one request class and bind a different subset of its setters.
 */
package com.bralevo.ums.client.authentication.proxy.api;

import com.bralevo.core.client.api.IService;
import com.bralevo.core.client.api.annotations.BindToMethod;
import com.bralevo.core.client.api.annotations.RequestPOJO;
import com.bralevo.core.client.api.annotations.ResolverTypes;
import com.bralevo.gateway.api.messages.GatewayServerTimeRequestMessage;
import com.bralevo.gateway.api.messages.GatewayServerTimeResponseMessage;
import com.bralevo.system.common.types.galaxy.UMSStringKeyValuePair;
import com.bralevo.ums.common.types.authentication.ActionFailureData;
import com.bralevo.ums.common.types.authentication.GWBalanceUpdate;
import com.bralevo.ums.gateway.authentication.messages.UMSGW_AcceptTermsAndConditionsRequest;
import com.bralevo.ums.gateway.authentication.messages.UMSGW_AuthenticateErrorResponse;
import com.bralevo.ums.gateway.authentication.messages.UMSGW_AuthenticateRequest;
import com.bralevo.ums.gateway.authentication.messages.UMSGW_AuthenticateResponse;
import com.bralevo.ums.gateway.authentication.messages.UMSGW_BonusConfirmationSubmitDialogErrorResponse;
import com.bralevo.ums.gateway.authentication.messages.UMSGW_BonusConfirmationSubmitDialogRequest;
import com.bralevo.ums.gateway.authentication.messages.UMSGW_BonusConfirmationSubmitDialogResponse;
import com.bralevo.ums.gateway.authentication.messages.UMSGW_BonusNotification;
import com.bralevo.ums.gateway.authentication.messages.UMSGW_ChangePasswordErrorResponse;
import com.bralevo.ums.gateway.authentication.messages.UMSGW_ChangePasswordRequest;
import com.bralevo.ums.gateway.authentication.messages.UMSGW_ChangePasswordResponse;
import com.bralevo.ums.gateway.authentication.messages.UMSGW_ChangePlayerLoginInfoErrorResponse;
import com.bralevo.ums.gateway.authentication.messages.UMSGW_ChangePlayerLoginInfoRequest;
import com.bralevo.ums.gateway.authentication.messages.UMSGW_ChangePlayerLoginInfoResponse;
import com.bralevo.ums.gateway.authentication.messages.UMSGW_DynamicBalancesErrorResponse;
import com.bralevo.ums.gateway.authentication.messages.UMSGW_DynamicBalancesNotification;
import com.bralevo.ums.gateway.authentication.messages.UMSGW_DynamicBalancesRequest;
import com.bralevo.ums.gateway.authentication.messages.UMSGW_EndWindowSessionErrorResponse;
import com.bralevo.ums.gateway.authentication.messages.UMSGW_EndWindowSessionRequest;
import com.bralevo.ums.gateway.authentication.messages.UMSGW_EndWindowSessionResponse;
import com.bralevo.ums.gateway.authentication.messages.UMSGW_ForgotPasswordErrorResponse;
import com.bralevo.ums.gateway.authentication.messages.UMSGW_ForgotPasswordRequest;
import com.bralevo.ums.gateway.authentication.messages.UMSGW_ForgotPasswordResponse;
import com.bralevo.ums.gateway.authentication.messages.UMSGW_ForgotUsernameErrorResponse;
import com.bralevo.ums.gateway.authentication.messages.UMSGW_ForgotUsernameRequest;
import com.bralevo.ums.gateway.authentication.messages.UMSGW_ForgotUsernameResponse;
import com.bralevo.ums.gateway.authentication.messages.UMSGW_GetBalanceErrorResponse;
import com.bralevo.ums.gateway.authentication.messages.UMSGW_GetBalanceRequest;
import com.bralevo.ums.gateway.authentication.messages.UMSGW_GetBalanceResponse;
import com.bralevo.ums.gateway.authentication.messages.UMSGW_GetPlayerLoginInfoErrorResponse;
import com.bralevo.ums.gateway.authentication.messages.UMSGW_GetPlayerLoginInfoRequest;
import com.bralevo.ums.gateway.authentication.messages.UMSGW_GetPlayerLoginInfoResponse;
import com.bralevo.ums.gateway.authentication.messages.UMSGW_GetWaitingMessagesErrorResponse;
import com.bralevo.ums.gateway.authentication.messages.UMSGW_GetWaitingMessagesRequest;
import com.bralevo.ums.gateway.authentication.messages.UMSGW_LoginByCredentialsRequest;
import com.bralevo.ums.gateway.authentication.messages.UMSGW_LoginByExternalTokenRequest;
import com.bralevo.ums.gateway.authentication.messages.UMSGW_LoginByNetworkNicknameRequest;
import com.bralevo.ums.gateway.authentication.messages.UMSGW_LoginByTokenRequest;
import com.bralevo.ums.gateway.authentication.messages.UMSGW_LoginWithTokenRequest;
import com.bralevo.ums.gateway.authentication.messages.UMSGW_LogoutErrorResponse;
import com.bralevo.ums.gateway.authentication.messages.UMSGW_LogoutResponse;
import com.bralevo.ums.gateway.authentication.messages.UMSGW_NotifyActionClosedNotification;
import com.bralevo.ums.gateway.authentication.messages.UMSGW_NotifyActionOpenNotification;
import com.bralevo.ums.gateway.authentication.messages.UMSGW_PasswordChangeRequiredNotification;
import com.bralevo.ums.gateway.authentication.messages.UMSGW_RegisterPushApplicationErrorResponse;
import com.bralevo.ums.gateway.authentication.messages.UMSGW_RegisterPushApplicationRequest;
import com.bralevo.ums.gateway.authentication.messages.UMSGW_RegisterPushApplicationResponse;
import com.bralevo.ums.gateway.authentication.messages.UMSGW_SessionValidationByActivationCodeRequest;
import com.bralevo.ums.gateway.authentication.messages.UMSGW_SessionValidationByActivationCodeResponse;
import com.bralevo.ums.gateway.authentication.messages.UMSGW_SessionValidationByBirthdateRequest;
import com.bralevo.ums.gateway.authentication.messages.UMSGW_SessionValidationByBirthdateResponse;
import com.bralevo.ums.gateway.authentication.messages.UMSGW_ShowLoginMessageNotification;
import com.bralevo.ums.gateway.authentication.messages.UMSGW_ShowMessageNotification;
import com.bralevo.ums.gateway.authentication.messages.UMSGW_StartOnlineForgotPasswordSessionErrorResponse;
import com.bralevo.ums.gateway.authentication.messages.UMSGW_StartOnlineForgotPasswordSessionRequest;
import com.bralevo.ums.gateway.authentication.messages.UMSGW_StartOnlineForgotPasswordSessionResponse;
import com.bralevo.ums.gateway.authentication.messages.UMSGW_StartWindowSessionErrorResponse;
import com.bralevo.ums.gateway.authentication.messages.UMSGW_StartWindowSessionRequest;
import com.bralevo.ums.gateway.authentication.messages.UMSGW_StartWindowSessionResponse;
import com.bralevo.ums.gateway.authentication.messages.UMSGW_SubmitActionClosedErrorResponse;
import com.bralevo.ums.gateway.authentication.messages.UMSGW_SubmitActionClosedRequest;
import com.bralevo.ums.gateway.authentication.messages.UMSGW_SubmitActionClosedResponse;
import com.bralevo.ums.gateway.authentication.messages.UMSGW_SubmitAdvancedDialogErrorResponse;
import com.bralevo.ums.gateway.authentication.messages.UMSGW_SubmitAdvancedDialogRequest;
import com.bralevo.ums.gateway.authentication.messages.UMSGW_SubmitAdvancedDialogResponse;
import com.bralevo.ums.gateway.authentication.messages.UMSGW_TermsAndCondsRequest;
import com.bralevo.ums.gateway.authentication.messages.UMSGW_UMSLoginErrorResponse;
import com.bralevo.ums.gateway.authentication.messages.UMSGW_UMSLoginResponse;
import com.bralevo.ums.gateway.authentication.messages.UMSGW_UMSLogoutNotification;
import com.bralevo.ums.gateway.authentication.messages.UMSGW_UMSLogoutRequest;
import com.bralevo.ums.gateway.authentication.messages.UMSGW_UMSSetSessionParametersErrorResponse;
import com.bralevo.ums.gateway.authentication.messages.UMSGW_UMSSetSessionParametersRequest;
import com.bralevo.ums.gateway.authentication.messages.UMSGW_UMSSetSessionParametersResponse;
import com.bralevo.ums.gateway.authentication.messages.UMSGW_UMSTermsAndCondsNotification;
import com.bralevo.ums.gateway.authentication.messages.UMSGW_ValidateLoginSessionErrorResponse;
import com.bralevo.ums.gateway.authentication.messages.UMSGW_ValidateOnlineForgotPasswordSessionErrorResponse;
import com.bralevo.ums.gateway.authentication.messages.UMSGW_ValidateOnlineForgotPasswordSessionRequest;
import com.bralevo.ums.gateway.authentication.messages.UMSGW_ValidateOnlineForgotPasswordSessionResponse;
import com.bralevo.ums.gateway.connection.messages.UMSGW_ServerDisconnectedNotification;

import java.util.List;
import java.util.Map;

/**
 * The list mixes requests, responses, error responses and notifications for the calls below. It
 * also names GatewayServerTimeRequestMessage and its response from the gateway API package, and
 * UMSGW_ServerDisconnectedNotification from the connection messages package. Dynamic balances
 * appear as a request, a notification and an error response, with no response class. Session
 * validation by birthdate and by activation code each list their own response, but they share the
 * single UMSGW_ValidateLoginSessionErrorResponse.
 */
@ResolverTypes(messages = {
        UMSGW_LoginByCredentialsRequest.class,
        UMSGW_LoginByTokenRequest.class,
        UMSGW_LoginByExternalTokenRequest.class,
        UMSGW_LoginByNetworkNicknameRequest.class,
        UMSGW_UMSLoginResponse.class,
        UMSGW_UMSLoginErrorResponse.class,
        UMSGW_UMSLogoutRequest.class,
        UMSGW_LogoutResponse.class,
        UMSGW_LogoutErrorResponse.class,
        UMSGW_UMSLogoutNotification.class,
        UMSGW_TermsAndCondsRequest.class,
        UMSGW_UMSTermsAndCondsNotification.class,
        UMSGW_BonusConfirmationSubmitDialogRequest.class,
        UMSGW_BonusConfirmationSubmitDialogResponse.class,
        UMSGW_BonusConfirmationSubmitDialogErrorResponse.class,
        UMSGW_DynamicBalancesRequest.class,
        UMSGW_DynamicBalancesNotification.class,
        UMSGW_DynamicBalancesErrorResponse.class,
        UMSGW_GetBalanceRequest.class,
        UMSGW_GetBalanceResponse.class,
        UMSGW_GetBalanceErrorResponse.class,
        UMSGW_BonusNotification.class,
        UMSGW_ChangePasswordRequest.class,
        UMSGW_ChangePasswordErrorResponse.class,
        UMSGW_ChangePasswordResponse.class,
        UMSGW_PasswordChangeRequiredNotification.class,
        UMSGW_ShowMessageNotification.class,
        UMSGW_ShowLoginMessageNotification.class,
        UMSGW_ServerDisconnectedNotification.class,
        UMSGW_AuthenticateRequest.class,
        UMSGW_AuthenticateResponse.class,
        UMSGW_AuthenticateErrorResponse.class,
        UMSGW_ForgotPasswordRequest.class,
        UMSGW_ForgotPasswordResponse.class,
        UMSGW_ForgotPasswordErrorResponse.class,
        UMSGW_GetWaitingMessagesRequest.class,
        UMSGW_GetWaitingMessagesErrorResponse.class,
        UMSGW_StartWindowSessionRequest.class,
        UMSGW_StartWindowSessionResponse.class,
        UMSGW_StartWindowSessionErrorResponse.class,
        UMSGW_EndWindowSessionRequest.class,
        UMSGW_EndWindowSessionResponse.class,
        UMSGW_EndWindowSessionErrorResponse.class,
        UMSGW_NotifyActionOpenNotification.class,
        UMSGW_NotifyActionClosedNotification.class,
        UMSGW_SubmitActionClosedRequest.class,
        UMSGW_SubmitActionClosedResponse.class,
        UMSGW_SubmitActionClosedErrorResponse.class,
        UMSGW_UMSSetSessionParametersRequest.class,
        UMSGW_UMSSetSessionParametersResponse.class,
        UMSGW_UMSSetSessionParametersErrorResponse.class,
        UMSGW_SessionValidationByBirthdateRequest.class,
        UMSGW_SessionValidationByBirthdateResponse.class,
        UMSGW_SessionValidationByActivationCodeRequest.class,
        UMSGW_SessionValidationByActivationCodeResponse.class,
        UMSGW_ValidateLoginSessionErrorResponse.class,
        UMSGW_ForgotUsernameRequest.class,
        UMSGW_ForgotUsernameResponse.class,
        UMSGW_ForgotUsernameErrorResponse.class,
        UMSGW_GetPlayerLoginInfoRequest.class,
        UMSGW_GetPlayerLoginInfoResponse.class,
        UMSGW_GetPlayerLoginInfoErrorResponse.class,
        UMSGW_ChangePlayerLoginInfoRequest.class,
        UMSGW_ChangePlayerLoginInfoResponse.class,
        UMSGW_ChangePlayerLoginInfoErrorResponse.class,
        UMSGW_StartOnlineForgotPasswordSessionRequest.class,
        UMSGW_StartOnlineForgotPasswordSessionResponse.class,
        UMSGW_StartOnlineForgotPasswordSessionErrorResponse.class,
        UMSGW_ValidateOnlineForgotPasswordSessionRequest.class,
        UMSGW_ValidateOnlineForgotPasswordSessionResponse.class,
        UMSGW_ValidateOnlineForgotPasswordSessionErrorResponse.class,
        UMSGW_RegisterPushApplicationRequest.class,
        UMSGW_RegisterPushApplicationResponse.class,
        UMSGW_RegisterPushApplicationErrorResponse.class,
        GatewayServerTimeRequestMessage.class,
        GatewayServerTimeResponseMessage.class,
        UMSGW_SubmitAdvancedDialogRequest.class,
        UMSGW_SubmitAdvancedDialogResponse.class,
        UMSGW_SubmitAdvancedDialogErrorResponse.class})
public interface IAuthenticationService extends IService {
    // Sends only a code string on UMSGW_AcceptTermsAndConditionsRequest; acceptTermsAndConds below
    // builds a different request class with an accept flag and a version reference instead.
    @RequestPOJO(UMSGW_AcceptTermsAndConditionsRequest.class)
    void acceptTermsAndConditions(@BindToMethod("setCode") String code);

    // accept is a boxed Boolean, so a null can be passed for it, unlike the primitive flags taken
    // by authenticate.
    @RequestPOJO(UMSGW_TermsAndCondsRequest.class)
    void acceptTermsAndConds(@BindToMethod("setAccept") Boolean accept, @BindToMethod("setTermVersionReference") String termVersionReference);

    // Both parameters are primitives, so neither can be null; a caller holding a null Integer for
    // mode gets a NullPointerException while unboxing at the call site. The int named mode is
    // bound to setRealMode, the same setter used by every login-family method that takes a mode.
    @RequestPOJO(UMSGW_AuthenticateRequest.class)
    void authenticate(@BindToMethod("setRealMode") int mode, @BindToMethod("setCheckTokenValidity") boolean checkTokenValidity);
    
    // Builds the same UMSGW_ForgotUsernameRequest as forgotUsername, with birth date and email in
    // the same order, but binds no casino name; forgotUsername is the variant that also sends one.
    @RequestPOJO(UMSGW_ForgotUsernameRequest.class)
    void restoreUsername(@BindToMethod("setVerificationBirthDate") String dateOfBirth, @BindToMethod("setEmail") String email);

    // The new password comes first and the old one second. Both are Strings, so swapping them
    // still compiles and sends the old value through setNewPassword.
    @RequestPOJO(UMSGW_ChangePasswordRequest.class)
    void changePassword(@BindToMethod("setNewPassword") String newPassword, @BindToMethod("setOldPassword") String oldPassword);

    // Sends the player data as a map of string keys to string values, together with a data
    // version, a change date string and a change id. dataVersion and changeId are boxed Longs, so
    // null is accepted for them.
    @RequestPOJO(UMSGW_ChangePlayerLoginInfoRequest.class)
    void changePlayerLoginInfo(@BindToMethod("setPlayerDataMap") Map<String, String> playerDataMap, @BindToMethod("setDataVersion") Long dataVersion, @BindToMethod("setChangeDate") String changeDate, @BindToMethod("setChangeId") Long changeId);

    // Takes the same kind of window session id string that startWindowSession, submitActionClosed
    // and submitAdvancedDialog bind through setWindowSessionId.
    @RequestPOJO(UMSGW_EndWindowSessionRequest.class)
    void endWindowSession(@BindToMethod("setWindowSessionId") String windowSessionId);
    
    // Five String parameters in a row: userName, birthDate, email, casinoName, verificationAnswer.
    // Because they share one type, a call with any two of them transposed compiles and sends each
    // value to the wrong setter.
    @RequestPOJO(UMSGW_ForgotPasswordRequest.class)
    void forgotPassword(@BindToMethod("setUserName") String userName, @BindToMethod("setBirthDate") String birthDate, @BindToMethod("setEmail") String email,
                        @BindToMethod("setCasinoName") String casinoName, @BindToMethod("setVerificationAnswer") String verificationAnswer);

    // Three-argument form of the forgot-username request; restoreUsername sends the same class
    // without the casino name.
    @RequestPOJO(UMSGW_ForgotUsernameRequest.class)
    void forgotUsername(@BindToMethod("setVerificationBirthDate") String verificationBirthDate, @BindToMethod("setEmail") String email, @BindToMethod("setCasinoName") String casinoName);

    // Binds no setter, so no field of UMSGW_GetBalanceRequest is set from the call; the resolver
    // list pairs it with UMSGW_GetBalanceResponse and UMSGW_GetBalanceErrorResponse.
    @RequestPOJO(UMSGW_GetBalanceRequest.class)
    void getBalance();

    // Short overload of the dynamic balances request: it binds only the balance type names, with
    // no client type or platform. The two overloads differ in arity, so a one-argument call always
    // resolves here.
    @RequestPOJO(UMSGW_DynamicBalancesRequest.class)
    void getDynamicBalances(@BindToMethod("setBalanceTypes") List<String> balanceTypes);

    // Full overload of the same request. It adds client type and then client platform after the
    // balance list. That order is the reverse of the login methods, which bind clientPlatform
    // before clientType. Both are Strings, so a swap copied from a login call still compiles.
    @RequestPOJO(UMSGW_DynamicBalancesRequest.class)
    void getDynamicBalances(@BindToMethod("setBalanceTypes") List<String> balanceTypes, @BindToMethod("setClientType") String clientType, @BindToMethod("setClientPlatform") String clientPlatform);

    // requestedPlayerData is a list of Integer values, the same element type startWindowSession
    // takes for subscriptionRequestedPlayerData.
    @RequestPOJO(UMSGW_GetPlayerLoginInfoRequest.class)
    void getPlayerLoginInfo(@BindToMethod("setRequestedPlayerData") List<Integer> requestedPlayerData);

    // Builds GatewayServerTimeRequestMessage from the gateway API package rather than a UMSGW
    // message; the date format and timezone id strings are passed as given, with no parsing in
    // this interface.
    @RequestPOJO(GatewayServerTimeRequestMessage.class)
    void getServerTime(@BindToMethod("setDateFormat") String dateFormat, @BindToMethod("setTimezoneId") String timezoneId);

    // Passes a list of message type strings. Several login variants also carry a waiting-messages
    // Boolean, through either setWaitingMessages or setGetWaitingMessages.
    @RequestPOJO(UMSGW_GetWaitingMessagesRequest.class)
    void getWaitingMessages(@BindToMethod("setMessageTypes") List<String> messageTypes);
    
    // Despite its name, this overload builds UMSGW_LoginByTokenRequest, not a credentials request.
    // It has nine parameters, like the credentials overload that ends with deviceId, and both are
    // mostly Strings. They differ in where the int sits: fifth here, sixth there. So login(token,
    // p, t, v, 1, lang, casino, dev, fam) picks this method, while login(user, pwd, p, t, v, 1,
    // lang, casino, dev) picks the credentials one.
    @RequestPOJO(UMSGW_LoginByTokenRequest.class)
    void login(@BindToMethod("setSessionToken") String sessionToken, @BindToMethod("setClientPlatform") String clientPlatform, @BindToMethod("setClientType")String clientType, @BindToMethod("setClientVersion") String clientVersion, 
            @BindToMethod("setRealMode") int mode, @BindToMethod("setLanguageCode") String languageCode, @BindToMethod("setCasinoName") String casinoName, 
            @BindToMethod("setDeviceId") String deviceId, @BindToMethod("setDeviceFamily")String deviceFamily);
    
    // Base credentials login with eight arguments. The overloads that follow repeat these eight in
    // the same order and append errorLevel, deviceId, or a long list of device and game fields,
    // all on the same UMSGW_LoginByCredentialsRequest.
    @RequestPOJO(UMSGW_LoginByCredentialsRequest.class)
    void login(@BindToMethod("setUserName") String userName, @BindToMethod("setPassword") String password, @BindToMethod("setClientPlatform") String clientPlatform, @BindToMethod("setClientType")String clientType,
            @BindToMethod("setClientVersion") String clientVersion, @BindToMethod("setRealMode") int mode, @BindToMethod("setLanguageCode") String languageCode, @BindToMethod("setCasinoName") String casinoName);
    
    // Adds errorLevel as a boxed Integer in ninth place. Only the ninth parameter's type separates
    // this from the deviceId overload, so a call passing a bare null there matches both and fails
    // to compile until the null is cast to Integer or String.
    @RequestPOJO(UMSGW_LoginByCredentialsRequest.class)
    void login(@BindToMethod("setUserName") String userName, @BindToMethod("setPassword") String password, @BindToMethod("setClientPlatform") String clientPlatform, @BindToMethod("setClientType")String clientType,
            @BindToMethod("setClientVersion") String clientVersion, @BindToMethod("setRealMode") int mode, @BindToMethod("setLanguageCode") String languageCode, @BindToMethod("setCasinoName") String casinoName,
            @BindToMethod("setErrorLevel") Integer errorLevel);

    // The ninth argument is deviceId as a String; see the errorLevel overload above for why a null
    // in that position must be cast.
    @RequestPOJO(UMSGW_LoginByCredentialsRequest.class)
    void login(@BindToMethod("setUserName") String userName, @BindToMethod("setPassword") String password, @BindToMethod("setClientPlatform") String clientPlatform, @BindToMethod("setClientType")String clientType,
               @BindToMethod("setClientVersion") String clientVersion, @BindToMethod("setRealMode") int mode, @BindToMethod("setLanguageCode") String languageCode, @BindToMethod("setCasinoName") String casinoName,
               @BindToMethod("setDeviceId") String deviceId);
    
    // Widest credentials overload, with twenty parameters: the eight base ones, then deviceId and
    // errorLevel, followed by device type, delivery platform, browser, OS name and version, game
    // type and prefix, client channel, device family and a waiting-messages flag. The flag goes to
    // setWaitingMessages here, while loginByExternalToken and loginByNetworkNicknameRequest bind
    // theirs to setGetWaitingMessages. Copying a parameter between methods therefore needs the
    // target class's setter name.
    @RequestPOJO(UMSGW_LoginByCredentialsRequest.class)
    void login(@BindToMethod("setUserName") String userName,
               @BindToMethod("setPassword") String password,
               @BindToMethod("setClientPlatform") String clientPlatform,
               @BindToMethod("setClientType") String clientType,
               @BindToMethod("setClientVersion") String clientVersion,
               @BindToMethod("setRealMode") int mode, @BindToMethod("setLanguageCode") String languageCode,
               @BindToMethod("setCasinoName") String casinoName,
               @BindToMethod("setDeviceId") String deviceId,
               @BindToMethod("setErrorLevel") Integer errorLevel,
               @BindToMethod("setDeviceType") String deviceType,
               @BindToMethod("setDeliveryPlatform") String deliveryPlatform,
               @BindToMethod("setDeviceBrowser") String deviceBrowser,
               @BindToMethod("setOsName") String osName,
               @BindToMethod("setOsVersion") String osVersion,
               @BindToMethod("setGameType") String gameType,
               @BindToMethod("setGameTypePrefix") String gameTypePrefix,
               @BindToMethod("setClientChannel") String clientChannel,
               @BindToMethod("setDeviceFamily") String deviceFamily,
               @BindToMethod("setWaitingMessages") Boolean waitingMessages);

    // Sends a user name and an external token string on its own request class, sixteen parameters
    // in all. Its device fields come in a different order from loginByToken, with deviceId and
    // deviceFamily right after the casino name. Argument lists therefore cannot be reused
    // positionally between the two.
    @RequestPOJO(UMSGW_LoginByExternalTokenRequest.class)
    void loginByExternalToken(@BindToMethod("setUserName") String userName, @BindToMethod("setExternalToken") String externalToken, @BindToMethod("setClientPlatform") String clientPlatform,
            @BindToMethod("setClientType") String clientType, @BindToMethod("setClientVersion") String clientVersion, @BindToMethod("setRealMode") int mode, @BindToMethod("setLanguageCode") String languageCode,
            @BindToMethod("setCasinoName") String casinoName, @BindToMethod("setDeviceId") String deviceId, @BindToMethod("setDeviceFamily") String deviceFamily, @BindToMethod("setDeviceType") String deviceType, 
            @BindToMethod("setDeliveryPlatform") String deliveryPlatform, @BindToMethod("setDeviceBrowser") String deviceBrowser, @BindToMethod("setOsName") String osName, @BindToMethod("setOsVersion") String osVersion,
            @BindToMethod("setGetWaitingMessages") Boolean getWaitingMessages);

    // Sends a nickname and password on UMSGW_LoginByNetworkNicknameRequest and adds a systemId
    // string after the casino name. deviceId sits between deviceBrowser and osName here, unlike in
    // loginByExternalToken. All seventeen parameters except mode are reference types and may be
    // null.
    @RequestPOJO(UMSGW_LoginByNetworkNicknameRequest.class)
    void loginByNetworkNicknameRequest(@BindToMethod("setNickname") String nickname, @BindToMethod("setPassword") String password, @BindToMethod("setClientPlatform") String clientPlatform,
                                       @BindToMethod("setClientType") String clientType, @BindToMethod("setClientVersion") String clientVersion, @BindToMethod("setRealMode") int mode, @BindToMethod("setLanguageCode") String languageCode,
                                       @BindToMethod("setCasinoName") String casinoName, @BindToMethod("setSystemId") String systemId, @BindToMethod("setDeviceFamily") String deviceFamily, @BindToMethod("setDeviceType") String deviceType,
                                       @BindToMethod("setDeliveryPlatform") String deliveryPlatform, @BindToMethod("setDeviceBrowser") String deviceBrowser, @BindToMethod("setDeviceId") String deviceId,
                                       @BindToMethod("setOsName") String osName, @BindToMethod("setOsVersion") String osVersion,
                                       @BindToMethod("setGetWaitingMessages") Boolean getWaitingMessages);


    // Token login with a user name, nineteen parameters in all. It is the only login variant that
    // binds a client skin and the two logout-on-disconnect settings, a Boolean flag and a
    // behaviour string. Unlike the token overload of login, it sends the user name alongside the
    // session token.
    @RequestPOJO(UMSGW_LoginByTokenRequest.class)
    void loginByToken(@BindToMethod("setUserName") String userName,
                      @BindToMethod("setSessionToken") String sessionToken,
                      @BindToMethod("setClientPlatform") String clientPlatform,
                      @BindToMethod("setClientType")String clientType,
                      @BindToMethod("setClientVersion") String clientVersion,
                      @BindToMethod("setRealMode") int mode,
                      @BindToMethod("setLanguageCode") String languageCode,
                      @BindToMethod("setCasinoName") String casinoName,
                      @BindToMethod("setClientSkin") String clientSkin,
                      @BindToMethod("setDeviceFamily") String deviceFamily,
                      @BindToMethod("setDeviceType") String deviceType,
                      @BindToMethod("setDeliveryPlatform") String deliveryPlatform,
                      @BindToMethod("setDeviceBrowser") String deviceBrowser,
                      @BindToMethod("setDeviceId") String deviceId,
                      @BindToMethod("setOsName") String osName,
                      @BindToMethod("setOsVersion") String osVersion,
                      @BindToMethod("setWaitingMessages") Boolean waitingMessages,
                      @BindToMethod("setLogoutOnDisconnect") Boolean logoutOnDisconnect,
                      @BindToMethod("setLogoutOnDisconnectBehaviour") String logoutOnDisconnectBehaviour);

    // Sends just a user name and a token on UMSGW_LoginWithTokenRequest, a separate class from the
    // UMSGW_LoginByTokenRequest used by loginByToken; no client, device or mode fields are bound.
    @RequestPOJO(UMSGW_LoginWithTokenRequest.class)
    void loginWithToken(@BindToMethod("setUserName") String userName, @BindToMethod("setToken") String token);


    // Binds nothing, so neither setAllSessions nor setLogoutReason is called on
    // UMSGW_UMSLogoutRequest; the two-argument overload sets both.
    @RequestPOJO(UMSGW_UMSLogoutRequest.class)
    void logout();

    // allSessions is a boxed Boolean and may be null; the reason is passed as a free-form string.
    @RequestPOJO(UMSGW_UMSLogoutRequest.class)
    void logout(@BindToMethod("setAllSessions") Boolean allSessions, @BindToMethod("setLogoutReason") String logoutReason);


    // Binds application, deviceId, pushId and deviceType strings and a boxed Integer
    // timeZoneOffset, which can be null since it is not a primitive.
    @RequestPOJO(UMSGW_RegisterPushApplicationRequest.class)
    void registerPushApplication(@BindToMethod("setApplication") String application, @BindToMethod("setDeviceId") String deviceId,
                                 @BindToMethod("setPushId") String pushId, @BindToMethod("setDeviceType") String deviceType,
                                 @BindToMethod("setTimeZoneOffset") Integer timeZoneOffset);

    // mappingsList is a list of UMSStringKeyValuePair entries bound through setMappings, sent
    // together with a token string on the same request.
    @RequestPOJO(UMSGW_UMSSetSessionParametersRequest.class)
    void setSessionParameters(@BindToMethod("setMappings") List<UMSStringKeyValuePair> mappingsList, @BindToMethod("setToken") String token);

    // Sends birth date, email, user name and casino name. validateOnlineForgotPasswordSession
    // later in this interface repeats user name and casino name and adds the verification answer,
    // new password and a session token.
    @RequestPOJO(UMSGW_StartOnlineForgotPasswordSessionRequest.class)
    void startOnlineForgotPasswordSession(@BindToMethod("setBirthDate") String birthDate,
                                          @BindToMethod("setEmail") String email,
                                          @BindToMethod("setUserName") String userName,
                                          @BindToMethod("setCasinoName") String casinoName);

    // Sends a caller-chosen windowSessionId, a name and a game type, followed by four subscription
    // lists: balance type strings, action type strings, Integer requested player data and bonus
    // event strings. Three of the lists are List<String>, so swapping any two of them still
    // compiles; only the List<Integer> one is checked by type.
    @RequestPOJO(UMSGW_StartWindowSessionRequest.class)
    void startWindowSession(
            @BindToMethod("setWindowSessionId") String windowSessionId,
            @BindToMethod("setName") String name,
            @BindToMethod("setGameType") String gameType,
            @BindToMethod("setSubscriptionBalanceTypes") List<String> subscriptionBalanceTypes,
            @BindToMethod("setSubscriptionActionTypes") List<String> subscriptionActionTypes,
            @BindToMethod("setSubscriptionRequestedPlayerData") List<Integer> subscriptionRequestedPlayerData,
            @BindToMethod("setSubscriptionBonusEvents") List<String> subscriptionBonusEvents
    );
    
    // Sends an action id and a window session id. Both are Strings, so their order at the call
    // site is not checked by the compiler.
    @RequestPOJO(UMSGW_SubmitActionClosedRequest.class)
    void submitActionClosed(@BindToMethod("setActionId") String actionId, @BindToMethod("setWindowSessionId") String windowSessionId);

    // Carries the action id and window session id, then a buttonId, a boxed Boolean
    // messageDisplayed and a list of ActionFailureData bound through setFailedHTCMDs.
    @RequestPOJO(UMSGW_SubmitAdvancedDialogRequest.class)
    void submitAdvancedDialog(@BindToMethod("setActionId")String actionId,
                              @BindToMethod("setWindowSessionId")String windowSessionId,
                              @BindToMethod("setButtonId")String buttonId,
                              @BindToMethod("setMessageDisplayed")Boolean messageDisplayed,
                              @BindToMethod("setFailedHTCMDs")List<ActionFailureData> failedHTCMDs);
    
    // Deprecated form that sends only the accept flag and a bonus identifier; the four-argument
    // overload below also carries balance updates and a free-bet configuration id.
    @RequestPOJO(UMSGW_BonusConfirmationSubmitDialogRequest.class)
    @Deprecated
    void submitDialog(@BindToMethod("setAccept")Boolean accept, @BindToMethod("setBonusIdenifier")String bonusIdentifier);

    // Same request class as the deprecated overload. balanceUpdates is a list of GWBalanceUpdate
    // and freeBetConfigurationId a string, and both may be passed as null since they are
    // references.
    @RequestPOJO(UMSGW_BonusConfirmationSubmitDialogRequest.class)
    void submitDialog(@BindToMethod("setAccept") Boolean accept,
                      @BindToMethod("setBonusIdentifier") String bonusIdentifier,
                      @BindToMethod("setBalanceUpdates") List<GWBalanceUpdate> balanceUpdates,
                      @BindToMethod("setFreeBetConfigurationId") String freeBetConfigurationId);
    
    // Sends one activation code string; validateBirthdate below is the other session validation
    // request and takes a birthdate string instead.
    @RequestPOJO(UMSGW_SessionValidationByActivationCodeRequest.class)
    void validateActivationCode(@BindToMethod("setActivationCode") String activationCode);
    
    // The birthdate is a plain String, so its format is not checked here; restoreUsername,
    // forgotUsername and forgotPassword also pass dates as strings.
    @RequestPOJO(UMSGW_SessionValidationByBirthdateRequest.class)
    void validateBirthdate(@BindToMethod("setBirthdate") String birthdate);

    // Five String parameters: answer, new password, user name, casino name and session token.
    // Because all share one type, a transposed pair such as newPassword and verificationAnswer
    // compiles and sends each value to the wrong setter.
    @RequestPOJO(UMSGW_ValidateOnlineForgotPasswordSessionRequest.class)
    void validateOnlineForgotPasswordSession(@BindToMethod("setVerificationAnswer") String verificationAnswer,
                                             @BindToMethod("setNewPassword") String newPassword,
                                             @BindToMethod("setUserName") String userName,
                                             @BindToMethod("setCasinoName") String casinoName,
                                             @BindToMethod("setSessionToken") String sessionToken);
}
