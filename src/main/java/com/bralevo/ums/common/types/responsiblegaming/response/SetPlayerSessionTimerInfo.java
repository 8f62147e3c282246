/*
 * Carries a player's session-timer settings as public fields on a correlation-id info base,
 * readable and writable directly or through accessors that only read or assign. Durations and
 * action codes are boxed Integers, while the activation period, its end, the timer action and
 * timezone stay Strings, so nothing here parses, validates or converts them.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.core.common.types.api.ISynchronousCorrelationIdData;
import com.bralevo.system.common.types.api.AbstractCorrelationIdInfo;

public class SetPlayerSessionTimerInfo
	extends AbstractCorrelationIdInfo
	implements ISynchronousCorrelationIdData
{
	/**
	 * No unit is attached in this class; the value is stored and printed as given, and null means
	 * unset.
	 */
	public Integer sessionduration;
	/**
	 * Two action fields exist with different types, sessiondurationaction an Integer and
	 * sessiontimeraction a String, and nothing links or checks one against the other.
	 */
	public Integer sessiondurationaction;
	public String sessiontimeractivationperiodend;
	public String sessionactivationperiod;
	public String sessiontimeraction;
	public String timezone;
	
	public SetPlayerSessionTimerInfo() {
		super(0);
	}
	public String getSessionactivationperiod() {
		return sessionactivationperiod;
	}
	public Integer getSessionduration() {
		return sessionduration;
	}
	public Integer getSessiondurationaction() {
		return sessiondurationaction;
	}
	public String getSessiontimeraction() {
		return sessiontimeraction;
	}
	public String getSessiontimeractivationperiodend() {
		return sessiontimeractivationperiodend;
	}
	public String getTimezone() {
		return timezone;
	}
	public void setSessionactivationperiod(String sessionactivationperiod) {
		this.sessionactivationperiod = sessionactivationperiod;
	}
	public void setSessionduration(Integer sessionduration) {
		this.sessionduration = sessionduration;
	}
	public void setSessiondurationaction(Integer sessiondurationaction) {
		this.sessiondurationaction = sessiondurationaction;
	}
	public void setSessiontimeraction(String sessiontimeraction) {
		this.sessiontimeraction = sessiontimeraction;
	}
	public void setSessiontimeractivationperiodend(String sessiontimeractivationperiodend) {
		this.sessiontimeractivationperiodend = sessiontimeractivationperiodend;
	}
	public void setTimezone(String timezone) {
		this.timezone = timezone;
	}
	/**
	 * Prints all six fields in declaration order, then the superclass string in an inner bracket.
	 */
	@Override
	public String toString() {
		return "SetPlayerSessionTimerInfo [sessionduration=" + sessionduration + ", sessiondurationaction="
				+ sessiondurationaction + ", sessiontimeractivationperiodend=" + sessiontimeractivationperiodend
				+ ", sessionactivationperiod=" + sessionactivationperiod + ", sessiontimeraction=" + sessiontimeraction
				+ ", timezone=" + timezone + ", [" + super.toString() + "]]";
	}
	
	
}
