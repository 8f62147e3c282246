/*
 * Declares a request carrying the string template code to opt out of.
 */
package com.bralevo.ums.common.types.bonus.request;

import com.bralevo.system.common.types.galaxy.IGalaxyRequest;

public interface IOptOutFromBonusTemplate extends IGalaxyRequest {

	String getTemplateCode();

}
