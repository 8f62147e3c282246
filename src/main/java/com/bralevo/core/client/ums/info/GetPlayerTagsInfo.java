/*
 * Bean carrying a correlationId and a list of PlayerTagData. The list reference is stored and
 * returned as is, and toString prints it through the list's own toString.
 */
package com.bralevo.core.client.ums.info;

import com.bralevo.core.common.types.api.IInfo;

import java.util.List;

public class GetPlayerTagsInfo implements IInfo {

	public String correlationId;
	public List< PlayerTagData > tags;

	public String getCorrelationId() {
		return correlationId;
	}

	public List< PlayerTagData > getTags() {
		return tags;
	}

	public void setCorrelationId(String correlationId) {
		this.correlationId = correlationId;
	}

	public void setTags(List< PlayerTagData > tags) {
		this.tags = tags;
	}

	@Override
	public String toString() {
		return "GetPlayerTagsInfo [correlationId=" + correlationId + ", tags=" + tags + "]";
	}

}
