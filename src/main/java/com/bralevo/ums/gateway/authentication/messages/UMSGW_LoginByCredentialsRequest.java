package com.bralevo.ums.gateway.authentication.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;

/**
 * Gateway request UMSGW_LoginByCredentialsRequest; the service proxy fills its fields through the setters.
 */
public class UMSGW_LoginByCredentialsRequest extends AbstractCorrelationIdGalaxyRequest {

	public static final long serialVersionUID = 1L;
	public static final Integer ID = MessagesEnum.UMSGW_LoginByCredentialsRequest.getId();

	public String casinoName;
	public String clientChannel;
	public String clientPlatform;
	public String clientType;
	public String clientVersion;
	public String deliveryPlatform;
	public String deviceBrowser;
	public String deviceFamily;
	public String deviceId;
	public String deviceType;
	public Integer errorLevel;
	public String gameType;
	public String gameTypePrefix;
	public String languageCode;
	public String osName;
	public String osVersion;
	public String password;
	public int realMode;
	public String userName;
	public Boolean waitingMessages;

	public UMSGW_LoginByCredentialsRequest() {
		super(ID, 0);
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

	public void setErrorLevel(Integer errorLevel) {
		this.errorLevel = errorLevel;
	}

	public void setGameType(String gameType) {
		this.gameType = gameType;
	}

	public void setGameTypePrefix(String gameTypePrefix) {
		this.gameTypePrefix = gameTypePrefix;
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

	public void setPassword(String password) {
		this.password = password;
	}

	public void setRealMode(int realMode) {
		this.realMode = realMode;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public void setWaitingMessages(Boolean waitingMessages) {
		this.waitingMessages = waitingMessages;
	}
}
