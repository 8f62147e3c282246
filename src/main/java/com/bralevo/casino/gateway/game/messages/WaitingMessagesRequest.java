/*
 * Game request carrying a list of message type names; it hands the waiting-messages request ID to
 * AbstractGameRequest and exposes the list through IGetWaitingMessagesRequest.
 */
package com.bralevo.casino.gateway.game.messages;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.requests.IGetWaitingMessagesRequest;

import java.util.List;

public class WaitingMessagesRequest extends AbstractGameRequest implements IGetWaitingMessagesRequest {

    private static final long serialVersionUID = -1100111926727127697L;

    public static final int ID = MessagesEnumCasino.CasinoWaitingMessagesRequest.getId();

    /**
     * Public and also set through setMessageTypes, which stores the given reference; it stays null
     * until assigned, so getMessageTypes can return null.
     */
    public List<String> messageTypes;

    public WaitingMessagesRequest() {
        super(ID);
    }

    @Override
    public List<String> getMessageTypes() {
        return messageTypes;
    }

    public void setMessageTypes(List<String> messageTypes) {
        this.messageTypes = messageTypes;
    }

    @GwtIncompatible
    @Override
    public String toString() {
        // Appends whatever AbstractGameRequest prints after the list, so the parent's fields show
        // up in the same text.
        return "WaitingMessagesRequest[messageTypes=" + messageTypes + ", " + super.toString() + ']';
    }

}
