package com.bralevo.system.common.types.api.connection;

/**
 * Fields of the CreateContextRequest request.
 */
public interface ICreateContextRequest {

    String getCasinoName();

}
