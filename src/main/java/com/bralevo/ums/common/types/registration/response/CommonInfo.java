/*
 * Abstract base for galaxy info results that adds a change timestamp and a string map. Subclass
 * constructors reach AbstractGalaxyInfo with 0 through this one, and toString nests the parent's
 * text after these two fields.
 */
package com.bralevo.ums.common.types.registration.response;

import com.bralevo.system.common.types.api.AbstractGalaxyInfo;

import java.util.HashMap;

public abstract class CommonInfo extends AbstractGalaxyInfo {

	public String changeTimestamp;

	/**
	 * Starts empty, so getDataMap is non-null unless setDataMap stores null; because it is
	 * declared as HashMap, the setter takes that concrete type.
	 */
	public HashMap<String, String> dataMap = new HashMap<>();

	public CommonInfo() {
		super(0);
	}

	public String getChangeTimestamp() {
		return changeTimestamp;
	}

	public HashMap<String, String> getDataMap() {
		return dataMap;
	}

	public void setChangeTimestamp(String changeTimestamp) {
		this.changeTimestamp = changeTimestamp;
	}

	public void setDataMap(HashMap<String, String> dataMap) {
		this.dataMap = dataMap;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("CommonInfo [changeTimestamp=");
		builder.append(changeTimestamp);
		builder.append(", dataMap=");
		builder.append(dataMap);
		builder.append(", [");
		builder.append(super.toString());
		builder.append("]");
		builder.append("]");
		return builder.toString();
	}

}
