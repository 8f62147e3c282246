/*
 * Declares the gateway service call that logs a user in with an existing session token. The call
 * takes seventeen client and device attributes. Its annotations name LoginWithTokenUmsRequest as
 * the request type and pair each argument with the setter that receives it on that request. The
 * class-level @ResolverTypes lists the same message class. Callers therefore change the request's
 * contents by changing this signature and its setter names together.
 */
package com.bralevo.system.gateway.security.authentication;

import com.bralevo.core.client.api.IService;
import com.bralevo.core.client.api.annotations.BindToMethod;
import com.bralevo.core.client.api.annotations.RequestPOJO;
import com.bralevo.core.client.api.annotations.ResolverTypes;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.LoginWithTokenUmsRequest;

import org.jetbrains.annotations.Nullable;

@ResolverTypes(
		messages = {
				LoginWithTokenUmsRequest.class
		}
)
public interface ILoginService extends IService{
	
	// Each @BindToMethod string must name an existing setter on LoginWithTokenUmsRequest. Of the
	// seventeen parameters, isRealMode alone is a primitive int without @Nullable, so it always
	// carries a value. All the others may be null.
	@RequestPOJO(LoginWithTokenUmsRequest.class)
	void loginByToken(@BindToMethod("setUserName") @Nullable String userName,
					  @BindToMethod("setSessionToken") @Nullable String sessionToken,
					  @BindToMethod("setClientPlatform") @Nullable String clientPlatform,
					  @BindToMethod("setClientType") @Nullable String clientType,
					  @BindToMethod("setClientVersion") @Nullable String clientVersion,
					  @BindToMethod("setRealMode") int isRealMode,
					  @BindToMethod("setLanguageCode") @Nullable String languageCode,
					  @BindToMethod("setCasinoName") @Nullable String casinoName,
					  @BindToMethod("setClientSkin") @Nullable String clientSkin,
					  @BindToMethod("setDeviceFamily") @Nullable String deviceFamily,
					  @BindToMethod("setWaitingMessages") @Nullable Boolean waitingMessages,
					  @BindToMethod("setDeviceId") @Nullable String deviceId,
					  @BindToMethod("setDeviceType") @Nullable String deviceType,
					  @BindToMethod("setDeliveryPlatform") @Nullable String deliveryPlatform,
					  @BindToMethod("setDeviceBrowser") @Nullable String deviceBrowser,
					  @BindToMethod("setOsName") @Nullable String osName,
					  @BindToMethod("setOsVersion") @Nullable String osVersion);
}
