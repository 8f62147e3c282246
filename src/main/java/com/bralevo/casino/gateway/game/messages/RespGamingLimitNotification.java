/*
 * Notification carrying a RespGamingLimitInfo payload under the CasinoRespGamingLimitNotification
 * id from MessagesEnumCasino; the default constructor leaves the payload null and the other
 * attaches the given limit info.
 */
package com.bralevo.casino.gateway.game.messages;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.notification.RespGamingLimitInfo;
import com.bralevo.core.messages.api.DataResponseMessage;

public class RespGamingLimitNotification extends DataResponseMessage<RespGamingLimitInfo> {

	/**
	 * Changing this value makes Java serialization reject instances written with the old one.
	 */
	private static final long serialVersionUID = 20130221L;    
    public static final int ID = MessagesEnumCasino.CasinoRespGamingLimitNotification.getId();   
    
    /**
     * default ctor
     */
    public RespGamingLimitNotification() {
        super(ID, null);
    }   
    
    public RespGamingLimitNotification(RespGamingLimitInfo data) {
        super(ID, data);
    }
}
