/*
 * Response message carrying BrokenGamesListInfo under the CasinoBrokenGamesListResponse ID, the
 * counterpart of BrokenGamesListRequest; the no-argument constructor passes null as the payload.
 */
package com.bralevo.casino.gateway.game.messages;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.response.BrokenGamesListInfo;
import com.bralevo.core.messages.api.DataResponseMessage;

public class BrokenGamesListResponse extends DataResponseMessage<BrokenGamesListInfo> {

	private static final long serialVersionUID = -2921596124465425707L;

	public static final int ID = MessagesEnumCasino.CasinoBrokenGamesListResponse.getId(); 

	public BrokenGamesListResponse(){
		super(ID , null);
	}
	
	public BrokenGamesListResponse(BrokenGamesListInfo data) {
		super(ID , data);
	}

}
