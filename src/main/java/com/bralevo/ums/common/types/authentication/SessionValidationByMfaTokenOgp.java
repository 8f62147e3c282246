package com.bralevo.ums.common.types.authentication;

import java.io.Serializable;

/**
 * Data item SessionValidationByMfaTokenOgp of the message payloads.
 */
public class SessionValidationByMfaTokenOgp implements Serializable {
}
