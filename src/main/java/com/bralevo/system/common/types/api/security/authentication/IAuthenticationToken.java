package com.bralevo.system.common.types.api.security.authentication;

/**
 * Contract IAuthenticationToken of the message payloads.
 */
public interface IAuthenticationToken {
}
