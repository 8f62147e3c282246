package com.bralevo.core.common.types.api;

/**
 * Payload of a response or notification.
 */
public interface IInfo extends IData {
}
