/*
 * Wraps another IInfo object in a field so it can be returned where a CommonSubmitDialogInfo is
 * expected.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;

public class CommonSubmitDialogInfo extends AbstractGalaxyInfo implements IInfo {

	public static final long serialVersionUID = 1L;
	public IInfo info;
	
	public CommonSubmitDialogInfo() {
		super(0);
	}
	
	public IInfo getInfo() {
		return info;
	}
	public void setInfo(IInfo info) {
		this.info = info;
	}
	@Override
	public String toString() {
		// Prints only the wrapped info and, unlike the other Info types here, leaves out the
		// superclass text.
		return "CommonSubmitDialogInfo [info=" + info + "]";
	}
	
}
