/*
 * Holds the inputs of a bonus purchase: a transaction code and date, a money amount, a list of
 * string key/value parameters and the caller's remote IP. They are kept as public mutable fields
 * and read back through the IBuyBonus getters. Fields can be filled directly or through the
 * setters. Nothing is validated or defaulted, so any value left unset reads back as null. toString
 * prints every field and then the superclass's own text, which is useful in logs.
 */
package com.bralevo.ums.gateway.wallet.messages;

import com.bralevo.system.common.types.api.security.authentication.requests.StringKeyValuePair;
import com.bralevo.system.common.types.galaxy.OGPMoneyInfo;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.wallet.request.IBuyBonus;

import java.util.List;

public class UMSGW_BuyBonusRequest extends AbstractCorrelationIdGalaxyRequest implements IBuyBonus {
    public static final Integer ID = MessagesEnum.UMSGW_UMS_WALLET_BuyBonusRequest.getId();

    public static final long serialVersionUID = 1L;

    public String transactionCode;
    public String transactionDate;
    public OGPMoneyInfo amount;
    public List<StringKeyValuePair> parameters;
    public String remoteIp;

    public UMSGW_BuyBonusRequest() {
        // The constructor passes the fixed message ID and 0 to the correlation-aware base class.
        // The meaning of the 0 is defined by that base constructor.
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

    @Override
    public String getRemoteIp() {
        return remoteIp;
    }

    @Override
    public String getTransactionCode() {
        return transactionCode;
    }

    @Override
    public String getTransactionDate() {
        return transactionDate;
    }

    public void setAmount(OGPMoneyInfo amount) {
        this.amount = amount;
    }

    /**
     * The parameter has a different name from the field, but the setter only stores the given list
     * reference as parameters. The list is not copied, so later changes the caller makes to it
     * show up in this request.
     */
    public void setParameters(List<StringKeyValuePair> gameLaunchParams) {
        this.parameters = gameLaunchParams;
    }

    public void setRemoteIp(String remoteIp) {
        this.remoteIp = remoteIp;
    }

    public void setTransactionCode(String transactionCode) {
        this.transactionCode = transactionCode;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }


    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The label leaves out the UMSGW_ prefix of the class name, so logs show "BuyBonusRequest
        // [...".
        builder.append("BuyBonusRequest [transactionCode=");
        builder.append(transactionCode);
        builder.append(", transactionDate=");
        builder.append(transactionDate);
        builder.append(", amount=");
        builder.append(amount);
        builder.append(", parameters=");
        builder.append(parameters);
        builder.append(", remoteIp=");
        builder.append(remoteIp);
        // The superclass text gets its own bracket pair, and the final bracket closes the one
        // opened after the label. A request with nothing set prints as "BuyBonusRequest
        // [transactionCode=null, ..., remoteIp=null, [base]]".
        builder.append(", [");
        builder.append(super.toString());
        builder.append("]");
        builder.append("]");
        return builder.toString();
    }


}
