package com.bralevo.system.common.types.api.security.authentication;

/**
 * Contract of the message payload UserCredentials.
 */
public interface IUserCredentials {

    String getPassword();

}
