package com.bralevo.ums.common.types.registration.requests;

/**
 * Fields of the ChangePlayerAccountStatusRequest request.
 */
public interface IChangePlayerAccountStatusRequest {

    String getAction();

    BasicReasonData getBasicReason();

    CorrespondenceReasonData getCorrespondenceReason();

}
