/*
 * Wraps GetPlayerRealityCheckSettingsInfo in a DataResponseMessage under the ID of the
 * MessagesEnum entry UMSGW_UMSGetPlayerRealityCheckSettingsResponse; one constructor leaves the
 * data null, the other stores the given info.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.responsiblegaming.response.GetPlayerRealityCheckSettingsInfo;

public class UMSGW_GetPlayerRealityCheckSettingsResponse extends DataResponseMessage<GetPlayerRealityCheckSettingsInfo> {

	public final static Integer ID = MessagesEnum.UMSGW_UMSGetPlayerRealityCheckSettingsResponse.getId();
	public static final long serialVersionUID = 1L;

	public UMSGW_GetPlayerRealityCheckSettingsResponse() {
		super(ID, null);
	}

	public UMSGW_GetPlayerRealityCheckSettingsResponse(GetPlayerRealityCheckSettingsInfo data){
		super(ID, data);
	}

}
