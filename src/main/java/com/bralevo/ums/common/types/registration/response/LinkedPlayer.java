/*
 * Holds one link from a player to another account as four strings: the link type, the other
 * account's username and casino, and the reverse link type. Each value can be read or written
 * through its public field or its accessor.
 */
package com.bralevo.ums.common.types.registration.response;

public class LinkedPlayer {

	public String linkType;
	public String username;
	public String casino;
	public String reverseLinkType;

	public String getCasino() {
		return casino;
	}

	public String getLinkType() {
		return linkType;
	}

	public String getReverseLinkType() {
		return reverseLinkType;
	}

	public String getUsername() {
		return username;
	}

	public void setCasino(String casino) {
		this.casino = casino;
	}

	public void setLinkType(String linkType) {
		this.linkType = linkType;
	}

	public void setReverseLinkType(String reverseLinkType) {
		this.reverseLinkType = reverseLinkType;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	/**
	 * Prints all four fields as stored, with null ones shown as the word null.
	 */
	@Override
	public String toString() {
		return "LinkedPlayer [linkType=" + linkType + ", username=" + username + ", casino=" + casino + ", reverseLinkType=" + reverseLinkType + "]";
	}
}
