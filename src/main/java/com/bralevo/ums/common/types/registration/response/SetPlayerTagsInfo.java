/*
 * Carries a list of PlayerTagEntryData tags on top of the AbstractGalaxyInfo base state. The
 * constructor passes 0 to the base and leaves tags null.
 */
package com.bralevo.ums.common.types.registration.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;
import com.bralevo.ums.common.types.registration.requests.PlayerTagEntryData;

import java.util.List;

public class SetPlayerTagsInfo extends AbstractGalaxyInfo implements IInfo {

	public static final long serialVersionUID = 1L;
	
	public List<PlayerTagEntryData> tags;

	public SetPlayerTagsInfo() {
		super(0);
	}

	public List<PlayerTagEntryData> getTags() {
		return tags;
	}

	/**
	 * Stores the caller's list itself, not a copy, so later edits to that list show up in getTags
	 * and toString.
	 */
	public void setTags(List<PlayerTagEntryData> tags) {
		this.tags = tags;
	}
	
	/**
	 * Prints tags through List.toString, then the base class text in an inner bracket.
	 */
	@Override
	public String toString() {
	    StringBuilder sb = new StringBuilder();
	    sb.append("SetPlayerTagsInfo [tags=").append(tags).append(", [");
	    sb.append(super.toString()).append("]]");
	    return sb.toString();
	}

}
