/*
 * Carries a create-tags request, made of a PlayerTagData list and a casino name, through the
 * gateway under a fixed MessagesEnum ID. The fields start null, are filled by setters and are read
 * through the ICreateTagsRequest getters. toString appends the tag list and casino name ahead of
 * the base class's text.
 */
package com.bralevo.ums.gateway.registration.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.registration.requests.ICreateTagsRequest;
import com.bralevo.ums.common.types.registration.requests.PlayerTagData;

import java.util.List;

public class UMSGW_CreateTagsRequest extends AbstractCorrelationIdGalaxyRequest implements ICreateTagsRequest {
    public static final long serialVersionUID = 1L;
	public static final Integer ID = MessagesEnum.UMSGW_UMSCreateTagsRequest
			.getId();
	public List<PlayerTagData> tags;
	public String casinoName;

	public UMSGW_CreateTagsRequest() {
		// The MessagesEnum ID and 0 go to the correlation-id base class.
		super(ID, 0);
	}

	@Override
	public String getCasinoName() {
		return casinoName;
	}

	@Override
	public List<PlayerTagData> getTags() {
		return tags;
	}

	public void setCasinoName(String casinoName) {
		this.casinoName = casinoName;
	}

	/**
	 * Fills the list that getTags returns; the reference is stored as given.
	 */
	public void setPlayerTags(List<PlayerTagData> tags) {
		this.tags = tags;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("CreateTagsRequest [tags=").append(tags)
				.append(", casinoName=")
				.append(casinoName).append(", [").append(super.toString()).append("]").append("]");
		return sb.toString();
	}

}
