/*
 * Abstract base holding the client, device and locale attributes shared by the password and token
 * login requests. It exposes them through ILoginRequest getters and plain setters. Each setter
 * only assigns its field, with no validation or defaulting. Subclasses supply the message id and
 * add their own credentials, and their toString output nests this class's text.
 */
package com.bralevo.system.gateway.security.authentication.messages;

import com.bralevo.core.messages.api.RequestMessage;
import com.bralevo.system.common.types.api.game.GameMode;
import com.bralevo.system.common.types.api.security.authentication.ILoginRequest;

public abstract class AbstractLoginRequest extends RequestMessage implements ILoginRequest {

	/**
	 * The fields are public, so code can read or write them directly, bypassing the accessors. Any
	 * unset value stays null, including the boxed Boolean and Integer fields.
	 */
	public String userName;
	public GameMode mode;
	public String version;
	/**
	 * Deprecated in favour of the lower-case clienttype field below; the two are separate fields,
	 * and setting one does not change the other.
	 */
	@Deprecated
	public String clientType;
	public String lang;
	public String casinoName;
	public String deviceId;
	/**
	 * This field can be written through either setClienttype or setRealClientType, which assign it
	 * identically.
	 */
	public String clienttype;
	public String clientPlatform;
	public String userAgent;
	public String deliveryPlatform;
	public String deviceFamily;
	public String osName;
	public String multiDialogSupport;
	public Boolean webchatsupport;
	public Integer normalflash;
	public Integer brokenGameVersion;
		
	public AbstractLoginRequest(Integer messageId) {
		// Both constructors pass 0 as the second superclass argument. The marker parameter of the
		// second is ignored.
		super(messageId, 0);
	}

	public AbstractLoginRequest(Integer messageId, int marker) {
		super(messageId, 0);
	}

	@Override
	public Integer getBrokenGameVersion() {
		return brokenGameVersion;
	}

	@Override
	public String getCasinoName() {
		return casinoName;
	}

	@Override
	public String getClientPlatform() {
		return clientPlatform;
	}

	@Override
	@Deprecated
	public String getClientType() {
		return clientType;
	}

	@Override
	public String getClienttype() {
		return clienttype;
	}

	@Override
	public String getDeliveryPlatform() {
		return deliveryPlatform;
	}

	@Override
	public String getDeviceFamily() {
		return deviceFamily;
	}

	@Override
	public String getDeviceId() {
		return deviceId;
	}

	@Override
	public String getLang() {
		return lang;
	}

	@Override
	public GameMode getMode() {
		return mode;
	}

	@Override
	public String getMultiDialogSupport() {
		return multiDialogSupport;
	}

	@Override
	public Integer getNormalflash() {
		return normalflash;
	}

	@Override
	public String getOsName() {
		return osName;
	}

	@Override
	public String getUserAgent() {
		return userAgent;
	}

	@Override
	public String getUserName() {
		return userName;
	}

	@Override
	public String getVersion() {
		return version;
	}

	@Override
	public Boolean getWebchatsupport() {
		return webchatsupport;
	}

	public void setBrokenGameVersion(Integer brokenGameVersion) {
		this.brokenGameVersion = brokenGameVersion;
	}

	public void setCasinoName(String casinoName) {
		this.casinoName = casinoName;
	}

	public void setClientPlatform(String clientPlatform) {
		this.clientPlatform = clientPlatform;
	}

	public void setClientType(String clientType) {
		this.clientType = clientType;
	}

	public void setClienttype(String clienttype) {
		this.clienttype = clienttype;
	}

	public void setDeliveryPlatform(String deliveryPlatform) {
		this.deliveryPlatform = deliveryPlatform;
	}

	public void setDeviceFamily(String deviceFamily) {
		this.deviceFamily = deviceFamily;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public void setLang(String lang) {
		this.lang = lang;
	}

	public void setMode(GameMode mode) {
		this.mode = mode;
	}

	public void setMultiDialogSupport(String multiDialogSupport) {
		this.multiDialogSupport = multiDialogSupport;
	}

	public void setNormalflash(Integer normalflash) {
		this.normalflash = normalflash;
	}

	public void setOsName(String osName) {
		this.osName = osName;
	}

	/**
	 * Writes clienttype, the same field as setClienttype; it does not touch the deprecated
	 * clientType.
	 */
	public void setRealClientType(String clienttype) {
		this.clienttype = clienttype;
	}
	
	public void setUserAgent(String userAgent) {
		this.userAgent = userAgent;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public void setWebchatsupport(Boolean webchatsupport) {
		this.webchatsupport = webchatsupport;
	}

	@Override
	public String toString() {
		// Appends all seventeen fields in declaration order, then wraps RequestMessage's text in
		// brackets. Subclasses embed this whole string inside their own. Null fields print as
		// "null".
		return new StringBuilder("AbstractLoginRequest [userName=").append(userName)
				.append(", mode=").append(mode)
				.append(", version=").append(version)
				.append(", clientType=").append(clientType)
				.append(", lang=").append(lang)
				.append(", casinoName=").append(casinoName)
				.append(", deviceId=").append(deviceId)
				.append(", clienttype=").append(clienttype)
				.append(", clientPlatform=").append(clientPlatform)
				.append(", userAgent=").append(userAgent)
				.append(", deliveryPlatform=").append(deliveryPlatform)
				.append(", deviceFamily=").append(deviceFamily)
				.append(", osName=").append(osName)
				.append(", multiDialogSupport=").append(multiDialogSupport)
				.append(", webchatsupport=").append(webchatsupport)
				.append(", normalflash=").append(normalflash)
				.append(", brokenGameVersion=").append(brokenGameVersion)
				.append(", [").append(super.toString()).append("]").append("]").toString();
	}
	
}
