package com.bralevo.ums.client.bonus.proxy.api;

import com.bralevo.core.client.api.IService;
import com.bralevo.core.client.api.annotations.BindToMethod;
import com.bralevo.core.client.api.annotations.RequestPOJO;
import com.bralevo.core.client.api.annotations.ResolverTypes;
import com.bralevo.ums.gateway.authentication.messages.UMSGW_BonusConfirmationSubmitDialogErrorResponse;
import com.bralevo.ums.gateway.authentication.messages.UMSGW_BonusConfirmationSubmitDialogRequest;
import com.bralevo.ums.gateway.authentication.messages.UMSGW_BonusConfirmationSubmitDialogResponse;
import com.bralevo.ums.gateway.bonus.messages.UMSGW_GetBonusDetailsErrorResponse;
import com.bralevo.ums.gateway.bonus.messages.UMSGW_GetBonusDetailsRequest;
import com.bralevo.ums.gateway.bonus.messages.UMSGW_GetBonusDetailsResponse;

/**
 * Bonus calls of the UMS gateway.
 */
@ResolverTypes(messages = {UMSGW_GetBonusDetailsRequest.class, UMSGW_GetBonusDetailsResponse.class,
        UMSGW_GetBonusDetailsErrorResponse.class, UMSGW_BonusConfirmationSubmitDialogRequest.class,
        UMSGW_BonusConfirmationSubmitDialogResponse.class, UMSGW_BonusConfirmationSubmitDialogErrorResponse.class})
public interface IBonusService extends IService {

    @RequestPOJO(UMSGW_GetBonusDetailsRequest.class)
    void getBonusDetails(
            @BindToMethod("setRemoteBonusId") String remoteBonusId,
            @BindToMethod("setReturnBonusStats") Boolean returnBonusStats,
            @BindToMethod("setReturnBonusTemplateDetails") Boolean returnBonusTemplateDetails,
            @BindToMethod("setBonusInstanceCode") Long bonusInstanceCode,
            @BindToMethod("setReturnGamingContexts") Boolean returnGamingContexts,
            @BindToMethod("setSystemId") String systemId,
            @BindToMethod("setCorrelationId") String correlationId);

    /**
     * Answers a bonus confirmation dialog: the dialog id is the bonus identifier.
     */
    @RequestPOJO(UMSGW_BonusConfirmationSubmitDialogRequest.class)
    void sendBonusMessageResponse(@BindToMethod("setBonusIdentifier") String dialogId,
                                  @BindToMethod("setAccept") Boolean accept);
}
