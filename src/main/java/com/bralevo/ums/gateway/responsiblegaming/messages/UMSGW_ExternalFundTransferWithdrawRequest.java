/*
 * Carries an external withdrawal request through the gateway: an OGPMoneyInfo amount, a flushFunds
 * flag and a list of string key-value parameters, sent as a correlation-id request with its
 * MessagesEnum id. The getters satisfy IExternalFundTransferWithdrawRequest and return the stored
 * references unchanged.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.system.common.types.api.security.authentication.requests.StringKeyValuePair;
import com.bralevo.system.common.types.galaxy.OGPMoneyInfo;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.responsiblegaming.request.IExternalFundTransferWithdrawRequest;

import java.util.List;

public class UMSGW_ExternalFundTransferWithdrawRequest extends AbstractCorrelationIdGalaxyRequest implements IExternalFundTransferWithdrawRequest {

    public static final long serialVersionUID = 1L;

    public static final Integer ID = MessagesEnum.UMSGW_ExternalFundTransferWithdrawRequest.getId();

    public OGPMoneyInfo amount;
    /**
     * A Boolean wrapper, so it has three states, and null (never set) is distinct from false.
     */
    public Boolean flushFunds;
    public List<StringKeyValuePair> parameters;

    public UMSGW_ExternalFundTransferWithdrawRequest() {
        // Passes the message id and a fixed 0 to the superclass. All three payload fields start
        // null.
        super(ID, 0);
    }

    @Override
    public OGPMoneyInfo getAmount() {
        return amount;
    }

    @Override
    public Boolean getFlushFunds() {
        return flushFunds;
    }

    @Override
    public List<StringKeyValuePair> getParameters() {
        return parameters;
    }

    public void setAmount(OGPMoneyInfo amount) {
        this.amount = amount;
    }

    public void setFlushFunds(Boolean flushFunds) {
        this.flushFunds = flushFunds;
    }

    public void setParameters(List<StringKeyValuePair> parameters) {
        this.parameters = parameters;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("UMSGW_ExternalFundTransferWithdrawRequest [amount=").append(amount);
        // Printed in the order amount, flushFunds, parameters, then the superclass text in nested
        // brackets. A null field prints as "null".
        stringBuilder.append(", flushFunds=").append(flushFunds);
        stringBuilder.append(", parameters=").append(parameters);
        stringBuilder.append(", [").append(super.toString()).append("]");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
