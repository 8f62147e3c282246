/*
 * Request message for bonus details. It carries a numeric instance code, a remote bonus id, a
 * system id, a correlation id and three nullable Boolean return flags. Every field is public and
 * also has a plain getter and setter, and nothing is checked or defaulted here.
 */
package com.bralevo.core.client.ums.messages;

import com.bralevo.core.messages.api.RequestMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;

public class GetBonusDetailsRequest extends RequestMessage {

	/**
	 * The id comes from MessagesEnum once, when the class loads, and the constructor passes it to
	 * RequestMessage, so every instance carries the same id.
	 */
	public static final Integer ID = MessagesEnum.UMSGW_UMS_BONUS_GetBonusDetailsRequest.getId();

	public Long bonusInstanceCode;
	public String remoteBonusId;
	public String systemId;
	public String correlationId;
	/**
	 * These flags are boxed Booleans, so an unset flag is null rather than false, and code reading
	 * them must handle null as well as true and false.
	 */
	public Boolean returnBonusStats;
	public Boolean returnBonusTemplateDetails;
	public Boolean returnGamingContexts;

	/**
	 * This is the only constructor. It passes the fixed id and 0 to the superclass, so every field
	 * below starts null until a setter or direct assignment fills it.
	 */
	public GetBonusDetailsRequest() {
		super(ID, 0);
	}

	public Long getBonusInstanceCode() {
		return bonusInstanceCode;
	}

	public String getCorrelationId() {
		return correlationId;
	}

	public String getRemoteBonusId() {
		return remoteBonusId;
	}

	public Boolean getReturnBonusStats() {
		return returnBonusStats;
	}

	public Boolean getReturnBonusTemplateDetails() {
		return returnBonusTemplateDetails;
	}

	public Boolean getReturnGamingContexts() {
		return returnGamingContexts;
	}

	public String getSystemId() {
		return systemId;
	}

	public void setBonusInstanceCode(Long bonusInstanceCode) {
		this.bonusInstanceCode = bonusInstanceCode;
	}

	public void setCorrelationId(String correlationId) {
		this.correlationId = correlationId;
	}

	public void setRemoteBonusId(String remoteBonusId) {
		this.remoteBonusId = remoteBonusId;
	}

	public void setReturnBonusStats(Boolean returnBonusStats) {
		this.returnBonusStats = returnBonusStats;
	}

	public void setReturnBonusTemplateDetails(Boolean returnBonusTemplateDetails) {
		this.returnBonusTemplateDetails = returnBonusTemplateDetails;
	}

	public void setReturnGamingContexts(Boolean returnGamingContexts) {
		this.returnGamingContexts = returnGamingContexts;
	}

	public void setSystemId(String systemId) {
		this.systemId = systemId;
	}

	@Override
	public String toString() {
		// Prints all seven fields, showing null for any unset field, but does not include
		// superclass state.
		return "GetBonusDetailsRequest [remoteBonusId=" + remoteBonusId + ", returnBonusStats=" + returnBonusStats
			+ ", returnBonusTemplateDetails=" + returnBonusTemplateDetails + ", bonusInstanceCode=" + bonusInstanceCode
			+ ", returnGamingContexts=" + returnGamingContexts + ", systemId=" + systemId
			+ ", correlationId=" + correlationId + "]";
	}

}
