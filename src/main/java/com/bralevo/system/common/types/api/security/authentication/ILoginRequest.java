package com.bralevo.system.common.types.api.security.authentication;

import com.bralevo.system.common.types.api.game.GameMode;

/**
 * Fields of the LoginRequest request.
 */
public interface ILoginRequest {

    Integer getBrokenGameVersion();

    String getCasinoName();

    String getClientPlatform();

    String getClientType();

    String getClienttype();

    String getDeliveryPlatform();

    String getDeviceFamily();

    String getDeviceId();

    String getLang();

    GameMode getMode();

    String getMultiDialogSupport();

    Integer getNormalflash();

    String getOsName();

    String getUserAgent();

    String getUserName();

    String getVersion();

    Boolean getWebchatsupport();

}
