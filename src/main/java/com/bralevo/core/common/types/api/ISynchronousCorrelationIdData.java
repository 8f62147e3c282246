package com.bralevo.core.common.types.api;

/**
 * Payload of a response that answers one request, matched to it by correlation id.
 */
public interface ISynchronousCorrelationIdData extends IData {
}
