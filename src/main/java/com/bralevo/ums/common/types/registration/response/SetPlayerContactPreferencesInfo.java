/*
 * An AbstractGalaxyInfo subtype with no fields of its own. Its toString only wraps the base text
 * as SetPlayerContactPreferencesInfo [<base text>].
 */
package com.bralevo.ums.common.types.registration.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;

public class SetPlayerContactPreferencesInfo extends AbstractGalaxyInfo implements IInfo {

	public SetPlayerContactPreferencesInfo() {
		super(0);
	}
	
	@Override
	public String toString() {
	    StringBuilder sb = new StringBuilder();
	    sb.append("SetPlayerContactPreferencesInfo [");
	    sb.append(super.toString()).append("]");
	    return sb.toString();
	}

}
