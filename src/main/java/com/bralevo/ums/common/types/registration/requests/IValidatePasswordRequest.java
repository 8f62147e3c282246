package com.bralevo.ums.common.types.registration.requests;

/**
 * Fields of the ValidatePasswordRequest request.
 */
public interface IValidatePasswordRequest {

    String getPassword();

}
