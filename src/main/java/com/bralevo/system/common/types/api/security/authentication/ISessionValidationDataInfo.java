package com.bralevo.system.common.types.api.security.authentication;

/**
 * Contract of the message payload SessionValidationDataInfo.
 */
public interface ISessionValidationDataInfo {
}
