/*
 * Error response for a nickname update that wraps an UpdateNicknameError payload under the casino
 * nickname-error message ID read from the enum.
 */
package com.bralevo.casino.gateway.game.messages.common;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.common.error.UpdateNicknameError;
import com.bralevo.core.messages.api.DataResponseMessage;

public class UpdateNicknameErrorResponse extends DataResponseMessage<UpdateNicknameError> {
    
    private static final long serialVersionUID = 2326551327319466270L;
    
    public final static int ID = MessagesEnumCasino.CasinoUpdateNicknameErrorResponse.getId();

    /**
     * Creates the response with a null payload and the same ID as the data-taking form.
     */
    public UpdateNicknameErrorResponse() {
        super(ID, null);
    }

    public UpdateNicknameErrorResponse(UpdateNicknameError data) {
        super(ID, data);
    }
}
