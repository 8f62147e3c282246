package com.bralevo.system.common.types.api.security.authentication.requests;

/**
 * Fields of the StatCollectRequest request.
 */
public interface IStatCollectRequest {

    String getNone();

    Integer getCpuCount();

    String getCpuId();

    String getCpuInfo();

    String getCpuName();

    Integer getCpuSpeed();

    Integer getDiskTotal();

    Integer getDiskFree();

    String getFlashVersion();

    String getBrowserId();

    String getBrowserName();

    String getBrowserVersion();

    Integer getMemorySize();

    String getOsVersion();

    String getScreenResolution();

    String getCasinoClientVersion();

    String getLoginDate();

    String getDotNetVersion();

    Integer getScreenMode();

    String getIEVersion();

}
