/*
 * Field-less info type whose toString prints its name followed by the AbstractGalaxyInfo string in
 * brackets.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;

public class SetPlayerSessionTimerGalaxyInfo extends AbstractGalaxyInfo implements IInfo {

	public SetPlayerSessionTimerGalaxyInfo() {
		super(0);
	}

	@Override
	public String toString() {
		return "SetPlayerSessionTimerGalaxyInfo [" + super.toString() + "]";
	}
	
	
}
