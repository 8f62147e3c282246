/*
 * Response carrying a GetUrlsInfo payload under the SystemGetUrlsResponse id.
 */
package com.bralevo.system.gateway.security.authentication.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.api.security.authentication.GetUrlsInfo;
import com.bralevo.system.common.types.messages.MessagesEnum;

public class GetUrlsResponse extends DataResponseMessage<GetUrlsInfo>  {

	public static final long serialVersionUID = -7195139086404061419L;
	public static final int ID = MessagesEnum.SystemGetUrlsResponse.getId();

	public GetUrlsResponse() {
		// Starts with a null payload for later assignment.
		super(ID, null);
	}
	
	public GetUrlsResponse(GetUrlsInfo data) {
		super(ID, data);
	}
}
