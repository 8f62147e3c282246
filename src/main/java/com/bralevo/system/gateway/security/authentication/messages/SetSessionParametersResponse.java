/*
 * A data response typed to SetSessionParametersInfo, and its only constructor passes a null
 * payload under its message id.
 */
package com.bralevo.system.gateway.security.authentication.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.api.security.authentication.SetSessionParametersInfo;
import com.bralevo.system.common.types.messages.MessagesEnum;

public class SetSessionParametersResponse extends DataResponseMessage<SetSessionParametersInfo> {
	public static final int ID = MessagesEnum.SystemSetSessionParametersResponse.getId();

	public SetSessionParametersResponse() {
		super(ID, null);
	}
}
