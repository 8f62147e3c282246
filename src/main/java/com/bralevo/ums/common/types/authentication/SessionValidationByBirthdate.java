package com.bralevo.ums.common.types.authentication;

import java.io.Serializable;

/**
 * Data item SessionValidationByBirthdate of the message payloads.
 */
public class SessionValidationByBirthdate implements Serializable {
}
