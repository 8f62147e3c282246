/*
 * Describes one remembered device, tied to a token, as an IData object. It records where and when
 * the device was created, when it expires, its status, its device details, and whether it is the
 * current device and whether it is online. Every value is a string or a boxed Boolean, exposed
 * both as a public field and through getters and setters, with no validation.
 */
package com.bralevo.ums.common.types.authentication;

import com.bralevo.core.common.types.api.IData;

public class RememberMeDevice implements IData {

	public static final long serialVersionUID = -2707063566511050525L;
	
	public String country;
	public String createdTime;
	/**
	 * Boxed, so it can be null as well as true or false. Code that reads it into a primitive
	 * boolean must handle null first, or the unboxing throws NullPointerException.
	 */
	public Boolean current;
	public String deviceInfo;
	public String deviceName;
	public String expirationTime;
	/**
	 * Also boxed, so it may be null.
	 */
	public Boolean online;
	public String status;
	public String tokenId;
	
	public RememberMeDevice() {
		super();
	}

	public String getCountry() {
		return country;
	}

	public String getCreatedTime() {
		return createdTime;
	}

	public Boolean getCurrent() {
		return current;
	}

	public String getDeviceInfo() {
		return deviceInfo;
	}

	public String getDeviceName() {
		return deviceName;
	}

	public String getExpirationTime() {
		return expirationTime;
	}

	public Boolean getOnline() {
		return online;
	}

	public String getStatus() {
		return status;
	}

	public String getTokenId() {
		return tokenId;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public void setCreatedTime(String createdTime) {
		this.createdTime = createdTime;
	}

	public void setCurrent(Boolean current) {
		this.current = current;
	}

	public void setDeviceInfo(String deviceInfo) {
		this.deviceInfo = deviceInfo;
	}

	public void setDeviceName(String deviceName) {
		this.deviceName = deviceName;
	}

	public void setExpirationTime(String expirationTime) {
		this.expirationTime = expirationTime;
	}

	public void setOnline(Boolean online) {
		this.online = online;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setTokenId(String tokenId) {
		this.tokenId = tokenId;
	}

	@Override
	public String toString() {
		// Starts with tokenId instead of following declaration order, then prints the remaining
		// fields. Unset fields appear as null.
		return "RememberMeDevice [" 
				    + "tokenId=" + tokenId
					+ ", expirationTime=" + expirationTime
					+ ", createdTime=" + createdTime
					+ ", status=" + status
					+ ", country=" + country
					+ ", deviceInfo=" + deviceInfo
					+ ", deviceName=" + deviceName
					+ ", current=" + current
					+ ", online=" + online
				+ "]";
	}

}
