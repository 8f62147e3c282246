/*
 * Reality check payload with a dialog id, a message and a list of action strings. Despite its name
 * it extends AbstractCasinoGameInfo rather than the error base, and its constructor passes 0. It
 * matches UKRealityCheckResponsibleGamingInfo field for field except that it has no showDialogAt.
 */
package com.bralevo.casino.common.types.game.response;

import com.bralevo.casino.common.types.game.GwtIncompatible;

import java.util.List;

/**
 * Reality check info returned by reality check timer.
 */
public class UKRealityCheckResponsibleGamingError extends AbstractCasinoGameInfo {

    /**
     * Changing this value stops Java deserialization of instances written with the old value.
     */
    private static final long serialVersionUID = 9151730025085874002L;

    public List<String> actions;

    public String dialogId;

    public String message;

    public UKRealityCheckResponsibleGamingError() {
        super(0);
    }

    @Override
    @GwtIncompatible
    public String toString() {
        return new StringBuilder("UKRealityCheckResponsibleGamingError [dialogId=").append(dialogId).append(", message=").append(message).append(", actions=").append(actions).append(", ").append(super.toString()).append("]").toString();
    }

    public List<String> getActions() {
        return actions;
    }

    public String getDialogId() {
        return dialogId;
    }

    public String getMessage() {
        return message;
    }

    public void setActions(List<String> actions) {
        this.actions = actions;
    }

    public void setDialogId(String dialogId) {
        this.dialogId = dialogId;
    }

    public void setMessage(String message) {
        this.message = message;
    }


}
