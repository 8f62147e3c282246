/*
 * Request for opted-in bonus templates that carries only four flags choosing which extra sections
 * to include. The IGetOptedInBonusTemplates getters hand these flags to the code handling the
 * request.
 */
package com.bralevo.ums.gateway.bonus.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.bonus.request.IGetOptedInBonusTemplates;

public class UMSGW_GetOptedInBonusTemplatesRequest extends AbstractCorrelationIdGalaxyRequest implements IGetOptedInBonusTemplates {

	public static final long serialVersionUID = -7645567506796407860L;
	public static final Integer ID = MessagesEnum.UMSGW_UMSGetOptedInBonusTemplatesRequest.getId();

	/**
	 * Primitive booleans, unlike the boxed flags on the other requests here. An unset flag reads
	 * false rather than null, so a caller cannot express "not specified".
	 */
	public boolean returnBonusTemplateDetails;
	public boolean returnGamingContexts;
	public boolean returnGameWeightsConfigurations;
	public boolean returnWageringCoefficients;
	
	/**
	 * Gives the type id and 0 to the superclass; all four flags start false.
	 */
	public UMSGW_GetOptedInBonusTemplatesRequest() {
		super(ID, 0);
	}

	@Override
	public boolean getReturnBonusTemplateDetails() {
		return returnBonusTemplateDetails;
	}

	@Override
	public boolean getReturnGameWeightsConfigurations() {
		return returnGameWeightsConfigurations;
	}
	
	@Override
	public boolean getReturnGamingContexts() {
		return returnGamingContexts;
	}

	@Override
	public boolean getReturnWageringCoefficients() {
		return returnWageringCoefficients;
	}

	public void setReturnBonusTemplateDetails(boolean returnBonusTemplateDetails) {
		this.returnBonusTemplateDetails = returnBonusTemplateDetails;
	}

	public void setReturnGameWeightsConfigurations(boolean returnGameWeightsConfigurations) {
		this.returnGameWeightsConfigurations = returnGameWeightsConfigurations;
	}

	public void setReturnGamingContexts(boolean returnGamingContexts) {
		this.returnGamingContexts = returnGamingContexts;
	}

	public void setReturnWageringCoefficients(boolean returnWageringCoefficients) {
		this.returnWageringCoefficients = returnWageringCoefficients;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// Flags always print as true or false, since they cannot be null. The label omits the
		// UMSGW_ prefix.
		builder.append("GetOptedInBonusTemplatesRequest [returnBonusTemplateDetails=").append(returnBonusTemplateDetails)
				.append(", returnGamingContexts=").append(returnGamingContexts)
				.append(", returnGameWeightsConfigurations=").append(returnGameWeightsConfigurations)
				.append(", returnWageringCoefficients=").append(returnWageringCoefficients).append(", [")
				.append(super.toString()).append("]]");
		return builder.toString();
	}

}
