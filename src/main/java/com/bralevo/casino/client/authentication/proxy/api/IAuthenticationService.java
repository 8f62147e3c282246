/*
 * Declares the authentication calls the client can make: password and token login, logout,
 * accepting terms and dialogs, fetching URLs, setting session parameters and sending client
 * statistics. Each method carries @RequestPOJO naming a request message class, and each parameter
 * carries @BindToMethod with a method-name string. Those strings, not the parameter names, are
 * what the annotations record. The interface has no logic of its own, and every method returns
 * void, so no result comes back from a call. The response and notification classes appear only in
 * the @ResolverTypes list.
 */
package com.bralevo.casino.client.authentication.proxy.api;

import com.bralevo.casino.gateway.authentication.messages.AcceptDialogNotification;
import com.bralevo.casino.gateway.authentication.messages.AcceptDialogRequest;
import com.bralevo.core.client.api.IService;
import com.bralevo.core.client.api.annotations.BindToMethod;
import com.bralevo.core.client.api.annotations.RequestPOJO;
import com.bralevo.core.client.api.annotations.ResolverTypes;
import com.bralevo.system.common.types.api.game.GameMode;
import com.bralevo.system.common.types.api.security.authentication.requests.StringKeyValuePair;
import com.bralevo.system.gateway.security.authentication.messages.AcceptTermsAndCondsRequest;
import com.bralevo.system.gateway.security.authentication.messages.DynamicBalanceChangeNotification;
import com.bralevo.system.gateway.security.authentication.messages.GameDynamicBalanceChangeNotification;
import com.bralevo.system.gateway.security.authentication.messages.GameServerDisconnectNotification;
import com.bralevo.system.gateway.security.authentication.messages.GetUrlsRequest;
import com.bralevo.system.gateway.security.authentication.messages.GetUrlsResponse;
import com.bralevo.system.gateway.security.authentication.messages.LoginErrorResponse;
import com.bralevo.system.gateway.security.authentication.messages.LoginRequest;
import com.bralevo.system.gateway.security.authentication.messages.LoginResponse;
import com.bralevo.system.gateway.security.authentication.messages.LoginWithTokenRequest;
import com.bralevo.system.gateway.security.authentication.messages.LogoutNotification;
import com.bralevo.system.gateway.security.authentication.messages.LogoutRequest;
import com.bralevo.system.gateway.security.authentication.messages.NicknameNotification;
import com.bralevo.system.gateway.security.authentication.messages.SetSessionParametersErrorResponse;
import com.bralevo.system.gateway.security.authentication.messages.SetSessionParametersRequest;
import com.bralevo.system.gateway.security.authentication.messages.SetSessionParametersResponse;
import com.bralevo.system.gateway.security.authentication.messages.StatCollectRequest;
import com.bralevo.system.gateway.security.authentication.messages.TermsAndCondsNotification;
import com.bralevo.system.gateway.security.authentication.messages.UserBalanceNotification;

import java.util.List;

@ResolverTypes(messages = {LoginRequest.class,
        LoginResponse.class,
        LoginErrorResponse.class,
        NicknameNotification.class,
        UserBalanceNotification.class,
        LogoutRequest.class,
        LogoutNotification.class,
        AcceptTermsAndCondsRequest.class,
        TermsAndCondsNotification.class,
        GameServerDisconnectNotification.class,
        LoginWithTokenRequest.class,
        AcceptDialogNotification.class,
        AcceptDialogRequest.class,
        GetUrlsRequest.class,
        GetUrlsResponse.class,
        SetSessionParametersRequest.class,
        SetSessionParametersResponse.class,
        SetSessionParametersErrorResponse.class,
        DynamicBalanceChangeNotification.class,
        GameDynamicBalanceChangeNotification.class,
		StatCollectRequest.class})
public interface IAuthenticationService extends IService {


    // Fourteen-argument password login. No other login overload has fourteen parameters, so Java
    // picks this one by argument count, even when trailing arguments are null literals.
    // webchatsupport is a boxed Boolean and may therefore be null.
    @RequestPOJO(LoginRequest.class)
    public void login(@BindToMethod("setUserName") String userName,
                               @BindToMethod("setPassword") String password,
                               @BindToMethod("setMode") GameMode mode,
                               @BindToMethod("setVersion") String version,
                               @BindToMethod("setLang") String lang,
                               @BindToMethod("setCasinoName") String casinoName,
                               @BindToMethod("setDeviceId") String deviceId,
                               @BindToMethod("setClientPlatform") String clientPlatform,
                               @BindToMethod("setRealClientType") String realClientType,
                               @BindToMethod("setMultiDialogSupport") String multiDialogSupport,
                               @BindToMethod("setDeliveryPlatform") String deliveryPlatform,
                               @BindToMethod("setDeviceFamily") String deviceFamily,
                               @BindToMethod("setOsName") String osName,
                               @BindToMethod("setWebchatsupport") Boolean webchatsupport
    );

    // Same as the fourteen-argument login plus a trailing Integer brokenGameVersion, so any
    // fifteen-argument login call resolves here. Because the parameter is boxed, a caller can use
    // this overload and still pass null for that value.
    @RequestPOJO(LoginRequest.class)
    public void login(@BindToMethod("setUserName") String userName,
                               @BindToMethod("setPassword") String password,
                               @BindToMethod("setMode") GameMode mode,
                               @BindToMethod("setVersion") String version,
                               @BindToMethod("setLang") String lang,
                               @BindToMethod("setCasinoName") String casinoName,
                               @BindToMethod("setDeviceId") String deviceId,
                               @BindToMethod("setClientPlatform") String clientPlatform,
                               @BindToMethod("setRealClientType") String realClientType,
                               @BindToMethod("setMultiDialogSupport") String multiDialogSupport,
                               @BindToMethod("setDeliveryPlatform") String deliveryPlatform,
                               @BindToMethod("setDeviceFamily") String deviceFamily,
                               @BindToMethod("setOsName") String osName,
                               @BindToMethod("setWebchatsupport") Boolean webchatsupport,
                               @BindToMethod("setBrokenGameVersion") Integer brokenGameVersion
    );

    // Token login with sessionToken in place of password. Unlike login, casinoName comes third,
    // right after sessionToken and before mode, so arguments cannot be moved position for position
    // between the two families. This is the shortest of five loginWithToken overloads; each longer
    // one keeps every earlier parameter in the same order and adds one at the end.
    @RequestPOJO(LoginWithTokenRequest.class)
    public void loginWithToken(@BindToMethod("setUserName") String userName,
                                    @BindToMethod("setSessionToken") String sessionToken,
                                    @BindToMethod("setCasinoName") String casinoName,
                                    @BindToMethod("setMode") GameMode mode,
                                    @BindToMethod("setVersion") String version,
                                    @BindToMethod("setLang") String lang,
                                    @BindToMethod("setDeviceId") String deviceId,
                                    @BindToMethod("setClientPlatform") String clientPlatform,
                                    @BindToMethod("setRealClientType") String realClientType,
                                    @BindToMethod("setMultiDialogSupport") String multiDialogSupport,
                                    @BindToMethod("setDeliveryPlatform") String deliveryPlatform,
                                    @BindToMethod("setDeviceFamily") String deviceFamily,
                                    @BindToMethod("setOsName") String osName,
                                    @BindToMethod("setWebchatsupport") Boolean webchatsupport
    );

    // Adds a trailing String fingerprint to the fourteen-argument token login. No other
    // loginWithToken takes fifteen parameters, so a fifteen-argument call with null as its last
    // argument still resolves here without ambiguity.
    @RequestPOJO(LoginWithTokenRequest.class)
    public void loginWithToken(@BindToMethod("setUserName") String userName,
                                    @BindToMethod("setSessionToken") String sessionToken,
                                    @BindToMethod("setCasinoName") String casinoName,
                                    @BindToMethod("setMode") GameMode mode,
                                    @BindToMethod("setVersion") String version,
                                    @BindToMethod("setLang") String lang,
                                    @BindToMethod("setDeviceId") String deviceId,
                                    @BindToMethod("setClientPlatform") String clientPlatform,
                                    @BindToMethod("setRealClientType") String realClientType,
                                    @BindToMethod("setMultiDialogSupport") String multiDialogSupport,
                                    @BindToMethod("setDeliveryPlatform") String deliveryPlatform,
                                    @BindToMethod("setDeviceFamily") String deviceFamily,
                                    @BindToMethod("setOsName") String osName,
                                    @BindToMethod("setWebchatsupport") Boolean webchatsupport,
                                    @BindToMethod("setFingerprint") String fingerprint
    );

    // Sixteen arguments: fingerprint followed by an Integer brokenGameVersion, the same extra tag
    // the fifteen-argument login adds for password sign-in.
    @RequestPOJO(LoginWithTokenRequest.class)
    public void loginWithToken(@BindToMethod("setUserName") String userName,
                               @BindToMethod("setSessionToken") String sessionToken,
                               @BindToMethod("setCasinoName") String casinoName,
                               @BindToMethod("setMode") GameMode mode,
                               @BindToMethod("setVersion") String version,
                               @BindToMethod("setLang") String lang,
                               @BindToMethod("setDeviceId") String deviceId,
                               @BindToMethod("setClientPlatform") String clientPlatform,
                               @BindToMethod("setRealClientType") String realClientType,
                               @BindToMethod("setMultiDialogSupport") String multiDialogSupport,
                               @BindToMethod("setDeliveryPlatform") String deliveryPlatform,
                               @BindToMethod("setDeviceFamily") String deviceFamily,
                               @BindToMethod("setOsName") String osName,
                               @BindToMethod("setWebchatsupport") Boolean webchatsupport,
                               @BindToMethod("setFingerprint") String fingerprint,
                               @BindToMethod("setBrokenGameVersion") Integer brokenGameVersion
    );

    // Seventeen arguments, adding a trailing Integer fsbVersion after brokenGameVersion. Both are
    // boxed, so either one may be null independently of the other.
    @RequestPOJO(LoginWithTokenRequest.class)
    public void loginWithToken(@BindToMethod("setUserName") String userName,
                               @BindToMethod("setSessionToken") String sessionToken,
                               @BindToMethod("setCasinoName") String casinoName,
                               @BindToMethod("setMode") GameMode mode,
                               @BindToMethod("setVersion") String version,
                               @BindToMethod("setLang") String lang,
                               @BindToMethod("setDeviceId") String deviceId,
                               @BindToMethod("setClientPlatform") String clientPlatform,
                               @BindToMethod("setRealClientType") String realClientType,
                               @BindToMethod("setMultiDialogSupport") String multiDialogSupport,
                               @BindToMethod("setDeliveryPlatform") String deliveryPlatform,
                               @BindToMethod("setDeviceFamily") String deviceFamily,
                               @BindToMethod("setOsName") String osName,
                               @BindToMethod("setWebchatsupport") Boolean webchatsupport,
                               @BindToMethod("setFingerprint") String fingerprint,
                               @BindToMethod("setBrokenGameVersion") Integer brokenGameVersion,
                               @BindToMethod("setFsbVersion") Integer fsbVersion
    );
    // Longest token login, at eighteen arguments, ending with a String skinName after fsbVersion.
    // Adding another overload with the same count and a compatible last parameter type would make
    // calls that pass null there ambiguous at compile time.
    @RequestPOJO(LoginWithTokenRequest.class)
    public void loginWithToken(@BindToMethod("setUserName") String userName,
                               @BindToMethod("setSessionToken") String sessionToken,
                               @BindToMethod("setCasinoName") String casinoName,
                               @BindToMethod("setMode") GameMode mode,
                               @BindToMethod("setVersion") String version,
                               @BindToMethod("setLang") String lang,
                               @BindToMethod("setDeviceId") String deviceId,
                               @BindToMethod("setClientPlatform") String clientPlatform,
                               @BindToMethod("setRealClientType") String realClientType,
                               @BindToMethod("setMultiDialogSupport") String multiDialogSupport,
                               @BindToMethod("setDeliveryPlatform") String deliveryPlatform,
                               @BindToMethod("setDeviceFamily") String deviceFamily,
                               @BindToMethod("setOsName") String osName,
                               @BindToMethod("setWebchatsupport") Boolean webchatsupport,
                               @BindToMethod("setFingerprint") String fingerprint,
                               @BindToMethod("setBrokenGameVersion") Integer brokenGameVersion,
                               @BindToMethod("setFsbVersion") Integer fsbVersion,
                               @BindToMethod("setSkinName") String skinName
    );

    // The logout reason is an Integer tagged setType, so the parameter name and its tag differ. No
    // reason values are defined in this interface, and being boxed, the reason may be null.
    @RequestPOJO(LogoutRequest.class)
    public void logout(@BindToMethod("setType") Integer logoutReason);

    // Takes the terms version as a String tagged setCurrentTacVersion. Nothing here compares it
    // with any version carried by TermsAndCondsNotification.
    @RequestPOJO(AcceptTermsAndCondsRequest.class)
    public void acceptTermsAndConds(@BindToMethod("setCurrentTacVersion") String currentTacVersion);

    // Sends a dialog id and the user's input, both Strings, as an AcceptDialogRequest.
    // AcceptDialogNotification also sits in the @ResolverTypes list, but no method here sends it.
    @RequestPOJO(AcceptDialogRequest.class)
    public void acceptDialog(@BindToMethod("setDialogID") String dialogID, @BindToMethod("setUserInput") String userInput);

    // Takes any number of URL type names in one List. No duplicate or empty-list handling happens
    // in this interface, and a GetUrlsResponse cannot come back through this void method.
    @RequestPOJO(GetUrlsRequest.class)
    public void getUrls(@BindToMethod("setUrlTypes") List<String> urlTypes);
    
    // Sends session parameters as a List of StringKeyValuePair entries, so nothing at this level
    // stops the same key from appearing twice. SetSessionParametersResponse and
    // SetSessionParametersErrorResponse are listed in @ResolverTypes alongside this request.
    @RequestPOJO(SetSessionParametersRequest.class)
    public void setSessionParameters(@BindToMethod("setMappings") List<StringKeyValuePair> mappings);


	// Twenty-parameter client statistics report, led by a String none tagged setNone. Numeric
	// fields such as cpuCount, cpuSpeed, diskTotal, diskFree, memorySize and screenMode are boxed
	// Integers, so each is limited to int range and may be null. loginDate and the version fields
	// are plain Strings, which leaves their format to the caller. iEVersion is tagged
	// setIEVersion, with two capitals where the parameter has one.
	@RequestPOJO(StatCollectRequest.class)
	public void statCollect(@BindToMethod("setNone") String none,
			@BindToMethod("setCpuCount") Integer cpuCount,
			@BindToMethod("setCpuId") String cpuId,
			@BindToMethod("setCpuInfo") String cpuInfo,
			@BindToMethod("setCpuName") String cpuName,
			@BindToMethod("setCpuSpeed") Integer cpuSpeed,
			@BindToMethod("setDiskTotal") Integer diskTotal,
			@BindToMethod("setDiskFree") Integer diskFree,
			@BindToMethod("setFlashVersion") String flashVersion,
			@BindToMethod("setBrowserId") String browserId,
			@BindToMethod("setBrowserName") String browserName,
			@BindToMethod("setBrowserVersion") String browserVersion,
			@BindToMethod("setMemorySize") Integer memorySize,
			@BindToMethod("setOsVersion") String osVersion,
			@BindToMethod("setScreenResolution") String screenResolution,
			@BindToMethod("setCasinoClientVersion") String casinoClientVersion,
			@BindToMethod("setLoginDate") String loginDate,
			@BindToMethod("setDotNetVersion") String dotNetVersion,
			@BindToMethod("setScreenMode") Integer screenMode,
			@BindToMethod("setIEVersion") String iEVersion);

}
