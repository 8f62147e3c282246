/*
 * Carries one player's record: account identifiers, name and contact details, status values, and
 * two lists of other accounts tied to this player. SearchPlayersInfo holds lists of these. Every
 * value is a public field with a matching getter and setter, so callers can read or write it
 * either way, and no setter checks or changes its input. Because toString walks both lists,
 * printing a PlayerData also prints every LinkedPlayer and RelatedPlayer inside it.
 */
package com.bralevo.ums.common.types.registration.response;

import java.util.List;

public class PlayerData {

	public String casinoName;
	public String username;
	public String telebetAccountNumber;
	public String telebetShortAccountNumber;
	public String firstName;
	public String lastName;
	public String zip;
	public String address;
	public String city;
	public String countryCode;
	public String email;
	public String title;
	/**
	 * Frozen and suspended are kept as strings, not booleans, so they hold whatever text was set;
	 * nothing here parses or checks them.
	 */
	public String frozen;
	public String suspended;
	/**
	 * This is a boxed Boolean, so it stays null until set, which is different from false; unboxing
	 * it into a boolean while null throws NullPointerException.
	 */
	public Boolean isCreditPlayer;
	/**
	 * Both lists are null until set, and no code here creates an empty list in their place.
	 */
	public List<LinkedPlayer> linkedPlayers;
	public List<RelatedPlayer> relatedPlayers;
	public String phone;
	public String cellphone;
	public String accountBusinessPhase;

	public String getAccountBusinessPhase() {
		return accountBusinessPhase;
	}

	public String getAddress() {
		return address;
	}

	public String getCasinoName() {
		return casinoName;
	}

	public String getCellphone() {
		return cellphone;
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

	public String getFrozen() {
		return frozen;
	}

	public Boolean getIsCreditPlayer() {
		return isCreditPlayer;
	}

	public String getLastName() {
		return lastName;
	}

	public List<LinkedPlayer> getLinkedPlayers() {
		return linkedPlayers;
	}

	public String getPhone() {
		return phone;
	}

	public List<RelatedPlayer> getRelatedPlayers() {
		return relatedPlayers;
	}

	public String getSuspended() {
		return suspended;
	}

	public String getTelebetAccountNumber() {
		return telebetAccountNumber;
	}

	public String getTelebetShortAccountNumber() {
		return telebetShortAccountNumber;
	}

	public String getTitle() {
		return title;
	}

	public String getUsername() {
		return username;
	}

	public String getZip() {
		return zip;
	}

	public void setAccountBusinessPhase(String accountBusinessPhase) {
		this.accountBusinessPhase = accountBusinessPhase;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setCasinoName(String casinoName) {
		this.casinoName = casinoName;
	}

	public void setCellphone(String cellphone) {
		this.cellphone = cellphone;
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

	public void setFrozen(String frozen) {
		this.frozen = frozen;
	}

	public void setIsCreditPlayer(Boolean isCreditPlayer) {
		this.isCreditPlayer = isCreditPlayer;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	/**
	 * Stores the caller's list itself, not a copy, so later edits to that list show up in
	 * getLinkedPlayers and toString; setRelatedPlayers behaves the same way.
	 */
	public void setLinkedPlayers(List<LinkedPlayer> linkedPlayers) {
		this.linkedPlayers = linkedPlayers;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setRelatedPlayers(List<RelatedPlayer> relatedPlayers) {
		this.relatedPlayers = relatedPlayers;
	}

	public void setSuspended(String suspended) {
		this.suspended = suspended;
	}

	public void setTelebetAccountNumber(String telebetAccountNumber) {
		this.telebetAccountNumber = telebetAccountNumber;
	}

	public void setTelebetShortAccountNumber(String telebetShortAccountNumber) {
		this.telebetShortAccountNumber = telebetShortAccountNumber;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public void setZip(String zip) {
		this.zip = zip;
	}

	/**
	 * Prints all twenty fields in declaration order, with nulls shown as the word null. Each list
	 * prints through List.toString, which calls every element's own toString, giving for example
	 * linkedPlayers=[LinkedPlayer [linkType=..., ...]].
	 */
	@Override
	public String toString() {
		return "PlayerData [casinoName=" + casinoName + ", username=" + username + ", telebetAccountNumber=" + telebetAccountNumber + ", telebetShortAccountNumber="
				+ telebetShortAccountNumber + ", firstName=" + firstName + ", lastName=" + lastName + ", zip=" + zip + ", address=" + address + ", city=" + city
				+ ", countryCode=" + countryCode + ", email=" + email + ", title=" + title + ", frozen=" + frozen + ", suspended=" + suspended + ", isCreditPlayer="
				+ isCreditPlayer + ", linkedPlayers=" + linkedPlayers + ", relatedPlayers=" + relatedPlayers + ", phone=" + phone + ", cellphone=" + cellphone
				+ ", accountBusinessPhase=" + accountBusinessPhase + "]";
	}

}
