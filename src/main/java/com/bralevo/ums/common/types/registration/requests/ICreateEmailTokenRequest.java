package com.bralevo.ums.common.types.registration.requests;

/**
 * Fields of the CreateEmailTokenRequest request.
 */
public interface ICreateEmailTokenRequest {

    String getCasinoName();

    Integer getSendMail();

    String getTemplate();

    String getUserName();

}
