/*
 * Game info carrying a dialog id, a list of string parameters, a Long error code and a message,
 * with 0 passed to AbstractCasinoGameInfo. Every field is public and also wrapped by plain
 * accessors. toString formats the parameters through a private helper and then appends the
 * superclass's own text.
 */
package com.bralevo.casino.common.types.game.response;

import com.bralevo.casino.common.types.game.GwtIncompatible;

import java.util.ArrayList;
import java.util.List;

public class DialogMessageInfo extends AbstractCasinoGameInfo {

	private static final long serialVersionUID = -7102206677267062561L;
	
	public String dialogId;
	public ArrayList<String> params;
	public Long errorCode;
	public String message;

	public DialogMessageInfo() {
		super(0);
	}
	
	@Override
	@GwtIncompatible
	public String toString() {
		return "DialogMessageInfo [dialogId="+dialogId+", params="+toString(params)+", errorCode="+errorCode+", message="+message+", "+super.toString()+"]";
	}
	
	/**
	 * Wraps the items in brackets with no separator between them, so a list of "a" and "b" gives
	 * "[ab]" and an empty list gives "[]".
	 */
	private String toString(List<String> params) {
		// A null list prints as an empty string, not as "null" or "[]".
		if(params == null) {
			return "";
		} else {
			StringBuilder ret = new StringBuilder();
			ret.append("[");
			for(int i = 0; i < params.size(); i++) {
				ret.append(params.get(i));
			}
			ret.append("]");
			return ret.toString();
		}
	}

	public String getDialogId() {
		return dialogId;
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
	
	public void setDialogId(String dialogId) {
		this.dialogId = dialogId;

	}

	public void setErrorCode(Long errorCode) {
		this.errorCode = errorCode;

	}

	public void setMessage(String message) {
		this.message = message;
	}

	/**
	 * Stores the caller's list itself, so later changes to that list show through getParams.
	 */
	public void setParams(ArrayList<String> params) {
		this.params = params;
	}
}
