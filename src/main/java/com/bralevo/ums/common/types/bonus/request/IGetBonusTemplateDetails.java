package com.bralevo.ums.common.types.bonus.request;

import com.bralevo.system.common.types.galaxy.IGalaxyRequest;

import java.util.List;

/**
 * Request for template details for a list of template codes, given as strings here although
 * BonusIdentityByBonusTemplateCodeData holds a Long.
 */
public interface IGetBonusTemplateDetails extends IGalaxyRequest {
	/** Returns BonusTemplateCodes field */
	public List<String> getBonusTemplateCodes();

	/** Returns ReturnGameWeightsConfigurations field */
	public Boolean getReturnGameWeightsConfigurations();

	/** Returns ReturnGamingContexts field */
	public Boolean getReturnGamingContexts();

	/** Returns ReturnWageringCoefficients field */
	public Boolean getReturnWageringCoefficients();
}
