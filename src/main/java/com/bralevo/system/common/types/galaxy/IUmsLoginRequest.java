package com.bralevo.system.common.types.galaxy;

/**
 * Fields of the UmsLoginRequest request.
 */
public interface IUmsLoginRequest {
}
