package com.bralevo.ums.common.types.registration.requests;

/**
 * Fields of the VerifyMobilePhoneRequest request.
 */
public interface IVerifyMobilePhoneRequest {

    String getCasinoName();

    String getCode();

    String getEmail();

    String getUserName();

}
