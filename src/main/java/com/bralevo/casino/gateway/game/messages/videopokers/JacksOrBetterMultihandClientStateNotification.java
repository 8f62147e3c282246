/*
 * Wraps a JacksOrBetterMultihandClientStateInfo payload in a DataResponseMessage, always under the
 * single ID taken from MessagesEnumCasino.
 */
package com.bralevo.casino.gateway.game.messages.videopokers;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.notification.JacksOrBetterMultihandClientStateInfo;
import com.bralevo.core.messages.api.DataResponseMessage;

public class JacksOrBetterMultihandClientStateNotification extends DataResponseMessage<JacksOrBetterMultihandClientStateInfo> {

    private static final long serialVersionUID = -8400390624617640748L;

    /**
     * Read once, when the class is initialised, so every instance shares the same id.
     */
    public static final int ID = MessagesEnumCasino.CasinoJacksOrBetterMultihandClientStateNotification.getId();

    /**
     * Sets only the ID and leaves the payload null.
     */
    public JacksOrBetterMultihandClientStateNotification() {
        super(ID, null);
    }

    public JacksOrBetterMultihandClientStateNotification(JacksOrBetterMultihandClientStateInfo clientStateInfo) {
        super(ID, clientStateInfo);
    }
}
