/*
 * Alert payload with a message, its string parameters and an error code. All three are public
 * fields that start null, since only the implicit constructor exists.
 */
package com.bralevo.casino.common.types.game.response;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.core.common.types.api.IInfo;

import java.util.ArrayList;

public class CasinoAlertInfo implements IInfo {
	
	public String message;
	/**
	 * Parameter values kept in list order alongside the message.
	 */
	public ArrayList<String> params;
	public Long errorCode;

	@GwtIncompatible
	@Override
	public String toString() {
		return "CasinoAlertInfo [message=" + message + ", params=" + params + ", errorCode=" + errorCode + "]";
	}

	public Long getErrorCode() {
		return errorCode;
	}

	public String getMessage() {
		return message;
	}

	public ArrayList<String> getParams() {
		return params;
	}

	public void setErrorCode(Long errorCode) {
		this.errorCode = errorCode;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setParams(ArrayList<String> params) {
		this.params = params;
	}

}
