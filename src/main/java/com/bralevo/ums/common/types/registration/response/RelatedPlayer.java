/*
 * Holds another account related to a player as its username and casino; PlayerData keeps a list of
 * these and prints them through this toString.
 */
package com.bralevo.ums.common.types.registration.response;

public class RelatedPlayer {

	public String username;
	public String casino;

	public String getCasino() {
		return casino;
	}

	public String getUsername() {
		return username;
	}

	public void setCasino(String casino) {
		this.casino = casino;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	@Override
	public String toString() {
		return "RelatedPlayer [username=" + username + ", casino=" + casino + "]";
	}
}
