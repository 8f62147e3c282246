/*
 * Declares a request carrying the string template code to opt into.
 */
package com.bralevo.ums.common.types.bonus.request;

import com.bralevo.system.common.types.galaxy.IGalaxyRequest;

public interface IOptInToBonusTemplate extends IGalaxyRequest {

	String getTemplateCode();

}
