/*
 * Holds two Integer settings, startnotification and endnotification, as public nullable fields
 * with getters, setters and a toString.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.core.common.types.api.IData;

public class Emailnotifications implements IData {

	/**
	 * Uses the Integer wrapper, so a value that was never set stays null; no range is enforced.
	 */
	public Integer startnotification;
	
	public Integer endnotification;

	
	public Integer getEndnotification() {
		return endnotification;
	}
	public Integer getStartnotification() {
		return startnotification;
	}
	public void setEndnotification(Integer endnotification) {
		this.endnotification = endnotification;
	}
	public void setStartnotification(Integer startnotification) {
		this.startnotification = startnotification;
	}
	
	@Override
	public String toString() {
		return "Emailnotifications [startnotification=" + startnotification + ", endnotification=" + endnotification
				+ "]";
	}

}
