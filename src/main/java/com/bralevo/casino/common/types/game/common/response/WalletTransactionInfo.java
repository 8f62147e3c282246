/*
 * Wallet transaction record implementing IInfo: fourteen public fields, each paired with a getter
 * and setter, covering identifiers, client details, an amount, balance changes and two string
 * maps. Nothing here validates or derives values; setters store references as given, so lists and
 * maps stay shared with the caller. Codes and the date are kept as strings, leaving any parsing to
 * callers. Getters and setters are ordered alphabetically by field name, not by declaration order.
 */
package com.bralevo.casino.common.types.game.common.response;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.galaxy.OGPMoneyInfo;

import java.util.List;
import java.util.Map;

public class WalletTransactionInfo implements IInfo {
    public String transactionCode;
    public String systemId;
    public String actionType;
    public String transactionCodeInUms;
    /**
     * Kept as text; no date format is enforced here.
     */
    public String transactionDateInUms;
    public String descriptionTemplateKey;
    public Map<String, String> templateTags;
	public String clientType;
    public String clientPlatform;
    /**
     * Amount as an OGPMoneyInfo object; toString shows it through that type's own toString.
     */
    public OGPMoneyInfo amount;
    /**
     * BalanceChangeResultInfo resolves from this same package, since it is not imported.
     */
    public List<BalanceChangeResultInfo> balanceChanges;
    public String remoteSessionCode;
	public String direction;
	/**
	 * Open-ended extra parameters as a string map, stored by reference like templateTags.
	 */
	public Map<String, String> transactionExtraParameters;

	/**
	 * Prints all fourteen fields in declaration order; nested objects, lists and maps render via
	 * their own toString, and nulls print as null.
	 */
	@Override
	@GwtIncompatible
	public String toString() {
		return "WalletTransactionInfo [transactionCode=" + transactionCode + ", systemId=" + systemId + ", actionType=" + actionType
				+ ", transactionCodeInUms=" + transactionCodeInUms + ", transactionDateInUms=" + transactionDateInUms + ", descriptionTemplateKey="
				+ descriptionTemplateKey + ", templateTags=" + templateTags + ", clientType=" + clientType + ", clientPlatform=" + clientPlatform 
				+ ", amount=" + amount + ", balanceChanges=" + balanceChanges + ", remoteSessionCode=" + remoteSessionCode 
				+ ", direction=" + direction + ", transactionExtraParameters=" + transactionExtraParameters + "]";
	}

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
    public String getClientType() {
		return clientType;
	}
    public String getDescriptionTemplateKey() {
		return descriptionTemplateKey;
	}
    public String getDirection() {
        return direction;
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
	public Map<String, String> getTransactionExtraParameters() {
        return transactionExtraParameters;
    }
	public void setActionType(String actionType) {
        this.actionType = actionType;
    }
    /**
     * Stores the reference directly; no copy is made.
     */
    public void setAmount(OGPMoneyInfo amount) {
		this.amount = amount;
	}
    /**
     * Keeps the caller's list, so entries added to it later appear in this record.
     */
    public void setBalanceChanges(List<BalanceChangeResultInfo> balanceChanges) {
		this.balanceChanges = balanceChanges;
	}
    public void setClientPlatform(String clientPlatform) {
		this.clientPlatform = clientPlatform;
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


	/**
	 * Keeps the caller's map as is; a null map is accepted.
	 */
	public void setTransactionExtraParameters(Map<String, String> transactionExtraParameters) {
		this.transactionExtraParameters = transactionExtraParameters;
	}
}
