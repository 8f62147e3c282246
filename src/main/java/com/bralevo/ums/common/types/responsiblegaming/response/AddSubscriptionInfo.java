/*
 * Adds no fields to AbstractGalaxyInfo and passes 0 to its constructor; toString wraps the
 * superclass text in this class's name.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;

public class AddSubscriptionInfo extends AbstractGalaxyInfo implements IInfo{

	public static final long serialVersionUID = 1L;

	public AddSubscriptionInfo() {
		super(0);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("AddSubscriptionInfo [");
		sb.append(super.toString()).append("]");
		return sb.toString();
	}

}
