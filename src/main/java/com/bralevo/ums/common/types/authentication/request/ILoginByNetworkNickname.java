package com.bralevo.ums.common.types.authentication.request;

/**
 * Fields of the LoginByNetworkNickname request.
 */
public interface ILoginByNetworkNickname {

    String getNickname();

    String getPassword();

    String getSystemId();

}
