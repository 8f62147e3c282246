/*
 * Carries a CircusLaunchStartInfo payload in a DataResponseMessage tagged with the launch-start
 * response ID from MessagesEnumCasino.
 */
package com.bralevo.casino.gateway.game.messages.common;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.common.response.CircusLaunchStartInfo;
import com.bralevo.core.messages.api.DataResponseMessage;

public class CircusLaunchStartResponse extends DataResponseMessage<CircusLaunchStartInfo> {

    public static final int   ID                         = MessagesEnumCasino.CasinoCircusLaunchStartResponse.getId();

    public CircusLaunchStartResponse() {
	// Builds the message with a null payload.
	super(ID, null);
    }

    public CircusLaunchStartResponse(CircusLaunchStartInfo data) {
	super(ID, data);
    }
}
