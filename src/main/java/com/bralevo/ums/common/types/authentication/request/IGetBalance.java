package com.bralevo.ums.common.types.authentication.request;

/**
 * Fields of the GetBalance request.
 */
public interface IGetBalance {
}
