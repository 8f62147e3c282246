/*
 * Describes one wallet transaction as a flat holder: codes identifying it locally and in UMS, the
 * system and action type, client details, the amount, the per-balance results in balanceChanges,
 * an optional RegulatorData, and free-form maps of template tags and extra parameters. It
 * implements no interface and has only the default constructor, so every field starts null and is
 * filled either directly or through the setters. Nothing checks consistency between fields, for
 * example between amount and balanceChanges.
 */
package com.bralevo.ums.common.types.wallet.pojo;

import com.bralevo.system.common.types.galaxy.OGPMoneyInfo;
import com.bralevo.ums.common.types.BalanceChangeResultInfo;

import java.util.List;
import java.util.Map;

public class WalletTransactionInfo {

	/**
	 * transactionCode and transactionCodeInUms are separate fields; this class keeps both without
	 * linking or comparing them.
	 */
	public String transactionCode;
	public String systemId;
	public String actionType;
    public String transactionCodeInUms;
    /**
     * The UMS transaction date is kept as text, so its format is whatever the producer wrote.
     */
    public String transactionDateInUms;
    /**
     * descriptionTemplateKey and templateTags travel together, but nothing here checks that the
     * tags fit the template; the map is stored by reference and may be null.
     */
    public String descriptionTemplateKey;
    public Map<String, String> templateTags;
    public String clientType;
    public String clientPlatform;
    public OGPMoneyInfo amount;
    public List<BalanceChangeResultInfo> balanceChanges;
    public String remoteSessionCode;
    /**
     * direction is a free string, and no enum or allowed-value check applies here.
     */
    public String direction;
    /**
     * Declared as the RegulatorData interface, so it can hold RegulatorItalianData,
     * RegulatorItalianTransactionData or another implementation; toString prints whichever one is
     * set.
     */
    public RegulatorData regulatorData;
    /**
     * Stored by reference like templateTags, so edits to the caller's map after
     * setTransactionExtraParameters are seen here.
     */
    public Map<String, String> transactionExtraParameters;
    public String clientSkinName;
    
    public String getActionType() {
        return actionType;
    }
    public OGPMoneyInfo getAmount() {
        return amount;
    }
    public List<BalanceChangeResultInfo> getBalanceChanges() {
        return balanceChanges;
    }
    public String getClientPlatform() {
        return clientPlatform;
    }
    public String getClientSkinName() {
        return clientSkinName;
    }
    public String getClientType() {
        return clientType;
    }
    public String getDescriptionTemplateKey() {
        return descriptionTemplateKey;
    }
    public String getDirection() {
        return direction;
    }
    public RegulatorData getRegulatorData() {
		return regulatorData;
	}
    public String getRemoteSessionCode() {
        return remoteSessionCode;
    }
    public String getSystemId() {
        return systemId;
    }
    public Map<String, String> getTemplateTags() {
        return templateTags;
    }
    public String getTransactionCode() {
        return transactionCode;
    }
    public String getTransactionCodeInUms() {
        return transactionCodeInUms;
    }
    public String getTransactionDateInUms() {
        return transactionDateInUms;
    }
    public void setActionType(String actionType) {
        this.actionType = actionType;
    }
    public void setAmount(OGPMoneyInfo amount) {
        this.amount = amount;
    }
    public void setBalanceChanges(List<BalanceChangeResultInfo> balanceChanges) {
        this.balanceChanges = balanceChanges;
    }
    public void setClientPlatform(String clientPlatform) {
        this.clientPlatform = clientPlatform;
    }
    public void setClientSkinName(String clientSkinName) {
        this.clientSkinName = clientSkinName;
    }
    public void setClientType(String clientType) {
        this.clientType = clientType;
    }
    public void setDescriptionTemplateKey(String descriptionTemplateKey) {
        this.descriptionTemplateKey = descriptionTemplateKey;
    }
    public void setDirection(String direction) {
        this.direction = direction;
    }
    public void setRegulatorData(RegulatorData regulatorData) {
		this.regulatorData = regulatorData;
	}
    public void setRemoteSessionCode(String remoteSessionCode) {
        this.remoteSessionCode = remoteSessionCode;
    }
    public void setSystemId(String systemId) {
        this.systemId = systemId;
    }
    public void setTemplateTags(Map<String, String> templateTags) {
        this.templateTags = templateTags;
    }
    public void setTransactionCode(String transactionCode) {
        this.transactionCode = transactionCode;
    }
    public void setTransactionCodeInUms(String transactionCodeInUms) {
        this.transactionCodeInUms = transactionCodeInUms;
    }
    public void setTransactionDateInUms(String transactionDateInUms) {
        this.transactionDateInUms = transactionDateInUms;
    }
    public Map<String, String> getTransactionExtraParameters() {
		return transactionExtraParameters;
	}
    public void setTransactionExtraParameters(Map<String, String> transactionExtraParameters) {
		this.transactionExtraParameters = transactionExtraParameters;
	}
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("WalletTransactionInfo [");
        // Prints each field in declaration order; maps and lists use their own toString, e.g.
        // templateTags={k=v}, and regulatorData prints through its implementation's toString.
        builder.append("transactionCode=").append(transactionCode)
               .append(", systemId=").append(systemId)
               .append(", actionType=").append(actionType)
               .append(", transactionCodeInUms=").append(transactionCodeInUms)
               .append(", transactionDateInUms=").append(transactionDateInUms)
               .append(", descriptionTemplateKey=").append(descriptionTemplateKey)
               .append(", templateTags=").append(templateTags)
               .append(", clientType=").append(clientType)
               .append(", clientPlatform=").append(clientPlatform)
               .append(", amount=").append(amount)
               .append(", balanceChanges=").append(balanceChanges)
               .append(", remoteSessionCode=").append(remoteSessionCode)
               .append(", direction=").append(direction)
               .append(", regulatorData=").append(regulatorData)
               .append(", transactionExtraParameters=").append(transactionExtraParameters)
               .append(", clientSkinName=");
        builder.append(clientSkinName).append("]");
        return builder.toString();
    }
	

}
