/*
 * Carries a failure reason and an htcmd string as a serializable IData object. The fields can be
 * filled directly or through setters, and toString prints both values.
 */
package com.bralevo.ums.common.types.authentication;

import com.bralevo.core.common.types.api.IData;

public class ActionFailureData implements IData {

	public static final long serialVersionUID = 1L;

	public String failureReason;
	public String htcmd;
	
	public ActionFailureData() {
		// serialization constructor
	}

	/**
	 * Ignores its argument and leaves both fields null, the same as the no-argument constructor.
	 */
	public ActionFailureData(int ignored) {
	}

	public String getFailureReason() {
		return failureReason;
	}
	public String getHtcmd() {
		return htcmd;
	}
	public void setFailureReason(String failureReason) {
		this.failureReason = failureReason;
	}
	public void setHtcmd(String htcmd) {
		this.htcmd = htcmd;
	}

	@Override
	public String toString() {
		return "ActionFailureData ["
			+ "htcmd=" + htcmd
			+ ", failureReason=" + failureReason
			+ "]";
	}

}
