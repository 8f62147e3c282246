package com.bralevo.ums.common.types.authentication;

import java.io.Serializable;

/**
 * Data item SessionValidationByActivationCode of the message payloads.
 */
public class SessionValidationByActivationCode implements Serializable {
}
