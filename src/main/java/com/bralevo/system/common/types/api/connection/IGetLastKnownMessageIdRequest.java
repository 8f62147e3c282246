package com.bralevo.system.common.types.api.connection;

/**
 * Fields of the GetLastKnownMessageIdRequest request.
 */
public interface IGetLastKnownMessageIdRequest {
}
