/*
 * Success response for linking a wallet; it adds no fields to AbstractGalaxyInfo, and its toString
 * just wraps the inherited text as LinkWalletInfo [...].
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;

public class LinkWalletInfo extends  AbstractGalaxyInfo implements IInfo {

	public static final long serialVersionUID = 1L;

	public LinkWalletInfo() {
		super(0);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("LinkWalletInfo [");
		sb.append(super.toString());
		sb.append("]");
		return sb.toString();
	}
}
