/*
 * Mutable holder pairing a type string and an action string with a GalaxyActionDataWrapper of
 * details. The fields are public, and the accessors read and write them directly.
 */
package com.bralevo.ums.common.types.payments.pojo.galaxy;

import com.bralevo.system.common.types.galaxy.GalaxyActionDataWrapper;

public class Blocker{
	
	public String type;
	public String action;
	public GalaxyActionDataWrapper actionDetails;
	
	public Blocker() {
	}
	
    public String getAction() {
		return action;
	}

	public GalaxyActionDataWrapper getActionDetails() {
		return actionDetails;
	}

	public String getType() {
		return type;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public void setActionDetails(GalaxyActionDataWrapper actionDetails) {
		this.actionDetails = actionDetails;
	}

	public void setType(String type) {
		this.type = type;
	}
	
	@Override
	public String toString() {
		// Embeds actionDetails through its own toString, and a null value prints as null.
		return "Blocker [type=" + type + ", action=" + action + ", actionDetails="
				+ actionDetails + "]";
	}
	
}
