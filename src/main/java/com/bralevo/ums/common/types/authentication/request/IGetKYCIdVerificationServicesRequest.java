package com.bralevo.ums.common.types.authentication.request;

/**
 * Fields of the GetKYCIdVerificationServicesRequest request.
 */
public interface IGetKYCIdVerificationServicesRequest {
}
