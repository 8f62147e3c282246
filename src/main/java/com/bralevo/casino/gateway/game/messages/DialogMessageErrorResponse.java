/*
 * Error response that carries a DialogMessageError payload under the id of
 * CasinoDialogMessageErorResponse.
 */
package com.bralevo.casino.gateway.game.messages;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.response.DialogMessageError;
import com.bralevo.core.messages.api.DataResponseMessage;

public class DialogMessageErrorResponse extends DataResponseMessage<DialogMessageError> {

    private static final long serialVersionUID = -849762990936069831L;
    /**
     * The enum constant is referenced with its spelling as it stands, and its id is shared by
     * every instance.
     */
    public static final int ID = MessagesEnumCasino.CasinoDialogMessageErorResponse.getId();
    
    public DialogMessageErrorResponse(){
        // Sets no payload; the data stays null.
        super(ID, null);
    }

    public DialogMessageErrorResponse(DialogMessageError data) {
        super(ID, data);
    }

}
