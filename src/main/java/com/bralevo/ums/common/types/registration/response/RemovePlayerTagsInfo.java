/*
 * Carries a list of PlayerTagEntryData tags on top of the AbstractGalaxyInfo base state.
 */
package com.bralevo.ums.common.types.registration.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;
import com.bralevo.ums.common.types.registration.requests.PlayerTagEntryData;

import java.util.List;

public class RemovePlayerTagsInfo extends AbstractGalaxyInfo implements IInfo {

	public static final long serialVersionUID = 1L;

	public List<PlayerTagEntryData> tags;

	/**
	 * Passes 0 to the base constructor; tags stays null until setTags is called.
	 */
	public RemovePlayerTagsInfo() {
		super(0);
	}

	public List<PlayerTagEntryData> getTags() {
		return tags;
	}

	/**
	 * Stores the caller's list itself, not a copy.
	 */
	public void setTags(List<PlayerTagEntryData> tags) {
		this.tags = tags;
	}
	
	/**
	 * Nests the base class text in an inner bracket; with no tags set, this gives
	 * RemovePlayerTagsInfo [tags=null, [<base text>]].
	 */
	@Override
	public String toString() {
	    StringBuilder sb = new StringBuilder();
	    sb.append("RemovePlayerTagsInfo [tags=").append(tags).append(", [");
	    sb.append(super.toString()).append("]]");
	    return sb.toString();
	}

}
