/*
 * Bean pairing a correlationId with a list of PlayerTagValuesData; it has the same shape as
 * RemovePlayerTagsInfo, holds the list by reference and prints it through the list's own toString.
 */
package com.bralevo.core.client.ums.info;

import com.bralevo.core.common.types.api.IInfo;

import java.util.List;

public class SetPlayerTagsInfo implements IInfo {

	public String correlationId;
	public List< PlayerTagValuesData > tags;

	public String getCorrelationId() {
		return correlationId;
	}

	public List< PlayerTagValuesData > getTags() {
		return tags;
	}

	public void setCorrelationId(String correlationId) {
		this.correlationId = correlationId;
	}

	public void setTags(List< PlayerTagValuesData > tags) {
		this.tags = tags;
	}

	@Override
	public String toString() {
		return "SetPlayerTagsInfo [correlationId=" + correlationId + ", tags=" + tags + "]";
	}
}
