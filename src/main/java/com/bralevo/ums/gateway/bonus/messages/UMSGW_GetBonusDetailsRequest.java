/*
 * Request for bonus details that carries bonus identifiers (instance code, remote id and system
 * id) and flags choosing which extra sections come back. Values are written through public fields
 * or setters and exposed to the handling code through the IGetBonusDetails getters.
 */
package com.bralevo.ums.gateway.bonus.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.bonus.request.IGetBonusDetails;

public class UMSGW_GetBonusDetailsRequest extends AbstractCorrelationIdGalaxyRequest implements IGetBonusDetails {

	/**
	 * Fixed serial version. Changing it makes previously serialized instances fail to deserialize
	 * against this class.
	 */
	public static final long serialVersionUID = -1557525359770982605L;
	public static final Integer ID = MessagesEnum.UMSGW_UMS_BONUS_GetBonusDetailsRequest.getId();

	public String remoteBonusId;
	
	/**
	 * The flags are boxed Booleans, so each one is true, false or null when never set. Code
	 * reading the getters has to handle the null case as well as the two values.
	 */
	public Boolean returnBonusStats;
	public Boolean returnBonusTemplateDetails;
	
	/**
	 * Boxed Long, so it stays null when the bonus is identified only by the string fields.
	 */
	public Long bonusInstanceCode;
	public Boolean returnGamingContexts;	
	public Boolean returnWageringCoefficients;
	public String systemId;
	
	/**
	 * Passes the type id and 0 to the superclass and leaves every field null.
	 */
	public UMSGW_GetBonusDetailsRequest() {
		super(ID, 0);
	}

	@Override
	public Long getBonusInstanceCode() {
		return bonusInstanceCode;
	}

	@Override
	public String getRemoteBonusId() {
		return remoteBonusId;
	}

	@Override
	public Boolean getReturnBonusStats() {
		return returnBonusStats;
	}

	@Override
	public Boolean getReturnBonusTemplateDetails() {
		return returnBonusTemplateDetails;
	}

	@Override
	public Boolean getReturnGamingContexts() {
		return returnGamingContexts;
	}

	@Override
	public Boolean getReturnWageringCoefficients() {
		return returnWageringCoefficients;
	}

	@Override
	public String getSystemId() {
		return systemId;
	}

	/**
	 * Bonus Instance code
	 */
	public void setBonusInstanceCode(Long bonusInstanceCode) {
		this.bonusInstanceCode = bonusInstanceCode;
	}

	/**
	 * Remote bonus id
	 */
	public void setRemoteBonusId(String remoteBonusId) {
		this.remoteBonusId = remoteBonusId;
	}

	/**
	 * {@code true} - return bonus statistics
	 * <br>{@code false} - don't return
	 */
	public void setReturnBonusStats(Boolean returnBonusStats) {
		this.returnBonusStats = returnBonusStats;
	}

	/**
	 * {@code true} - return bonus template details
	 * <br>{@code false} - don't return
	 */
	public void setReturnBonusTemplateDetails(Boolean returnBonusTemplateDetails) {
		this.returnBonusTemplateDetails = returnBonusTemplateDetails;
	}

	/**
	 * {@code true} - return gaming contexts for the bonus
	 * <br>{@code false} - don't return
	 */
	public void setReturnGamingContexts(Boolean returnGamingContexts) {
		this.returnGamingContexts = returnGamingContexts;
	}

	/**
	 * {@code true} - return wagering coefficients for the bonus
	 * <br>{@code false} - don't return
	 */
	public void setReturnWageringCoefficients(Boolean returnWageringCoefficients) {
		this.returnWageringCoefficients = returnWageringCoefficients;
	}

	/**
	 * Stores the value as given. The system id is read back through getSystemId alongside the
	 * remote bonus id.
	 */
	public void setSystemId(String systemId) {
		this.systemId = systemId;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// The log label reads GetBonusDetailsRequest, without the UMSGW_ prefix, so log searches
		// must use that text. Null fields print as "null", and the superclass text follows in
		// brackets.
		builder.append("GetBonusDetailsRequest [remoteBonusId=").append(remoteBonusId).append(", returnBonusStats=")
				.append(returnBonusStats).append(", returnBonusTemplateDetails=").append(returnBonusTemplateDetails)
				.append(", bonusInstanceCode=").append(bonusInstanceCode).append(", returnGamingContexts=")
				.append(returnGamingContexts).append(", returnWageringCoefficients=").append(returnWageringCoefficients)
				.append(", systemId=").append(systemId).append(", [").append(super.toString()).append("]]");
		return builder.toString();
	}

}
