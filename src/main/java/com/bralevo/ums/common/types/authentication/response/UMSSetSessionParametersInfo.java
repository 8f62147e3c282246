/*
 * Response info type with no fields of its own. It passes 0 to the base constructor and prints the
 * base text inside a bracketed class label.
 */
package com.bralevo.ums.common.types.authentication.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;

public class UMSSetSessionParametersInfo extends AbstractGalaxyInfo implements IInfo {

	public UMSSetSessionParametersInfo() {
		super(0);
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("UMSSetSessionParametersInfo [").append(super.toString()).append("]");
		return builder.toString();
	}

}
