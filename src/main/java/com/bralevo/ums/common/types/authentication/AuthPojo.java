/*
 * Holds a user name, an email and a casino name as an IData value object. The fields are public
 * and also reachable through getters and setters, and none is checked, so any of them may be null.
 */
package com.bralevo.ums.common.types.authentication;

import com.bralevo.core.common.types.api.IData;

public class AuthPojo implements IData {

	public static final long serialVersionUID = 1L;

	public String userName;
	public String email;
	public String casinoName;
	
	public AuthPojo() {
		super();
	}

	public String getCasinoName() {
		return casinoName;
	}
	
	public String getEmail() {
		return email;
	}
	
	public String getUserName() {
		return userName;
	}
	
	public void setCasinoName(String casinoName) {
		this.casinoName = casinoName;
	}
	
	public void setEmail(String email) {
		this.email = email;
	}
	
	public void setUserName(String userName) {
		this.userName = userName;
	}
	
	@Override
	public String toString() {
		// Prints all three fields in declaration order and writes null for any that are unset.
		return "AuthPojo [" 
			+ "userName=" + userName 
			+ ", email=" + email
			+ ", casinoName=" + casinoName 
			+ "]";
	}
}
