/*
 * Carries a login by provisional hash: a user name plus a hash, with all other request context
 * held by the superclass. Only an empty constructor exists, so each value must be set one by one.
 */
package com.bralevo.ums.gateway.authentication.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.authentication.request.ILoginByHashRequest;

public class UMSGW_LoginByHashRequest extends UMSGW_AbstractLoginRequest implements ILoginByHashRequest {
	
	public static final Integer ID = MessagesEnum.UMSGW_LoginByHashRequest.getId();
	
	public String userName;
	
	public String provisionalLoginHash;
	
	public UMSGW_LoginByHashRequest() {
		super(ID, 0);
	}
	
	@Override
	public String getProvisionalLoginHash() {
		return provisionalLoginHash;
	}
	
	@Override
	public String getUserName() {
		return userName;
	}
	
	public void setProvisionalLoginHash(String provisionalLoginHash) {
		this.provisionalLoginHash = provisionalLoginHash;
	}
	
	public void setUserName(String userName) {
		this.userName = userName;
	}
	
	@Override
	public String toString() {
		// The hash shows as "***" whenever present, while userName is printed as it is.
		return "UMSGW_LoginByHashRequest [userName=" + userName + ", provisionalLoginHash=" + (provisionalLoginHash != null ? "***" : null) + ", [" + super.toString() + "]]";
	}
}
