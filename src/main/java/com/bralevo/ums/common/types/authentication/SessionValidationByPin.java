package com.bralevo.ums.common.types.authentication;

import java.io.Serializable;

/**
 * Data item SessionValidationByPin of the message payloads.
 */
public class SessionValidationByPin implements Serializable {
}
