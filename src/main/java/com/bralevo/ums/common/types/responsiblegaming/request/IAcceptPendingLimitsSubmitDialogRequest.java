package com.bralevo.ums.common.types.responsiblegaming.request;

/**
 * Fields of the AcceptPendingLimitsSubmitDialogRequest request.
 */
public interface IAcceptPendingLimitsSubmitDialogRequest {

    String getAction();

}
