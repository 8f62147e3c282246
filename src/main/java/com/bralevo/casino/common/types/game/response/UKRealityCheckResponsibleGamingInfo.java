/*
 * Reality check dialog data: a dialog id, a message, a list of action strings and the showDialogAt
 * moment kept as a string. Fields are public and mirrored by plain getters and setters, and the
 * constructor passes 0 to AbstractCasinoGameInfo. UKRealityCheckResponsibleGamingError has the
 * same fields apart from showDialogAt.
 */
package com.bralevo.casino.common.types.game.response;

import com.bralevo.casino.common.types.game.GwtIncompatible;

import java.util.List;

/**
 * Reality check info returned by reality check timer.
 */
public class UKRealityCheckResponsibleGamingInfo extends AbstractCasinoGameInfo {

    /**
     * Changing this value stops Java deserialization of instances written with the old value.
     */
    private static final long serialVersionUID = -7102206677267062561L;

    public List<String> actions;

    public String dialogId;

    public String message;

    /**
     * Kept as text; no time format is parsed or checked here.
     */
    public String showDialogAt;

    public UKRealityCheckResponsibleGamingInfo() {
        super(0);
    }

    @Override
    @GwtIncompatible
    public String toString() {
        return new StringBuilder("UKRealityCheckDialogMessageInfo [dialogId=").append(dialogId).append(", message=").append(message).append(", actions=").append(actions).append(", showDialogAt=").append(showDialogAt).append(", ").append(super.toString()).append("]").toString();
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

    public String getShowDialogAt() {
        return showDialogAt;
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

    public void setShowDialogAt(String showDialogAt) {
        this.showDialogAt = showDialogAt;
    }

}
