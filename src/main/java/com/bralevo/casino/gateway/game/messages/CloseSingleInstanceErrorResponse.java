/*
 * Response message that carries a CloseSingleInstanceErrorInfo payload under the id of
 * MessagesEnumCasino.CasinoCloseSingleInstanceGameDuplicateErrorResponse.
 */
package com.bralevo.casino.gateway.game.messages;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.notification.CloseSingleInstanceErrorInfo;
import com.bralevo.core.messages.api.DataResponseMessage;

public class CloseSingleInstanceErrorResponse extends DataResponseMessage<CloseSingleInstanceErrorInfo> {

    private static final long serialVersionUID = -6772009700303221879L;

    /**
     * Read once from the enum constant when the class initializes, and passed to the parent by
     * both constructors, so every instance carries the same id.
     */
    public static final int ID = MessagesEnumCasino.CasinoCloseSingleInstanceGameDuplicateErrorResponse.getId();
    
    public CloseSingleInstanceErrorResponse(){
        // Builds the message with a null payload.
        super(ID, null);
    }

    public CloseSingleInstanceErrorResponse(CloseSingleInstanceErrorInfo data) {
        super(ID, data);
    }

}
