package com.bralevo.system.common.types.api.connection;

/**
 * Fields of the LeaveContextRequest request.
 */
public interface ILeaveContextRequest {
}
