/*
 * Action message data with no content fields, only its type and its serialization version.
 */
package com.bralevo.system.common.types.galaxy;

/**
 * ACTION_IP_CHANGED message definition.
 */
public class ActionIpChangedInfo extends ActionDataInfo {

	public static final long serialVersionUID = 1L;

	@Override
	public String toString() {
		return "ActionIpChangedInfo []";
	}
}
