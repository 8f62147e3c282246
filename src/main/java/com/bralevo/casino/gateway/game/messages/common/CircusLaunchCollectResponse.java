/*
 * Carries a CircusLaunchCollectInfo payload in a DataResponseMessage tagged with the
 * launch-collect response ID from MessagesEnumCasino.
 */
package com.bralevo.casino.gateway.game.messages.common;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.common.response.CircusLaunchCollectInfo;
import com.bralevo.core.messages.api.DataResponseMessage;

public class CircusLaunchCollectResponse extends DataResponseMessage<CircusLaunchCollectInfo> {

    public static final int   ID                         = MessagesEnumCasino.CasinoCircusLaunchCollectResponse.getId();

    public CircusLaunchCollectResponse() {
	// Builds the message with a null payload.
	super(ID, null);
    }

    public CircusLaunchCollectResponse(CircusLaunchCollectInfo data) {
	super(ID, data);
    }
}
