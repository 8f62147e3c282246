/*
 * Carries a login by PIN, typed by ID, holding a user name, a token code, a printed token code, a
 * PIN and a phone. The shared login context sits in the superclass. Only an empty constructor
 * exists, so every value comes from a setter.
 */
package com.bralevo.ums.gateway.authentication.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.authentication.request.ILoginByPinRequest;

public class UMSGW_LoginByPinRequest extends UMSGW_AbstractLoginRequest implements ILoginByPinRequest {
	public static final Integer ID = MessagesEnum.UMSGW_LoginByPinRequest.getId();
	
	public String userName;
	public String tokenCode;
	public String printedTokenCode;
	public String pin;
	public String phone;
	
	public UMSGW_LoginByPinRequest() {
		super(ID, 0);
	}
	
	@Override
	public String getPhone() {
		return phone;
	}
	
	@Override
	public String getPin() {
		return pin;
	}
	
	@Override
	public String getPrintedTokenCode() {
		return printedTokenCode;
	}
	
	@Override
	public String getTokenCode() {
		return tokenCode;
	}
	
	@Override
	public String getUserName() {
		return userName;
	}
	
	public void setPhone(String phone) {
		this.phone = phone;
	}
	
	public void setPin(String pin) {
		this.pin = pin;
	}
	
	public void setPrintedTokenCode(String printedTokenCode) {
		this.printedTokenCode = printedTokenCode;
	}
	
	public void setTokenCode(String tokenCode) {
		this.tokenCode = tokenCode;
	}
	
	public void setUserName(String userName) {
		this.userName = userName;
	}
	
	@Override
	public String toString() {
		// tokenCode, printedTokenCode and pin each print as "***" when present and null when
		// absent, while userName and phone print in full. For pin "1234" and no phone, the text
		// holds pin=*** and phone=null.
		return "UMSGW_LoginByPinRequest [userName=" + userName + ", tokenCode=" + (tokenCode != null ? "***" : null) + ", printedTokenCode=" + (printedTokenCode != null ? "***" : null) + ", pin=" + (pin != null ? "***" : null) + ", phone=" + phone + ", [" + super.toString() + "]]";
	}
}
