/*
 * Declares the calls a client makes to the UMS service, with one void method per request. Each
 * method names a request class through RequestPOJO, and each parameter is tied to a setter name
 * through BindToMethod, so the annotation value rather than the parameter's position or name says
 * where an argument goes. Nothing is returned through the call itself. The ResolverTypes list on
 * the interface gathers the request, response and error response classes for these calls, plus one
 * notification. The login classes it uses are imported from the
 * com.bralevo.ums.gateway.authentication.messages package.
 */
package com.bralevo.core.client.ums.proxy.api;

import com.bralevo.core.client.api.IService;
import com.bralevo.core.client.api.annotations.BindToMethod;
import com.bralevo.core.client.api.annotations.RequestPOJO;
import com.bralevo.core.client.api.annotations.ResolverTypes;
import com.bralevo.core.client.ums.info.PlayerTagData;
import com.bralevo.core.client.ums.info.PlayerTagValuesData;
import com.bralevo.core.client.ums.messages.GetBonusDetailsErrorResponse;
import com.bralevo.core.client.ums.messages.GetBonusDetailsRequest;
import com.bralevo.core.client.ums.messages.GetBonusDetailsResponse;
import com.bralevo.core.client.ums.messages.GetPlayerTagsErrorResponse;
import com.bralevo.core.client.ums.messages.GetPlayerTagsRequest;
import com.bralevo.core.client.ums.messages.GetPlayerTagsResponse;
import com.bralevo.core.client.ums.messages.GetTemporaryAuthenticationTokenErrorResponse;
import com.bralevo.core.client.ums.messages.GetTemporaryAuthenticationTokenRequest;
import com.bralevo.core.client.ums.messages.GetTemporaryAuthenticationTokenResponse;
import com.bralevo.core.client.ums.messages.NotifyActionOpenNotification;
import com.bralevo.core.client.ums.messages.RemovePlayerTagsErrorResponse;
import com.bralevo.core.client.ums.messages.RemovePlayerTagsRequest;
import com.bralevo.core.client.ums.messages.RemovePlayerTagsResponse;
import com.bralevo.core.client.ums.messages.SetPlayerTagsErrorResponse;
import com.bralevo.core.client.ums.messages.SetPlayerTagsRequest;
import com.bralevo.core.client.ums.messages.SetPlayerTagsResponse;
import com.bralevo.core.client.ums.messages.SubmitDialogErrorResponse;
import com.bralevo.core.client.ums.messages.SubmitDialogRequest;
import com.bralevo.core.client.ums.messages.SubmitDialogResponse;
import com.bralevo.ums.gateway.authentication.messages.UMSGW_LoginByTokenRequest;
import com.bralevo.ums.gateway.authentication.messages.UMSGW_UMSLoginErrorResponse;
import com.bralevo.ums.gateway.authentication.messages.UMSGW_UMSLoginResponse;

import java.util.List;

/**
 * Lists 22 classes. Every request class named by a method below appears here next to a matching
 * response and error response. NotifyActionOpenNotification is the only entry that no method
 * names.
 */
@ResolverTypes(messages = {
            // Temporary authentication
        GetTemporaryAuthenticationTokenResponse.class,
        GetTemporaryAuthenticationTokenRequest.class,
        GetTemporaryAuthenticationTokenErrorResponse.class,
            // Bonuses
        GetBonusDetailsRequest.class,
        GetBonusDetailsResponse.class,
        GetBonusDetailsErrorResponse.class,
        NotifyActionOpenNotification.class,
            // Dialogs
        SubmitDialogRequest.class,
        SubmitDialogResponse.class,
        SubmitDialogErrorResponse.class,
            // Login
        UMSGW_LoginByTokenRequest.class,
        UMSGW_UMSLoginResponse.class,
        UMSGW_UMSLoginErrorResponse.class,
            // PlayerTags
        GetPlayerTagsRequest.class,
        GetPlayerTagsResponse.class,
        GetPlayerTagsErrorResponse.class,
        SetPlayerTagsRequest.class,
        SetPlayerTagsResponse.class,
        SetPlayerTagsErrorResponse.class,
        RemovePlayerTagsRequest.class,
        RemovePlayerTagsResponse.class,
        RemovePlayerTagsErrorResponse.class
})
public interface IUmsService extends IService {

    // Takes seven parameters. The three Boolean flags and bonusInstanceCode are boxed types, so
    // null can be passed for any of them. systemId is a String here but a Long in
    // getTempAuthentication.
    @RequestPOJO(GetBonusDetailsRequest.class)
    void getBonusDetails(
            @BindToMethod("setRemoteBonusId") String remoteBonusId,
            @BindToMethod("setReturnBonusStats") Boolean returnBonusStats,
            @BindToMethod("setReturnBonusTemplateDetails") Boolean returnBonusTemplateDetails,
            @BindToMethod("setBonusInstanceCode") Long bonusInstanceCode,
            @BindToMethod("setReturnGamingContexts") Boolean returnGamingContexts,
            @BindToMethod("setSystemId") String systemId,
            @BindToMethod("setCorrelationId") String correlationId);

    // correlationId and errorLevel recur in setPlayerTags and removePlayerTags too. errorLevel is
    // a boxed Integer and may be null.
    @RequestPOJO(GetPlayerTagsRequest.class)
    void getPlayerTags(
            @BindToMethod("setCorrelationId") String correlationId,
            @BindToMethod("setTagName") String tagName,
            @BindToMethod("setErrorLevel") Integer errorLevel);
    // realMode is a primitive int, so a caller must always give a value; the other five parameters
    // are references and may be null.
    @RequestPOJO(GetTemporaryAuthenticationTokenRequest.class)
    void getTempAuthentication(
            @BindToMethod("setRealMode") int realMode,
            @BindToMethod("setUserName") String userName,
            @BindToMethod("setSystemId") Long systemId,
            @BindToMethod("setServiceType") String serviceType,
            @BindToMethod("setSessionToken") String sessionToken,
            @BindToMethod("setCasinoName") String casinoName
    );

    // Names the same request class as loginByToken but binds only nine values. It has no user
    // name, and none of the device type, delivery platform, browser, OS or waiting-messages
    // values.
    @RequestPOJO(UMSGW_LoginByTokenRequest.class)
    void login(
        @BindToMethod("setSessionToken") String sessionToken,
        @BindToMethod("setClientPlatform") String clientPlatform,
        @BindToMethod("setClientType") String clientType,
        @BindToMethod("setClientVersion") String clientVersion,
        @BindToMethod("setRealMode") int realMode,
        @BindToMethod("setLanguageCode") String languageCode,
        @BindToMethod("setCasinoName") String casinoName,
        @BindToMethod("setDeviceId") String deviceId,
        @BindToMethod("setDeviceFamily") String deviceFamily
    );

    // Binds sixteen values, with userName first and in a different order from login. The last
    // parameter is named getWaitingMessages but is bound to setWaitingMessages, so the bound name
    // comes from the annotation value and not from the parameter name.
    @RequestPOJO(UMSGW_LoginByTokenRequest.class)
    void loginByToken(
            @BindToMethod("setUserName") String userName,
            @BindToMethod("setSessionToken") String sessionToken,
            @BindToMethod("setClientPlatform") String clientPlatform,
            @BindToMethod("setClientType") String clientType,
            @BindToMethod("setClientVersion") String clientVersion,
            @BindToMethod("setRealMode") int realMode,
            @BindToMethod("setLanguageCode") String languageCode,
            @BindToMethod("setCasinoName") String casinoName,
            @BindToMethod("setDeviceFamily") String deviceFamily,
            @BindToMethod("setDeviceType") String deviceType,
            @BindToMethod("setDeliveryPlatform") String deliveryPlatform,
            @BindToMethod("setDeviceBrowser") String deviceBrowser,
            @BindToMethod("setDeviceId") String deviceId,
            @BindToMethod("setOsName") String osName,
            @BindToMethod("setOsVersion") String osVersion,
            @BindToMethod("setWaitingMessages") Boolean getWaitingMessages);

    // Takes its tags as PlayerTagValuesData. setPlayerTags instead takes PlayerTagData for its
    // tags and uses PlayerTagValuesData only for expectedValues.
    @RequestPOJO(RemovePlayerTagsRequest.class)
    void removePlayerTags(
            @BindToMethod("setTags") List<PlayerTagValuesData> tags,
            @BindToMethod("setCorrelationId") String correlationId,
            @BindToMethod("setErrorLevel") Integer errorLevel);

    // The tags and expectedValues lists are bound to separate setter names.
    @RequestPOJO(SetPlayerTagsRequest.class)
    void setPlayerTags(
            @BindToMethod("setTags") List<PlayerTagData> tags,
            @BindToMethod("setExpectedValues") List<PlayerTagValuesData> expectedValues,
            @BindToMethod("setCorrelationId") String correlationId,
            @BindToMethod("setErrorLevel") Integer errorLevel);

    // Binds just two values: accept, a boxed Boolean that may be null, and a bonus identifier
    // string.
    @RequestPOJO(SubmitDialogRequest.class)
    void submitDialog(
            @BindToMethod("setAccept") Boolean accept,
            @BindToMethod("setBonusIdenifier") String bonusIdentifier);
}
