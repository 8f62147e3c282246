/*
 * Response to a phone PIN change, typed for a ChangeAuthenticationPhonePinInfo payload; its only
 * constructor takes no arguments and passes null as the payload with the MessagesEnum id.
 */
package com.bralevo.ums.gateway.authentication.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.authentication.response.ChangeAuthenticationPhonePinInfo;

public class UMSGW_ChangeAuthenticationPhonePinResponse extends DataResponseMessage<ChangeAuthenticationPhonePinInfo> {
    
	public static final long serialVersionUID = -6151196662343204364L;
	
	public static final int ID = MessagesEnum.UMSGW_ChangeAuthenticationPhonePinResponse.getId();

    public UMSGW_ChangeAuthenticationPhonePinResponse() {
        super(ID, null);
    }
}
