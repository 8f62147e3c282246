/*
 * Returns the tags attached to a player as a list of tag data entries.
 */
package com.bralevo.ums.common.types.registration.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;
import com.bralevo.ums.common.types.registration.requests.PlayerTagData;

import java.util.List;

public class GetPlayerTagsInfo extends AbstractGalaxyInfo implements IInfo {

	public static final long serialVersionUID = 1L;
	public List<PlayerTagData> tags;

	public GetPlayerTagsInfo() {
		super(0);
	}

	public List<PlayerTagData> getTags() {
		return tags;
	}

	public void setTags(List<PlayerTagData> tags) {
		this.tags = tags;
	}

	@Override
	public String toString() {
		// The printed label is GetTagsInfo rather than the class name, so log searches need that
		// text.
		return "GetTagsInfo [tags=" + tags + ", [" + super.toString() + "]" + "]";
	}
}
