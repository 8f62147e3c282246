/*
 * Gateway request for a fund transfer. It implements IFundTransferRequest over twelve plain fields
 * and passes a fixed MessagesEnum id to its correlation-id base class. Eleven fields are public.
 * clientType is private, reachable only through its accessors, and mapped by Gson from the JSON
 * key clienttype or three alternate spellings. toString prints all twelve fields and then the base
 * class text.
 */
package com.bralevo.ums.gateway.wallet.messages;

import com.google.gson.annotations.SerializedName;
import com.bralevo.system.common.types.galaxy.OGPMoneyInfo;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.wallet.request.IFundTransferRequest;

public class UMSGW_FundTransferRequest extends AbstractCorrelationIdGalaxyRequest implements IFundTransferRequest {
    /**
     * Resolved once at class load from MessagesEnum and handed to the base constructor, so every
     * instance carries the same message id.
     */
    public static final Integer ID = MessagesEnum.UMSGW_UMS_WALLET_FundTransferRequest.getId();
    /**
     * Fixed for Java serialization; changing it makes previously serialized instances fail to
     * deserialize.
     */
    public static final long serialVersionUID = -5996046762797744423L;
    public String actionType;
    /**
     * An OGPMoneyInfo object rather than a number; toString prints it through OGPMoneyInfo's own
     * toString.
     */
    public OGPMoneyInfo amount;
    public String behavior;
    public String clientChannel;
    public String clientPlatform;
    /**
     * Gson writes this field as clienttype, and on reading also accepts clientType, ClientType or
     * Clienttype. If several of these keys appear in one JSON object, the last one read wins. Gson
     * sets the field by reflection, so being private does not stop deserialization.
     */
    @SerializedName(alternate = {"clientType", "ClientType", "Clienttype"}, value = "clienttype")
    private String clientType;
    public String description;
    public String promotionCode;
    public String sourceFTWallet;
    public String targetFTWallet;
    public String transactionCode;
    public String transactionDate;

    /**
     * Passes ID and 0 to AbstractCorrelationIdGalaxyRequest; all fields start null and are filled
     * through setters or direct field writes.
     */
    public UMSGW_FundTransferRequest() {
        super(ID, 0);
    }

    public String getActionType() {
        return this.actionType;
    }

    public OGPMoneyInfo getAmount() {
        return this.amount;
    }

    public String getBehavior() {
        return this.behavior;
    }

    public String getClientChannel() {
        return this.clientChannel;
    }

    public String getClientPlatform() {
        return this.clientPlatform;
    }

    /**
     * The only way to reach clientType from outside the class, since unlike the other fields it is
     * private.
     */
    public String getClientType() {
        return this.clientType;
    }

    public String getDescription() {
        return this.description;
    }

    public String getPromotionCode() {
        return this.promotionCode;
    }

    public String getSourceFTWallet() {
        return this.sourceFTWallet;
    }

    public String getTargetFTWallet() {
        return this.targetFTWallet;
    }

    public String getTransactionCode() {
        return this.transactionCode;
    }

    public String getTransactionDate() {
        return this.transactionDate;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public void setAmount(OGPMoneyInfo amount) {
        this.amount = amount;
    }

    public void setBehavior(String behavior) {
        this.behavior = behavior;
    }

    public void setClientChannel(String clientChannel) {
        this.clientChannel = clientChannel;
    }

    public void setClientPlatform(String clientPlatform) {
        this.clientPlatform = clientPlatform;
    }

    /**
     * Stores the value as given, null included; like every setter here it does no validation.
     */
    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setPromotionCode(String promotionCode) {
        this.promotionCode = promotionCode;
    }

    public void setSourceFTWallet(String sourceFTWallet) {
        this.sourceFTWallet = sourceFTWallet;
    }

    public void setTargetFTWallet(String targetFTWallet) {
        this.targetFTWallet = targetFTWallet;
    }

    public void setTransactionCode(String transactionCode) {
        this.transactionCode = transactionCode;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    /**
     * Lists the fields in an order that differs from their declaration order, starting with
     * behavior. Fields are read directly rather than through getters, so a subclass overriding a
     * getter does not change this text.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FundTransferRequest [");
        sb.append("behavior=");
        sb.append(this.behavior);
        sb.append(", transactionCode=");
        sb.append(this.transactionCode);
        sb.append(", transactionDate=");
        sb.append(this.transactionDate);
        sb.append(", amount=");
        sb.append(this.amount);
        sb.append(", actionType=");
        sb.append(this.actionType);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", sourceFTWallet=");
        sb.append(this.sourceFTWallet);
        sb.append(", targetFTWallet=");
        sb.append(this.targetFTWallet);
        sb.append(", clientType=");
        sb.append(this.clientType);
        sb.append(", clientPlatform=");
        sb.append(this.clientPlatform);
        sb.append(", promotionCode=");
        sb.append(this.promotionCode);
        sb.append(", clientChannel=");
        sb.append(this.clientChannel);
        // Wraps the base class text in its own brackets. With behavior B and every other field
        // null, the result begins FundTransferRequest [behavior=B, transactionCode=null and ends
        // with clientChannel=null, [base text]].
        sb.append(", [");
        sb.append(super.toString());
        sb.append("]");
        sb.append("]");
        return sb.toString();
    }
}
