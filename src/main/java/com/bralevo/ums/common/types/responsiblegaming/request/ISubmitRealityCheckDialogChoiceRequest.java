package com.bralevo.ums.common.types.responsiblegaming.request;

/**
 * Fields of the SubmitRealityCheckDialogChoiceRequest request.
 */
public interface ISubmitRealityCheckDialogChoiceRequest {

    String getAction();

    String getActionId();

}
