/*
 * Response message carrying BonusDetailsInfo under the SystemGetBonusDetailsResponse ID, the
 * reply-side constant to BonusDetailRequest's ID; the no-argument form passes null as the payload.
 */
package com.bralevo.casino.gateway.game.messages;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.response.BonusDetailsInfo;
import com.bralevo.core.messages.api.DataResponseMessage;

public class BonusDetailResponse extends DataResponseMessage<BonusDetailsInfo> {
	
	private static final long serialVersionUID = 122727853689367389L;
	public static final int ID = MessagesEnumCasino.SystemGetBonusDetailsResponse.getId(); 

	public BonusDetailResponse(){
		super(ID , null);
	}
	
	public BonusDetailResponse(BonusDetailsInfo data) {
		super(ID , data);
	}

}
