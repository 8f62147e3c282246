/*
 * Response-style message that carries an OGPServerDisconnectedInfo payload under the message ID
 * that MessagesEnum gives the UMS server disconnected notification.
 */
package com.bralevo.ums.gateway.connection.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.galaxy.OGPServerDisconnectedInfo;
import com.bralevo.system.common.types.messages.MessagesEnum;

public class UMSGW_ServerDisconnectedNotification extends DataResponseMessage<OGPServerDisconnectedInfo> {

	public static final long serialVersionUID = 4119171552998724546L;
	
	public static final Integer ID = MessagesEnum.UMSGW_UMSServerDisconnectedNotification.getId();

    /**
     * Passes null as the data, so a new notification holds no disconnect info.
     */
    public UMSGW_ServerDisconnectedNotification() {
        super(ID, null);
    }
}
