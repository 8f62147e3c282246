package com.bralevo.ums.common.types.authentication.request;

/**
 * Fields of the EndWindowSession request.
 */
public interface IEndWindowSession {

    String getWindowSessionId();

}
