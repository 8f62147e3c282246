/*
 * Response message carrying BaccaratGameLoginInfo under the CasinoBaccaratGameLoginResponse ID;
 * the no-argument constructor passes null as the payload, and the other passes the given info.
 */
package com.bralevo.casino.gateway.game.messages;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.response.BaccaratGameLoginInfo;
import com.bralevo.core.messages.api.DataResponseMessage;

public class BaccaratGameLoginResponse extends DataResponseMessage<BaccaratGameLoginInfo> {

	private static final long serialVersionUID = 7048423440430372796L;

	public static final int ID = MessagesEnumCasino.CasinoBaccaratGameLoginResponse.getId();

	public BaccaratGameLoginResponse(){
		super(ID, null);
	}

	public BaccaratGameLoginResponse(BaccaratGameLoginInfo info) {
		super(ID, info);
	}

}
