/*
 * Response message that carries a DialogMessageInfo payload under the dialog-message response id.
 */
package com.bralevo.casino.gateway.game.messages;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.response.DialogMessageInfo;
import com.bralevo.core.messages.api.DataResponseMessage;

public class DialogMessageResponse extends DataResponseMessage<DialogMessageInfo> {

    private static final long serialVersionUID = -1221393859748673549L;
    /**
     * Read from the enum once and passed to the parent by both constructors.
     */
    public static final int ID = MessagesEnumCasino.CasinoDialogMessageResponse.getId();

    public DialogMessageResponse(){
        // Creates the response without data (null payload).
        super(ID, null);
    }

    public DialogMessageResponse(DialogMessageInfo data) {
        super(ID, data);
    }

}
