/*
 * Holds two reminder switches and a timezone String on top of a correlation-id info base. It has
 * the same shape as the loss-limit holder: public boxed fields, plain accessors and a one-line
 * toString.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.core.common.types.api.ISynchronousCorrelationIdData;
import com.bralevo.system.common.types.api.AbstractCorrelationIdInfo;

public class SetPlayerRemainderInfo
	extends AbstractCorrelationIdInfo
	implements ISynchronousCorrelationIdData
{
	/**
	 * Boxed Integers, so an unset switch stays null rather than 0; no range of values is enforced
	 * here.
	 */
	public Integer remindgamelimitsonlogin;
	public Integer remindgamelimitsduringsession;
	public String timezone;
	public SetPlayerRemainderInfo() {
		super(0);
	}
	public Integer getRemindgamelimitsduringsession() {
		return remindgamelimitsduringsession;
	}
	public Integer getRemindgamelimitsonlogin() {
		return remindgamelimitsonlogin;
	}
	public String getTimezone() {
		return timezone;
	}
	public void setRemindgamelimitsduringsession(Integer remindgamelimitsduringsession) {
		this.remindgamelimitsduringsession = remindgamelimitsduringsession;
	}
	public void setRemindgamelimitsonlogin(Integer remindgamelimitsonlogin) {
		this.remindgamelimitsonlogin = remindgamelimitsonlogin;
	}
	public void setTimezone(String timezone) {
		this.timezone = timezone;
	}
	/**
	 * Prints both switches and timezone, then the superclass string in an inner bracket; nulls
	 * print as null.
	 */
	@Override
	public String toString() {
		return "SetPlayerRemainderInfo [remindgamelimitsonlogin=" + remindgamelimitsonlogin
				+ ", remindgamelimitsduringsession=" + remindgamelimitsduringsession + ", timezone=" + timezone
				+ ", [" + super.toString() + "]]";
	}
	
	
}
