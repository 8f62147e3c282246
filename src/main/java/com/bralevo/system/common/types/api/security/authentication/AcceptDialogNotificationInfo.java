/*
 * Holds a dialog id and a list of string parameters with plain getters and setters; toString
 * prints both as stored.
 */
package com.bralevo.system.common.types.api.security.authentication;

import com.bralevo.core.common.types.api.IInfo;

import java.util.List;

public class AcceptDialogNotificationInfo implements IInfo {
    public String dialogID;
    /**
     * setParameters keeps the caller's list reference, so later changes to that list show through
     * getParameters.
     */
    public List<String> parameters;

    public String getDialogID() {
        return dialogID;
    }

    public List<String> getParameters() {
        return parameters;
    }

    public void setDialogID(String dialogID) {
        this.dialogID = dialogID;
    }

    public void setParameters(List<String> parameters) {
        this.parameters = parameters;
    }

    @Override
    public String toString() {
        return "AcceptDialogNotificationInfo [dialogID=" + dialogID + ", parameters=" + parameters + "]";
    }

}
