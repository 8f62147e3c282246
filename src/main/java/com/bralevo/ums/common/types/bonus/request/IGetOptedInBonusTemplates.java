/*
 * Declares four flags that choose which extra details come back with opted-in bonus templates.
 */
package com.bralevo.ums.common.types.bonus.request;

import com.bralevo.system.common.types.galaxy.IGalaxyRequest;

public interface IGetOptedInBonusTemplates extends IGalaxyRequest {

	/**
	 * These flags are primitive booleans, so none of them can be null.
	 */
	boolean getReturnBonusTemplateDetails();

	boolean getReturnGameWeightsConfigurations();

	boolean getReturnGamingContexts();

	boolean getReturnWageringCoefficients();

}
