/*
 * Response message that carries a DialogCloseInfo payload under the dialog-close response id.
 */
package com.bralevo.casino.gateway.game.messages;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.response.DialogCloseInfo;
import com.bralevo.core.messages.api.DataResponseMessage;

public class DialogCloseResponse extends DataResponseMessage<DialogCloseInfo> {

    private static final long serialVersionUID = -1221393859748673549L;
    /**
     * Taken from the enum once, and used by both constructors.
     */
    public static final int ID = MessagesEnumCasino.CasinoDialogCloseResponse.getId();

    public DialogCloseResponse(){
        // Creates the response with a null payload.
        super(ID, null);
    }

    public DialogCloseResponse(DialogCloseInfo data) {
        super(ID, data);
    }

}
