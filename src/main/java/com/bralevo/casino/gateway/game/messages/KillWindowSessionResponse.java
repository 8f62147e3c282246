/*
 * Response wrapping a KillGameWindowSessionInfo payload under the CasinoKillWindowSessionReponse
 * id from MessagesEnumCasino; both constructors send that id to DataResponseMessage and differ
 * only in whether a payload is attached.
 */
package com.bralevo.casino.gateway.game.messages;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.notification.KillGameWindowSessionInfo;
import com.bralevo.core.messages.api.DataResponseMessage;

public class KillWindowSessionResponse extends DataResponseMessage<KillGameWindowSessionInfo>{
	
	private static final long serialVersionUID = 885836470305464735L;
	
	public static final int ID = MessagesEnumCasino.CasinoKillWindowSessionReponse.getId();
	
	public KillWindowSessionResponse(){
		super(ID, null);
	}
	
	public KillWindowSessionResponse(KillGameWindowSessionInfo killWindowSessionInfo){
		super(ID, killWindowSessionInfo);
	}

}
