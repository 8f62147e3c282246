/*
 * Galaxy info result with no fields; it passes 0 to AbstractGalaxyInfo, and its toString wraps the
 * parent's output in this class name.
 */
package com.bralevo.ums.common.types.registration.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;

public class CreateTagsInfo extends AbstractGalaxyInfo implements IInfo {

	public CreateTagsInfo() {
		super(0);
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("CreateTagsInfo [");
		builder.append(super.toString());
		builder.append("]");
		return builder.toString();
	}
}
