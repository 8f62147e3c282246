/*
 * Holds a list of PlayerRgLimitChangeData and an action String on top of AbstractGalaxyInfo, with
 * getters and setters that read and assign the public fields directly.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;

import java.util.List;

public class SetPlayerLossLimitsGalaxyInfo extends AbstractGalaxyInfo implements IInfo {
	public List<PlayerRgLimitChangeData> limits;
	public String action;
	public SetPlayerLossLimitsGalaxyInfo() {
		super(0);
	}
	public String getAction() {
		return action;
	}
	public List<PlayerRgLimitChangeData> getLimits() {
		return limits;
	}
	public void setAction(String action) {
		this.action = action;
	}
	/**
	 * Stores the caller's list itself, not a copy, so later edits to it show here; null is
	 * accepted, and toString then prints limits=null.
	 */
	public void setLimits(List<PlayerRgLimitChangeData> limits) {
		this.limits = limits;
	}
	@Override
	public String toString() {
		return "SetPlayerLossLimitsGalaxyInfo [limits=" + limits + ", action=" + action + ", [" + super.toString() + "]]";
	}
	
	
	
}
