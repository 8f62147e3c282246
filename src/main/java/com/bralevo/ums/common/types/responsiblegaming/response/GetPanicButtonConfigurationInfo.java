/*
 * Carries panic button configuration, an enabled flag and a self-exclusion time, on the
 * AbstractGalaxyInfo base.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;

public class GetPanicButtonConfigurationInfo extends AbstractGalaxyInfo implements IInfo {

	/**
	 * This is a boxed Boolean with three states: true, false, and null when unset. Testing it
	 * directly in an if throws NullPointerException while it is null.
	 */
	public Boolean enabled;
	public Integer selfExcludeTime;

	public GetPanicButtonConfigurationInfo() {
		super(0);
	}

	public Boolean getEnabled() {
		return enabled;
	}

	public Integer getSelfExcludeTime() {
		return selfExcludeTime;
	}

	public void setEnabled(Boolean enabled) {
		this.enabled = enabled;
	}

	public void setSelfExcludeTime(Integer selfExcludeTime) {
		this.selfExcludeTime = selfExcludeTime;
	}

	@Override
	public String toString() {
		// The superclass text follows the two fields in nested brackets.
		return "GetPanicButtonConfigurationInfo [enabled=" + enabled + ", selfExcludeTime=" + selfExcludeTime + ", ["
				+ super.toString() + "]"
				+ "]";
	}

}
