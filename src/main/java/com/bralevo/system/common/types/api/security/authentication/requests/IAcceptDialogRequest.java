package com.bralevo.system.common.types.api.security.authentication.requests;

/**
 * Fields of the AcceptDialogRequest request.
 */
public interface IAcceptDialogRequest {

    String getDialogID();

    String getUserInput();

}
