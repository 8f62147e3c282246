/*
 * Service contract for getting and setting FIDO authenticator data: the two methods map to get and
 * set gateway request messages, and ResolverTypes lists those requests along with their responses.
 */
package com.bralevo.unified.network.passkey.api;

import com.bralevo.core.client.api.IService;
import com.bralevo.core.client.api.annotations.BindToMethod;
import com.bralevo.core.client.api.annotations.RequestPOJO;
import com.bralevo.core.client.api.annotations.ResolverTypes;
import com.bralevo.ums.common.types.authentication.FidoAuthenticatorData;
import com.bralevo.ums.gateway.authentication.messages.UMSGW_GetFidoAuthenticatorsRequest;
import com.bralevo.ums.gateway.authentication.messages.UMSGW_GetFidoAuthenticatorsResponse;
import com.bralevo.ums.gateway.authentication.messages.UMSGW_SetFidoAuthenticatorsRequest;
import com.bralevo.ums.gateway.authentication.messages.UMSGW_SetFidoAuthenticatorsResponse;

import java.util.List;

import org.jetbrains.annotations.Nullable;

@ResolverTypes(messages = {UMSGW_GetFidoAuthenticatorsRequest.class, UMSGW_GetFidoAuthenticatorsResponse.class, UMSGW_SetFidoAuthenticatorsRequest.class, UMSGW_SetFidoAuthenticatorsResponse.class})
public interface IPasskeyManagementService extends IService {

    // It takes no arguments, so no caller value is bound into the get request.
    @RequestPOJO(UMSGW_GetFidoAuthenticatorsRequest.class)
    void getFidoAuthenticators();

    // The list may be null and may hold any FidoAuthenticatorData subtype; it is bound to
    // setFidoAuthenticators on the set request.
    @RequestPOJO(UMSGW_SetFidoAuthenticatorsRequest.class)
    void setFidoAuthenticators(@BindToMethod("setFidoAuthenticators")
                               @Nullable List<? extends FidoAuthenticatorData> fidoAuthenticatorData);
}
