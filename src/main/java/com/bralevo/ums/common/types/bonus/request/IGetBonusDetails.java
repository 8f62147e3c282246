package com.bralevo.ums.common.types.bonus.request;

import com.bralevo.system.common.types.galaxy.IGalaxyRequest;

/**
 * Request for bonus details; the boxed Return flags allow null for unset, unlike the primitive
 * flags in IGetOptedInBonusTemplates.
 */
public interface IGetBonusDetails extends IGalaxyRequest {
	/** Returns BonusInstanceCode field */
	public Long getBonusInstanceCode();

	/** Returns RemoteBonusId field */
	public String getRemoteBonusId();

	/** Returns ReturnBonusStats field */
	public Boolean getReturnBonusStats();

	/** Returns ReturnBonusTemplateDetails field */
	public Boolean getReturnBonusTemplateDetails();

	/** Returns ReturnGamingContexts field */
	public Boolean getReturnGamingContexts();

	/** Returns ReturnWageringCoefficients field */
	public Boolean getReturnWageringCoefficients();

	/** Returns SystemId field */
	public String getSystemId();
}
