/*
 * Carries an external deposit request through the gateway: an OGPMoneyInfo amount plus a list of
 * string key-value parameters, sent as a correlation-id request with its MessagesEnum id. The
 * getters satisfy IExternalFundTransferDepositRequest and return the stored references unchanged.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.system.common.types.api.security.authentication.requests.StringKeyValuePair;
import com.bralevo.system.common.types.galaxy.OGPMoneyInfo;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.responsiblegaming.request.IExternalFundTransferDepositRequest;

import java.util.List;

public class UMSGW_ExternalFundTransferDepositRequest extends AbstractCorrelationIdGalaxyRequest implements IExternalFundTransferDepositRequest {

    public static final long serialVersionUID = 1L;

    public static final Integer ID = MessagesEnum.UMSGW_ExternalFundTransferDepositRequest.getId();

    /**
     * No defaults are set, so amount and parameters stay null until a setter or a direct field
     * write fills them.
     */
    public OGPMoneyInfo amount;
    public List<StringKeyValuePair> parameters;

    public UMSGW_ExternalFundTransferDepositRequest() {
        // Passes the message id and a fixed 0 to the superclass.
        super(ID, 0);
    }

    @Override
    public OGPMoneyInfo getAmount() {
        return amount;
    }

    @Override
    public List<StringKeyValuePair> getParameters() {
        return parameters;
    }

    public void setAmount(OGPMoneyInfo amount) {
        this.amount = amount;
    }

    public void setParameters(List<StringKeyValuePair> parameters) {
        this.parameters = parameters;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // Amount and each parameter are printed through their own toString, and the superclass
        // text follows in nested brackets. A null field prints as "null".
        stringBuilder.append("UMSGW_ExternalFundTransferDepositRequest [amount=").append(amount);
        stringBuilder.append(", parameters=").append(parameters);
        stringBuilder.append(", [").append(super.toString()).append("]");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
