package com.bralevo.ums.common.types.authentication.request;

/**
 * Contract IValidateLoginSession of the message payloads.
 */
public interface IValidateLoginSession {
}
