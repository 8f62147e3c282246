package com.bralevo.ums.common.types.authentication.request;

/**
 * Fields of the LoginByPinRequest request.
 */
public interface ILoginByPinRequest {

    String getPhone();

    String getPin();

    String getPrintedTokenCode();

    String getTokenCode();

    String getUserName();

}
