/*
 * Holds the values of a login-by-token request as a mutable message. Callers fill its public
 * fields directly or through the matching setters, and read them back through the getters. The
 * constructor tags every instance with the same message id, taken from MessagesEnum. toString
 * builds one line of text from the fields, followed by the superclass's own text.
 */
package com.bralevo.core.client.ums.messages;

import com.bralevo.core.messages.api.RequestMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;

/**
 * Each field is public and also has a getter and setter pair, so reads and writes through either
 * route see the same value. None of the accessors checks or converts what it is given.
 */
public class UMSGW_LoginByTokenRequest extends RequestMessage {
    /**
     * Looked up once when the class loads and held as a boxed Integer; every instance passes this
     * same value to the superclass.
     */
    public static final Integer ID = MessagesEnum.UMSGW_UMSLoginByTokenRequest.getId();

    /**
     * Every reference field starts as null until something sets it.
     */
    public String userName;
    /**
     * A boxed Boolean, so it has three states: true, false, or null when never set.
     */
    public Boolean getWaitingMessages;
    public String clientPlatform;
    public String clientType;
    public String clientVersion;
    /**
     * The only primitive field, so it reads 0 rather than null when never set.
     */
    public int realMode;
    public String ipAddress;
    public String languageCode;
    public String kioskCode;
    public String clientSkin;
    public String timeZoneId;
    public String casinoName;
    public String deviceId;
    public String deviceType;
    public String deliveryPlatform;
    public String deviceBrowser;
    public String osName;
    public String osVersion;
    public String deviceFamily;
    public String gameType;
    public String gameTypePrefix;
    public String clientChannel;
    public String email;
    public String fingerprint;
    /**
     * Kept apart from sessionToken below; the two are set and read independently of each other.
     */
    public String token;
    public String sessionToken;

    /**
     * Sole constructor and it takes no values, so every field is filled in afterwards. It passes
     * this class's ID and a second argument of 0 to RequestMessage.
     */
    public UMSGW_LoginByTokenRequest() {
        super(ID, 0);
    }

    public java.lang.String getUserName() { return userName; }
    /**
     * The accessor names for getWaitingMessages put the usual get or set prefix in front of the
     * whole field name, which gives getGetWaitingMessages and setGetWaitingMessages.
     */
    public Boolean getGetWaitingMessages() { return getWaitingMessages; }
    public java.lang.String getClientPlatform() { return clientPlatform; }
    public java.lang.String getClientType() { return clientType; }
    public java.lang.String getClientVersion() { return clientVersion; }
    /**
     * Returns the primitive value, so a request whose realMode was never set reads 0 here.
     */
    public int getRealMode() { return realMode; }
    public java.lang.String getIpAddress() { return ipAddress; }
    public java.lang.String getLanguageCode() { return languageCode; }
    public java.lang.String getKioskCode() { return kioskCode; }
    public java.lang.String getClientSkin() { return clientSkin; }
    public java.lang.String getTimeZoneId() { return timeZoneId; }
    public java.lang.String getCasinoName() { return casinoName; }
    public java.lang.String getDeviceId() { return deviceId; }
    public java.lang.String getDeviceType() { return deviceType; }
    public java.lang.String getDeliveryPlatform() { return deliveryPlatform; }
    public java.lang.String getDeviceBrowser() { return deviceBrowser; }
    public java.lang.String getOsName() { return osName; }
    public java.lang.String getOsVersion() { return osVersion; }
    public java.lang.String getDeviceFamily() { return deviceFamily; }
    public java.lang.String getGameType() { return gameType; }
    public java.lang.String getGameTypePrefix() { return gameTypePrefix; }
    public java.lang.String getClientChannel() { return clientChannel; }
    public java.lang.String getEmail() { return email; }
    public java.lang.String getFingerprint() { return fingerprint; }
    public java.lang.String getToken() { return token; }
    public java.lang.String getSessionToken() { return sessionToken; }

    /**
     * Each setter stores its argument as given, null included, with no validation.
     */
    public void setUserName(java.lang.String userName) { this.userName = userName; }
    public void setGetWaitingMessages(Boolean getWaitingMessages) { this.getWaitingMessages = getWaitingMessages; }
    public void setClientPlatform(java.lang.String clientPlatform) { this.clientPlatform = clientPlatform; }
    public void setClientType(java.lang.String clientType) { this.clientType = clientType; }
    public void setClientVersion(java.lang.String clientVersion) { this.clientVersion = clientVersion; }
    public void setRealMode(int realMode) { this.realMode = realMode; }
    public void setIpAddress(java.lang.String ipAddress) { this.ipAddress = ipAddress; }
    public void setLanguageCode(java.lang.String languageCode) { this.languageCode = languageCode; }
    public void setKioskCode(java.lang.String kioskCode) { this.kioskCode = kioskCode; }
    public void setClientSkin(java.lang.String clientSkin) { this.clientSkin = clientSkin; }
    public void setTimeZoneId(java.lang.String timeZoneId) { this.timeZoneId = timeZoneId; }
    public void setCasinoName(java.lang.String casinoName) { this.casinoName = casinoName; }
    public void setDeviceId(java.lang.String deviceId) { this.deviceId = deviceId; }
    public void setDeviceType(java.lang.String deviceType) { this.deviceType = deviceType; }
    public void setDeliveryPlatform(java.lang.String deliveryPlatform) { this.deliveryPlatform = deliveryPlatform; }
    public void setDeviceBrowser(java.lang.String deviceBrowser) { this.deviceBrowser = deviceBrowser; }
    public void setOsName(java.lang.String osName) { this.osName = osName; }
    public void setOsVersion(java.lang.String osVersion) { this.osVersion = osVersion; }
    public void setDeviceFamily(java.lang.String deviceFamily) { this.deviceFamily = deviceFamily; }
    public void setGameType(java.lang.String gameType) { this.gameType = gameType; }
    public void setGameTypePrefix(java.lang.String gameTypePrefix) { this.gameTypePrefix = gameTypePrefix; }
    public void setClientChannel(java.lang.String clientChannel) { this.clientChannel = clientChannel; }
    public void setEmail(java.lang.String email) { this.email = email; }
    public void setFingerprint(java.lang.String fingerprint) { this.fingerprint = fingerprint; }
    public void setToken(java.lang.String token) { this.token = token; }
    public void setSessionToken(java.lang.String sessionToken) { this.sessionToken = sessionToken; }

    @Override
    public java.lang.String toString() {
        // String fields are wrapped in single quotes, while getWaitingMessages and realMode are
        // printed bare, so a null string shows as 'null' and a null Boolean as null. For example,
        // userName "bob" with realMode 1 gives userName='bob' and realMode=1. token is part of the
        // text but sessionToken is not. The superclass text follows a closing brace and a space.
        return "UMSGW_LoginByTokenRequest{" +
                "userName='" + userName + '\'' +
                ", getWaitingMessages=" + getWaitingMessages +
                ", clientPlatform='" + clientPlatform + '\'' +
                ", clientType='" + clientType + '\'' +
                ", clientVersion='" + clientVersion + '\'' +
                ", realMode=" + realMode +
                ", ipAddress='" + ipAddress + '\'' +
                ", languageCode='" + languageCode + '\'' +
                ", kioskCode='" + kioskCode + '\'' +
                ", clientSkin='" + clientSkin + '\'' +
                ", timeZoneId='" + timeZoneId + '\'' +
                ", casinoName='" + casinoName + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", deviceType='" + deviceType + '\'' +
                ", deliveryPlatform='" + deliveryPlatform + '\'' +
                ", deviceBrowser='" + deviceBrowser + '\'' +
                ", osName='" + osName + '\'' +
                ", osVersion='" + osVersion + '\'' +
                ", deviceFamily='" + deviceFamily + '\'' +
                ", gameType='" + gameType + '\'' +
                ", gameTypePrefix='" + gameTypePrefix + '\'' +
                ", clientChannel='" + clientChannel + '\'' +
                ", email='" + email + '\'' +
                ", fingerprint='" + fingerprint + '\'' +
                ", token='" + token + '\'' +
                "} " + super.toString();
    }
}
