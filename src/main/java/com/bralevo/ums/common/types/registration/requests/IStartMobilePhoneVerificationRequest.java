package com.bralevo.ums.common.types.registration.requests;

/**
 * Fields of the StartMobilePhoneVerificationRequest request.
 */
public interface IStartMobilePhoneVerificationRequest {

    String getEmail();

    Boolean getRealMode();

}
