package com.bralevo.ums.common.types.authentication;

import java.io.Serializable;

/**
 * Data item SessionValidationByPasswordChange of the message payloads.
 */
public class SessionValidationByPasswordChange implements Serializable {
}
