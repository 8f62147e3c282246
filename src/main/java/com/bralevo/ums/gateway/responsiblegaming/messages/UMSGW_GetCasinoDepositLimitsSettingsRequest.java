/*
 * Carries a casino name through the gateway as a correlation-id request for that casino's
 * deposit-limit settings, with its id taken from MessagesEnum. The single public field is read
 * through the IGetCasinoDepositLimitsSettingsRequest getter and written through the setter or
 * directly.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.responsiblegaming.request.IGetCasinoDepositLimitsSettingsRequest;

public class UMSGW_GetCasinoDepositLimitsSettingsRequest extends AbstractCorrelationIdGalaxyRequest implements IGetCasinoDepositLimitsSettingsRequest {

    public static final long serialVersionUID = 1L;

    public static final Integer ID = MessagesEnum.UMSGW_GetCasinoDepositLimitsSettingsRequest.getId();

    /**
     * Starts null, and nothing in this class checks for a missing or empty name.
     */
    public String casinoName;

    public UMSGW_GetCasinoDepositLimitsSettingsRequest() {
        // Passes the message id and a fixed 0 to the superclass.
        super(ID, 0);
    }

    @Override
    public String getCasinoName() {
        return casinoName;
    }

    public void setCasinoName(String casinoName) {
        this.casinoName = casinoName;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // The output has the form "UMSGW_GetCasinoDepositLimitsSettingsRequest [casinoName=x,
        // [<super text>]]".
        stringBuilder.append("UMSGW_GetCasinoDepositLimitsSettingsRequest [casinoName=").append(casinoName);
        stringBuilder.append(", [").append(super.toString()).append("]");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
