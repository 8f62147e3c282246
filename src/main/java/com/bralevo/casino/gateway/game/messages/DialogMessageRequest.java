/*
 * Game request that sends a dialog id together with an input string. It implements
 * IUKRealityCheckDialogMessageRequest and reuses the shared request fields of AbstractGameRequest.
 */
package com.bralevo.casino.gateway.game.messages;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.requests.IUKRealityCheckDialogMessageRequest;

public class DialogMessageRequest extends AbstractGameRequest implements IUKRealityCheckDialogMessageRequest {

    private static final long serialVersionUID = 2036392145846299425L;
    /**
     * Handed to AbstractGameRequest by the constructor, so every instance carries this message id.
     */
    public static final int ID = MessagesEnumCasino.CasinoDialogMessageRequest.getId();
    
    @GwtIncompatible
    @Override
    public String toString(){
        // The printed label follows the implemented interface's name, not this class name, so log
        // searches should use that label.
        return "UKRealityCheckDialogMessageRequest [dialogId=" + dialogId + ", input=" + input + ", "
                + super.toString() + "]";
    }
    
    /**
     * Both fields are public and null until assigned, either directly or through the setters.
     */
    public String dialogId;
    public String input;

    /**
     * Only constructor; it fixes the message id and leaves dialogId and input unset.
     */
    public DialogMessageRequest() {
        super(ID);
    }

    @Override
    public String getDialogId() {
        return dialogId;
    }

    @Override
    public String getInput() {
        return input;
    }

    public void setDialogId(String dialogId) {
        this.dialogId = dialogId;
    }

    public void setInput(String input) {
        this.input = input;
    }
}
