package com.bralevo.ums.common.types.bonus.request;

import com.bralevo.system.common.types.galaxy.IGalaxyRequest;

/**
 * Request for a player's bonuses; the issued dates are strings, and limit and statusFilter are
 * Integers, while PlayerBonusCriteria holds statusFilter as a String.
 */
public interface IGetBonuses extends IGalaxyRequest {

	/** Returns IssuedAfterDate field */
	public String getIssuedAfterDate();

	/** Returns IssuedBeforeDate field */
	public String getIssuedBeforeDate();

	/** Returns Limit field */
	public Integer getLimit();

	/** Returns ReturnBonusStats field */
	public Boolean getReturnBonusStats();

	/** Returns ReturnBonusTemplateDetails field */
	public Boolean getReturnBonusTemplateDetails();

	/** Returns ReturnGameWeightsConfigurations field */
	public Boolean getReturnGameWeightsConfigurations();

	/** Returns ReturnGamingContexts field */
	public Boolean getReturnGamingContexts();

	/** Returns ReturnWageringCoefficients field */
	public Boolean getReturnWageringCoefficients();

	/** Returns StatusFilter field */
	public Integer getStatusFilter();
}
