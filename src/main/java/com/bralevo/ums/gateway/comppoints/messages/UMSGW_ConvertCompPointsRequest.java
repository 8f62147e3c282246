/*
 * Request for converting comp points, built on the correlation-id request base. Every field is a
 * string, including the amount, the rate, the date and the rule id, so this class does no number
 * or date parsing and no validation. Setters fill the fields and the interface getters read them.
 * The client type is private and reached through its accessors or through Gson's name mapping.
 */
package com.bralevo.ums.gateway.comppoints.messages;

import com.google.gson.annotations.SerializedName;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.comppoints.request.IConvertCompPointsRequest;

public class UMSGW_ConvertCompPointsRequest extends AbstractCorrelationIdGalaxyRequest implements IConvertCompPointsRequest{
    public static final long serialVersionUID = 1L;
    public static final Integer ID = MessagesEnum.UMSGW_ConvertCompPointsRequest.getId();

    public String transactionCode;
    public String transactionDate;
    /**
     * Kept as text; any numeric check or conversion happens wherever the value is consumed, not
     * here.
     */
    public String compsAmount;
    public String convertType;
    /**
     * Gson emits this field as "clienttype" and accepts any of the four spellings on input. When
     * several are present, the last one read wins.
     */
    @SerializedName(alternate = {"clientType", "ClientType", "Clienttype"}, value = "clienttype")
    private String clientType;
    public String clientPlatform;
    public String remoteIp;
    /**
     * A string like the amount, so it is never parsed or range-checked in this class.
     */
    public String conversionRate;
    public String description;
    public String conversionRuleId;

    public UMSGW_ConvertCompPointsRequest(){
        // Sets the enum ID and 0 on the base request; every field starts null.
        super(ID, 0);
    }

    @Override
    public String getClientPlatform() {
        return clientPlatform;
    }

    @Override
    public String getClientType() {
        return clientType;
    }

    @Override
    public String getCompsAmount() {
        return compsAmount;
    }

    @Override
    public String getConversionRate() {
        return conversionRate;
    }

    @Override
    public String getConversionRuleId() {
        return conversionRuleId;
    }

    @Override
    public String getConvertType() {
        return convertType;
    }

    @Override
    public String getDescription() {
        return description;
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

    public void setClientPlatform(String clientPlatform) {
        this.clientPlatform = clientPlatform;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public void setCompsAmount(String compsAmount) {
        this.compsAmount = compsAmount;
    }

    public void setConversionRate(String conversionRate) {
        this.conversionRate = conversionRate;
    }

    public void setConversionRuleId(String conversionRuleId) {
        this.conversionRuleId = conversionRuleId;
    }

    public void setConvertType(String convertType) {
        this.convertType = convertType;
    }

    public void setDescription(String description) {
        this.description = description;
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
        // Prints every field unmasked, including remoteIp, and then the base text in an inner
        // bracket. Unset fields appear as "null".
        return "UMSGW_ConvertCompPointsRequest [transactionCode=" + transactionCode + ", transactionDate=" + transactionDate + ", compsAmount="
                    + compsAmount + ", convertType=" + convertType + ", clientType=" + clientType + ", clientPlatform=" + clientPlatform
                    + ", remoteIp=" + remoteIp + ", conversionRate=" + conversionRate + ", description=" + description + ", conversionRuleId="
                    + conversionRuleId + ", [" + super.toString() + "]" + "]";
    }
}
