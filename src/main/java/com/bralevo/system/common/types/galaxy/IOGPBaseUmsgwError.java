/*
 * Extends IOGPBaseError with lists of GalaxyActionDataWrapper actions and UserErrorData entries,
 * each with a getter and setter.
 */
package com.bralevo.system.common.types.galaxy;

import java.util.List;

public interface IOGPBaseUmsgwError  extends IOGPBaseError {
	
	List<GalaxyActionDataWrapper> getActions();
	
	List<UserErrorData> getUserErrors();

	void setActions(List<GalaxyActionDataWrapper> actionDataPojos);

	void setUserErrors(List<UserErrorData> userErrors);
}
