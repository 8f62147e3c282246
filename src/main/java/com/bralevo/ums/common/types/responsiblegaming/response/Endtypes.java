/*
 * Holds two independent Integer values, automatic and manual, as public nullable fields with
 * getters and setters; both may be set at the same time.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.core.common.types.api.IData;

public class Endtypes implements IData {

	public Integer automatic;
	
	public Integer manual;

	
	public Integer getAutomatic() {
		return automatic;
	}

	public Integer getManual() {
		return manual;
	}

	public void setAutomatic(Integer automatic) {
		this.automatic = automatic;
	}

	public void setManual(Integer manual) {
		this.manual = manual;
	}

	@Override
	public String toString() {
		return "Endtypes [automatic=" + automatic + ", manual=" + manual + "]";
	}

}
