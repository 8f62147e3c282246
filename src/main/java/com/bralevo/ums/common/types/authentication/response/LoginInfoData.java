/*
 * Records one login session as a flat bean: loginDate and logoutDate as Strings, a real-mode flag,
 * the session id, the IP address and client details, venue and device codes, start and end values
 * for the main and bonus balances, and a Long server code. It has no superclass and implements no
 * interface. Every field is a nullable wrapper or a String, so an unset value stays null rather
 * than 0 or false. The setters assign directly and check no order or range. toString concatenates
 * all fifteen fields in declaration order.
 */
package com.bralevo.ums.common.types.authentication.response;

public class LoginInfoData {
  /**
   * Dates are kept as Strings; nothing here parses or validates their format.
   */
  public String loginDate;
  /**
   * A Boolean rather than a boolean, so a missing flag stays null; unboxing getRealMode() into a
   * boolean while it is unset throws NullPointerException.
   */
  public Boolean realMode;
  public String sessionId;
  public String logoutDate;
  public String ipAddress;
  public String clientType;
  public String clientPlatform;
  public String loginDeviceTypeCode;
  public String loginVenueCode;
  /**
   * The four balances are Double, that is binary floating point; for example 0.1 + 0.2 yields
   * 0.30000000000000004, which matters if a caller subtracts startBalance from endBalance.
   */
  public Double startBalance;
  public Double endBalance;
  public Double startBonusBalance;
  public Double endBonusBalance;
  public String clientSerial;
  /**
   * A Long wrapper; it is null when unset and then printed as "null" by toString.
   */
  public Long novaServerCode;

  public String getClientPlatform() {
    return clientPlatform;
  }
  public String getClientSerial() {
    return clientSerial;
  }
  public String getClientType() {
    return clientType;
  }
  public Double getEndBalance() {
    return endBalance;
  }
  public Double getEndBonusBalance() {
    return endBonusBalance;
  }
  public String getIpAddress() {
    return ipAddress;
  }
  public String getLoginDate() {
    return loginDate;
  }
  public String getLoginDeviceTypeCode() {
    return loginDeviceTypeCode;
  }
  public String getLoginVenueCode() {
    return loginVenueCode;
  }
  
  public String getLogoutDate() {
    return logoutDate;
  }
  
  public Long getNovaServerCode() {
    return novaServerCode;
  }
  
  public Boolean getRealMode() {
    return realMode;
  }
  
  public String getSessionId() {
    return sessionId;
  }
  
  public Double getStartBalance() {
    return startBalance;
  }
  
  public Double getStartBonusBalance() {
    return startBonusBalance;
  }
  
  public void setClientPlatform(String clientPlatform) {
    this.clientPlatform = clientPlatform;
  }
  
  public void setClientSerial(String clientSerial) {
    this.clientSerial = clientSerial;
  }
  
  public void setClientType(String clientType) {
    this.clientType = clientType;
  }
  
  public void setEndBalance(Double endBalance) {
    this.endBalance = endBalance;
  }
  
  public void setEndBonusBalance(Double endBonusBalance) {
    this.endBonusBalance = endBonusBalance;
  }
  
  public void setIpAddress(String ipAddress) {
    this.ipAddress = ipAddress;
  }
  
  public void setLoginDate(String loginDate) {
    this.loginDate = loginDate;
  }
  
  public void setLoginDeviceTypeCode(String loginDeviceTypeCode) {
    this.loginDeviceTypeCode = loginDeviceTypeCode;
  }
  public void setLoginVenueCode(String loginVenueCode) {
    this.loginVenueCode = loginVenueCode;
  }
  
  public void setLogoutDate(String logoutDate) {
    this.logoutDate = logoutDate;
  }
  
  public void setNovaServerCode(Long novaServerCode) {
    this.novaServerCode = novaServerCode;
  }
  
  public void setRealMode(Boolean realMode) {
    this.realMode = realMode;
  }
  
  public void setSessionId(String sessionId) {
    this.sessionId = sessionId;
  }
  
  public void setStartBalance(Double startBalance) {
    this.startBalance = startBalance;
  }
  
  public void setStartBonusBalance(Double startBonusBalance) {
    this.startBonusBalance = startBonusBalance;
  }
  
  @Override
  public String toString() {
    // String concatenation turns null fields into "null" and formats Doubles with Double.toString,
    // so 12.5 prints as "12.5" and ten million prints as "1.0E7".
    return "LoginInfoData [loginDate=" + loginDate + ", realMode=" + realMode + ", sessionId=" + sessionId + ", logoutDate=" + logoutDate + ", ipAddress=" + ipAddress + ", clientType=" + clientType + ", clientPlatform="
        + clientPlatform + ", loginDeviceTypeCode=" + loginDeviceTypeCode + ", loginVenueCode=" + loginVenueCode + ", startBalance=" + startBalance + ", endBalance=" + endBalance + ", startBonusBalance=" + startBonusBalance
        + ", endBonusBalance=" + endBonusBalance + ", clientSerial=" + clientSerial + ", novaServerCode=" + novaServerCode + "]";
  }
}
