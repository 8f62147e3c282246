/*
 * Galaxy info result with no fields of its own; the constructor passes 0 to AbstractGalaxyInfo,
 * and toString wraps the parent's output in this class name.
 */
package com.bralevo.ums.common.types.registration.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;

public class ChangePlayerAccountStatusInfo extends AbstractGalaxyInfo implements IInfo {

	public static final long serialVersionUID = 1L;

	public ChangePlayerAccountStatusInfo() {
		super(0);
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("ChangePlayerAccountStatusInfo [");
		builder.append(super.toString());
		builder.append("]");
		return builder.toString();
	}
}
