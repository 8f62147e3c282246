/*
 * Mutable holder of player search fields: name, address, contact details, casino, two telebet
 * account numbers, a credit-player flag and a token code. Every field is public and starts null,
 * so any criterion left unset is null. Getters and setters only read and assign. toString prints
 * each field, but the token code is printed in masked form rather than raw.
 */
package com.bralevo.ums.common.types.registration.requests;

import com.bralevo.core.common.types.api.SecurityUtils;

public class SearchCriteria {

	public String address;
	public String casinoName;
	public String city;
	public String countryCode;
	public String email;
	public String firstName;
	/**
	 * Boxed Boolean: it is null when unset, which differs from false.
	 */
	public Boolean isCreditPlayer;
	public String lastName;
	public String telebetAccountNumber;
	public String telebetShortAccountNumber;
	public String telephone;
	/**
	 * This is the only field that toString masks; getTokenCode still returns the raw stored value.
	 */
	public String tokenCode;
	public String username;
	public String zip;

	public String getAddress() {
		return address;
	}

	public String getCasinoName() {
		return casinoName;
	}

	public String getCity() {
		return city;
	}

	public String getCountryCode() {
		return countryCode;
	}

	public String getEmail() {
		return email;
	}

	public String getFirstName() {
		return firstName;
	}

	public Boolean getIsCreditPlayer() {
		return isCreditPlayer;
	}

	public String getLastName() {
		return lastName;
	}

	public String getTelebetAccountNumber() {
		return telebetAccountNumber;
	}

	public String getTelebetShortAccountNumber() {
		return telebetShortAccountNumber;
	}

	public String getTelephone() {
		return telephone;
	}

	public String getTokenCode() {
		return tokenCode;
	}

	public String getUsername() {
		return username;
	}

	public String getZip() {
		return zip;
	}

	/**
	 * Setters only assign, with no trimming, blank check or validation, so an empty string stays
	 * an empty string.
	 */
	public void setAddress(String address) {
		this.address = address;
	}

	public void setCasinoName(String casinoName) {
		this.casinoName = casinoName;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public void setCountryCode(String countryCode) {
		this.countryCode = countryCode;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public void setIsCreditPlayer(Boolean isCreditPlayer) {
		this.isCreditPlayer = isCreditPlayer;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public void setTelebetAccountNumber(String telebetAccountNumber) {
		this.telebetAccountNumber = telebetAccountNumber;
	}

	public void setTelebetShortAccountNumber(String telebetShortAccountNumber) {
		this.telebetShortAccountNumber = telebetShortAccountNumber;
	}

	public void setTelephone(String telephone) {
		this.telephone = telephone;
	}

	public void setTokenCode(String tokenCode) {
		this.tokenCode = tokenCode;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public void setZip(String zip) {
		this.zip = zip;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("SearchCriteria [casinoName=");
		builder.append(casinoName);
		builder.append(", telebetAccountNumber=");
		builder.append(telebetAccountNumber);
		builder.append(", telebetShortAccountNumber=");
		builder.append(telebetShortAccountNumber);
		builder.append(", username=");
		builder.append(username);
		builder.append(", firstName=");
		builder.append(firstName);
		builder.append(", lastName=");
		builder.append(lastName);
		builder.append(", zip=");
		builder.append(zip);
		builder.append(", address=");
		builder.append(address);
		builder.append(", city=");
		builder.append(city);
		builder.append(", countryCode=");
		builder.append(countryCode);
		builder.append(", email=");
		builder.append(email);
		builder.append(", isCreditPlayer=");
		builder.append(isCreditPlayer);
		builder.append(", telephone=");
		builder.append(telephone);
		builder.append(", tokenCode=");
		// The token goes through SecurityUtils.getMaskedValue instead of a raw append, so the
		// printed criteria do not carry the token as stored; any sensitive field added later
		// prints raw unless routed the same way.
		builder.append(SecurityUtils.getMaskedValue(tokenCode));
		builder.append("]");
		return builder.toString();
	}

}
