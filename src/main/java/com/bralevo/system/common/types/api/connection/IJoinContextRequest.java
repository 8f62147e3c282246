package com.bralevo.system.common.types.api.connection;

/**
 * Fields of the JoinContextRequest request.
 */
public interface IJoinContextRequest {

    String getContextId();

    Integer getLastKnownNumber();

}
