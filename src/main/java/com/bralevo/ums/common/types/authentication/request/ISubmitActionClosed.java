package com.bralevo.ums.common.types.authentication.request;

/**
 * Fields of the SubmitActionClosed request.
 */
public interface ISubmitActionClosed {

    String getActionId();

    String getWindowSessionId();

}
