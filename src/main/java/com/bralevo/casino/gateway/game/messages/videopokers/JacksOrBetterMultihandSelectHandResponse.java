/*
 * Wraps a JacksOrBetterMultihandSelectHandInfo payload in a DataResponseMessage under the fixed
 * success ID from MessagesEnumCasino. The matching error response carries its own ID.
 */
package com.bralevo.casino.gateway.game.messages.videopokers;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.response.videopokers.JacksOrBetterMultihandSelectHandInfo;
import com.bralevo.core.messages.api.DataResponseMessage;

public class JacksOrBetterMultihandSelectHandResponse extends DataResponseMessage<JacksOrBetterMultihandSelectHandInfo> {

    private static final long serialVersionUID = -44304526694809965L;

    public static final int ID = MessagesEnumCasino.CasinoJacksOrBetterMultihandSelectHandResponse.getId();

    public JacksOrBetterMultihandSelectHandResponse() {
        super(ID, null);
    }

    public JacksOrBetterMultihandSelectHandResponse(JacksOrBetterMultihandSelectHandInfo info) {
        super(ID, info);
    }
}
