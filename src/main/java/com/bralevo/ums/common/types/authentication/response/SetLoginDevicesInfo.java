/*
 * Response info type with no fields of its own. It passes 0 to the base constructor and overrides
 * toString so that the base text appears inside a bracketed label.
 */
package com.bralevo.ums.common.types.authentication.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;

public class SetLoginDevicesInfo extends AbstractGalaxyInfo implements IInfo {

	public static final long serialVersionUID = 7990390663724638638L;

	public SetLoginDevicesInfo() {
		super(0);
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("SetLoginDevicesInfo [").append(super.toString()).append("]");
		return builder.toString();
	}

}
