/*
 * Holds the client, device and session details that login request messages carry, as an abstract
 * base that subclasses give a message id. The constructor taking a fingerprint does the work: it
 * hands the message id and call id to the superclass and copies every other argument into the
 * field of the same name, and the form without a fingerprint delegates to it with a null
 * fingerprint. The one- and two-argument constructors pass a call id of 0 and set no fields, so
 * setters or a JSON mapper fill them afterwards. No constructor sets email, token, rememberMeLogin
 * or waitingMessages.
 */
package com.bralevo.ums.gateway.authentication.messages;

import com.google.gson.annotations.SerializedName;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;

public abstract class UMSGW_AbstractLoginRequest extends AbstractCorrelationIdGalaxyRequest {
	
	/**
	 * Fixes the version of the serialized form; changing it makes Java serialization reject
	 * instances written with the old value.
	 */
	public static final long serialVersionUID = 1973569125905135113L;
	
	public String clientPlatform;
	/**
	 * Gson writes this field under the key clienttype and on reading also accepts clientType,
	 * ClientType or Clienttype, so clients using any of these spellings fill the same field; being
	 * private, it is reached only through its getter, its setter or the full constructors.
	 */
	@SerializedName(value = "clienttype", alternate = { "clientType", "ClientType", "Clienttype" })
	private String clientType;
	public String clientVersion;
	/**
	 * A primitive, so it reads 0 whenever no value was given, unlike the Boolean fields below,
	 * which stay null.
	 */
	public int realMode;
	public String ipAddress;
	public String languageCode;
	public String kioskCode;
	public String clientSkin;
	public String timeZoneId;
	public String casinoName;
	public String deviceType;
	public String deliveryPlatform;
	public String deviceBrowser;
	public String osName;
	public String osVersion;
	public String deviceId;
	public String deviceFamily;
	public String gameType;
	public String gameTypePrefix;
	public String clientChannel;
	public String fingerprint;
	
	public String email;
	/**
	 * Filled only by setToken or deserialization; toString never prints its value.
	 */
	public String token;
	/**
	 * Wrapper type, so null means the flag was absent, which is not the same as an explicit false.
	 */
	public Boolean rememberMeLogin;
	/**
	 * Gson writes this under waitingMessages and also reads it from getWaitingMessages, so both
	 * request shapes land in one private field.
	 */
	@SerializedName(value = "waitingMessages", alternate = { "getWaitingMessages" })
	private Boolean waitingMessages;

	public UMSGW_AbstractLoginRequest(Integer messageId, String clientPlatform, String clientType, String clientVersion, int realMode, String ipAddress, String languageCode,
			String kioskCode, String clientSkin, String timeZoneId, String casinoName, Integer callId, String deviceType, String deliveryPlatform, String deviceBrowser, String osName,
			String osVersion, String deviceFamily, String deviceId, String gameType, String gameTypePrefix, String clientChannel) {
		// Delegates to the full constructor with a null fingerprint, so a request built this way
		// reports fingerprint=null until setFingerprint is called.
		this(messageId, clientPlatform, clientType, clientVersion, realMode, ipAddress, languageCode, kioskCode, clientSkin, timeZoneId, casinoName, callId, deviceType, deliveryPlatform,
				deviceBrowser, osName, osVersion, deviceFamily, deviceId, gameType, gameTypePrefix, clientChannel, null);
	}


	public UMSGW_AbstractLoginRequest(Integer messageId, String clientPlatform, String clientType, String clientVersion, int realMode, String ipAddress, String languageCode,
			String kioskCode, String clientSkin, String timeZoneId, String casinoName, Integer callId, String deviceType, String deliveryPlatform, String deviceBrowser, String osName,
			String osVersion, String deviceFamily, String deviceId, String gameType, String gameTypePrefix, String clientChannel, String fingerprint) {
		// Must come first, as Java requires: the message id and call id go to the superclass
		// before any field is copied.
		super(messageId, callId);
		this.clientPlatform = clientPlatform;
		this.clientType = clientType;
		this.clientVersion = clientVersion;
		this.realMode = realMode;
		this.ipAddress = ipAddress;
		this.languageCode = languageCode;
		this.kioskCode = kioskCode;
		this.clientSkin = clientSkin;
		this.timeZoneId = timeZoneId;
		this.casinoName = casinoName;
		this.deviceType = deviceType;
		this.deliveryPlatform = deliveryPlatform;
		this.deviceBrowser = deviceBrowser;
		this.osName = osName;
		this.osVersion = osVersion;
		this.deviceId = deviceId;
		this.deviceFamily = deviceFamily;
		this.gameType = gameType;
		this.gameTypePrefix = gameTypePrefix;
		this.clientChannel = clientChannel;
		this.fingerprint = fingerprint;
	}

	public UMSGW_AbstractLoginRequest(Integer messageId) {
		// Uses a call id of 0; every field stays at its default (null, or 0 for realMode) until a
		// setter or deserializer fills it.
		super(messageId, 0);
	}

	public UMSGW_AbstractLoginRequest(Integer messageId, int usePoolTyp) {
		// Hands the superclass the message id and a call id of 0, leaving every field at its
		// default just as the one-argument form does.
		super(messageId, 0);
	}

	public String getCasinoName() {
		return casinoName;
	}

	public String getClientChannel() {
		return clientChannel;
	}

	public String getClientPlatform() {
		return clientPlatform;
	}

	public String getClientSkin() {
		return clientSkin;
	}

	public String getClientType() {
		return clientType;
	}

	public String getClientVersion() {
		return clientVersion;
	}

	public String getDeliveryPlatform() {
		return deliveryPlatform;
	}

	public String getDeviceBrowser() {
		return deviceBrowser;
	}

	public String getDeviceFamily() {
		return deviceFamily;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public String getDeviceType() {
		return deviceType;
	}

	public String getFingerprint() {
		return fingerprint;
	}

	public String getGameType() {
		return gameType;
	}

	public String getGameTypePrefix() {
		return gameTypePrefix;
	}

	public String getIpAddress() {
		return ipAddress;
	}

	public String getKioskCode() {
		return kioskCode;
	}

	public String getLanguageCode() {
		return languageCode;
	}

	public String getOsName() {
		return osName;
	}

	public String getOsVersion() {
		return osVersion;
	}

	public int getRealMode() {
		return realMode;
	}

	/**
	 * Returns null when the request did not carry the flag, so a caller unboxing it into a boolean
	 * must check for null first.
	 */
	public Boolean getRememberMeLogin() {
		return rememberMeLogin;
	}

	public String getTimeZoneId() {
		return timeZoneId;
	}

	public String getToken() {
		return token;
	}

	public Boolean getWaitingMessages() {
		return waitingMessages;
	}

	public void setCasinoName(String casinoName) {
		this.casinoName = casinoName;
	}

	public void setClientChannel(String clientChannel) {
		this.clientChannel = clientChannel;
	}

	public void setClientPlatform(String clientPlatform) {
		this.clientPlatform = clientPlatform;
	}

	public void setClientSkin(String clientSkin) {
		this.clientSkin = clientSkin;
	}

	public void setClientType(String clientType) {
		this.clientType = clientType;
	}

	public void setClientVersion(String clientVersion) {
		this.clientVersion = clientVersion;
	}

	public void setDeliveryPlatform(String deliveryPlatform) {
		this.deliveryPlatform = deliveryPlatform;
	}

	public void setDeviceBrowser(String deviceBrowser) {
		this.deviceBrowser = deviceBrowser;
	}

	public void setDeviceFamily(String deviceFamily) {
		this.deviceFamily = deviceFamily;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public void setDeviceType(String deviceType) {
		this.deviceType = deviceType;
	}

	public void setFingerprint(String fingerprint) {
		this.fingerprint = fingerprint;
	}

	public void setGameType(String gameType) {
		this.gameType = gameType;
	}

	public void setGameTypePrefix(String gameTypePrefix) {
		this.gameTypePrefix = gameTypePrefix;
	}

	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}

	public void setKioskCode(String kioskCode) {
		this.kioskCode = kioskCode;
	}

	public void setLanguageCode(String languageCode) {
		this.languageCode = languageCode;
	}

	public void setOsName(String osName) {
		this.osName = osName;
	}

	public void setOsVersion(String osVersion) {
		this.osVersion = osVersion;
	}

	public void setRealMode(int realMode) {
		this.realMode = realMode;
	}

	public void setRememberMeLogin(Boolean rememberMeLogin) {
		this.rememberMeLogin = rememberMeLogin;
	}

	public void setTimeZoneId(String timeZoneId) {
		this.timeZoneId = timeZoneId;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public void setWaitingMessages(Boolean waitingMessages) {
		this.waitingMessages = waitingMessages;
	}

	/**
	 * A null token prints as null and any other token as ****, so the text shows whether a token
	 * was present but never its value; the superclass text is nested in brackets at the end.
	 */
	@Override
	public String toString() {
		// This output includes all device identifiers as plain text; the token is masked.
		return "UMSGW_AbstractLoginRequest [clientPlatform=" + clientPlatform + ", clientType=" + clientType + ", clientVersion=" + clientVersion + ", realMode=" + realMode + ", ipAddress="
				+ ipAddress + ", languageCode=" + languageCode + ", kioskCode=" + kioskCode + ", clientSkin=" + clientSkin + ", timeZoneId=" + timeZoneId + ", casinoName=" + casinoName
				+ ", deviceType=" + deviceType + ", deliveryPlatform=" + deliveryPlatform + ", deviceBrowser=" + deviceBrowser + ", osName=" + osName + ", osVersion=" + osVersion
				+ ", deviceFamily=" + deviceFamily + ", deviceId=" + deviceId + ", gameType=" + gameType + ", gameTypePrefix=" + gameTypePrefix + ", clientChannel=" + clientChannel
				+ ", fingerprint=" + fingerprint + ", token=" + (token == null ? null : "****") + ", rememberMeLogin=" + rememberMeLogin + ", waitingMessages=" + waitingMessages + ", [" + super.toString() + "]]";
	}
}
