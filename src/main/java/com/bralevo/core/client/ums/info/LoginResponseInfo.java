/*
 * Bean for a login response that extends AbstractCorrelationIdInfo and passes 0 to that base
 * constructor. It holds the player code, currency code, mode flag, username, previous login time,
 * and a session token with its expiration time and maximum idle period. The fields are public with
 * plain accessors and no validation. toString prints every field except the token value.
 */
package com.bralevo.core.client.ums.info;

import com.bralevo.core.common.types.api.IData;
import com.bralevo.system.common.types.api.AbstractCorrelationIdInfo;

public class LoginResponseInfo extends AbstractCorrelationIdInfo implements IData {

	public String currencyCode;
	public Long playerCode;
	public String previousLoginTime;
	/**
	 * Boxed Boolean, so it can be true, false or null when unset; unboxing a null value throws
	 * NullPointerException.
	 */
	public Boolean realMode;
	
	/**
	 * This is the field toString leaves out.
	 */
	public String sessionToken;
	
	/**
	 * Kept as an unparsed string, so any comparison against the current time has to parse it
	 * first.
	 */
	public String sessionTokenExpirationTime;
	/**
	 * Boxed Integer that stays null when the response carries no idle period.
	 */
	public Integer sessionTokenMaxIdlePeriod;
	
	public String username;

	public LoginResponseInfo() {
		// 0 is the only value this class passes to the AbstractCorrelationIdInfo constructor.
		super(0);
	}
	
	public String getCurrencyCode() {
		return currencyCode;
	}

	public Long getPlayerCode() {
		return playerCode;
	}

	public String getPreviousLoginTime() {
		return previousLoginTime;
	}

	public Boolean getRealMode() {
		return realMode;
	}

	public String getSessionToken() {
		return sessionToken;
	}

	public String getSessionTokenExpirationTime() {
		return sessionTokenExpirationTime;
	}

	public Integer getSessionTokenMaxIdlePeriod() {
		return sessionTokenMaxIdlePeriod;
	}

	public String getUsername() {
		return username;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public void setPlayerCode(Long playerCode) {
		this.playerCode = playerCode;
	}

	public void setPreviousLoginTime(String previousLoginTime) {
		this.previousLoginTime = previousLoginTime;
	}

	public void setRealMode(Boolean realMode) {
		this.realMode = realMode;
	}

	public void setSessionToken(String sessionToken) {
		this.sessionToken = sessionToken;
	}

	public void setSessionTokenExpirationTime(String sessionTokenExpirationTime) {
		this.sessionTokenExpirationTime = sessionTokenExpirationTime;
	}

	public void setSessionTokenMaxIdlePeriod(Integer sessionTokenMaxIdlePeriod) {
		this.sessionTokenMaxIdlePeriod = sessionTokenMaxIdlePeriod;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	/**
	 * When every field is null, the output begins "LoginResponseInfo [sessionToken=,
	 * sessionTokenExpirationTime=null", so the sessionToken label appears with nothing after it.
	 */
	@Override
	public String toString() {
		// the session token is never printed
		return "LoginResponseInfo [sessionToken="
				+ ", sessionTokenExpirationTime=" + sessionTokenExpirationTime + ", sessionTokenMaxIdlePeriod="
				+ sessionTokenMaxIdlePeriod + ", previousLoginTime=" + previousLoginTime + ", username=" + username
				+ ", playerCode=" + playerCode + ", currencyCode=" + currencyCode + ", realMode=" + realMode + "]";
	}
}
