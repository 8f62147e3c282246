/*
 * Action message data with no fields of its own, so the type itself is the whole payload.
 */
package com.bralevo.system.common.types.galaxy;

/**
 * ActionCloseSession message
 */
public class ActionCloseSessionInfo extends ActionDataInfo{

	public ActionCloseSessionInfo() {
		super();
	}

	@Override
	public String toString() {
		return "ActionCloseSessionInfo []";
	}
	
}
