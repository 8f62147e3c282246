/*
 * Base error for the UMS gateway operations, adding lists of follow-up actions and per-user errors
 * to OGPBaseError and exposing them through the IOGPBaseUmsgwError accessors. Each constructor
 * forwards the code to the base, together with the message and the user error details where they
 * are given. The no-argument constructor uses code 0. The error subclasses shown here call only
 * that constructor, so they start with code 0.
 */
package com.bralevo.ums.common.types.authentication.response;

import com.bralevo.system.common.types.galaxy.GalaxyActionDataWrapper;
import com.bralevo.system.common.types.galaxy.IOGPBaseUmsgwError;
import com.bralevo.system.common.types.galaxy.OGPBaseError;
import com.bralevo.system.common.types.galaxy.UserErrorData;

import java.util.List;

/**
 * Base error info for generic operation errors in UMSGW
 * 
 */
public class OGPBaseUmsgwError extends OGPBaseError implements IOGPBaseUmsgwError {

    /**
     * Both lists start null and are held by reference once set; the getters return them as stored,
     * so callers must handle null.
     */
    public List<GalaxyActionDataWrapper> actions;
    public List<UserErrorData> userErrors;

    public OGPBaseUmsgwError() {
        super(0);
    }

    // The given code is passed on to the base error
    public OGPBaseUmsgwError(int code) {
        super(code);
    }

    public OGPBaseUmsgwError(int code, String message) {
        super(code, message);
    }

    public OGPBaseUmsgwError(int code, String message, String userErrorDetails) {
        super(code, message, userErrorDetails);
    }

    // The third argument is not used
    public OGPBaseUmsgwError(int code, String message, int ignored) {
        super(code, message);
    }

    @Override
    public List<GalaxyActionDataWrapper> getActions() {
        return actions;
    }


    @Override
    public List<UserErrorData> getUserErrors() {
        return userErrors;
    }



    @Override
    public void setActions(List<GalaxyActionDataWrapper> actions) {
        this.actions = actions;
    }



    @Override
    public void setUserErrors(List<UserErrorData> userErrors) {
        this.userErrors = userErrors;
    }
    
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("OGPBaseUmsgwError [userErrors=");
        builder.append(userErrors);
        builder.append(", actions=");
        builder.append(actions);
        builder.append(", [");
        builder.append(super.toString());
        builder.append("]]");
        return builder.toString();
    }
}
