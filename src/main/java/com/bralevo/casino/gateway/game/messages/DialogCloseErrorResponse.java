/*
 * Response message that carries a DialogCloseError payload under the id of
 * CasinoDialogCloseErrorResponse.
 */
package com.bralevo.casino.gateway.game.messages;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.response.DialogCloseError;
import com.bralevo.core.messages.api.DataResponseMessage;

public class DialogCloseErrorResponse extends DataResponseMessage<DialogCloseError> {

    private static final long serialVersionUID = -849762990936069831L;
    /**
     * Both constructors pass this id up, so all instances share it.
     */
    public static final int ID = MessagesEnumCasino.CasinoDialogCloseErrorResponse.getId();
    
    public DialogCloseErrorResponse(){
        // Produces an error response whose payload is null.
        super(ID, null);
    }

    public DialogCloseErrorResponse(DialogCloseError data) {
        super(ID, data);
    }

}
