/*
 * Galaxy info result that reports availability for a username, an email and a phone, plus a list
 * of suggestions. Username and phone availability are boxed Booleans, while email availability is
 * a String, so each must be read according to its own type.
 */
package com.bralevo.ums.common.types.registration.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;

import java.util.ArrayList;
import java.util.List;

public class CheckUsernameAvailabilityInfo extends AbstractGalaxyInfo implements IInfo {

	public static final long serialVersionUID = 8489855221141466805L;

	public String emailAvailable;
	public Boolean phoneAvailable;

	/**
	 * Starts as an empty list, so getSuggestions returns non-null until setSuggestions is given
	 * null; the setter replaces the list reference rather than copying into it.
	 */
	public List<String> suggestions = new ArrayList<>();

	public Boolean usernameAvailable;

	public CheckUsernameAvailabilityInfo() {
		super(0);
	}

	public String getEmailAvailable() {
		return emailAvailable;
	}

	public Boolean getPhoneAvailable() {
		return phoneAvailable;
	}

	public List<String> getSuggestions() {
		return suggestions;
	}

	public Boolean getUsernameAvailable() {
		return usernameAvailable;
	}

	public void setEmailAvailable(String exists) {
		this.emailAvailable = exists;
	}

	public void setPhoneAvailable(Boolean phoneAvailable) {
		this.phoneAvailable = phoneAvailable;
	}

	public void setSuggestions(List<String> suggestions) {
		this.suggestions = suggestions;
	}

	public void setUsernameAvailable(Boolean usernameAvailable) {
		this.usernameAvailable = usernameAvailable;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("CheckUsernameAvailabilityInfo [suggestions=");
		builder.append(suggestions);
		builder.append(", usernameAvailable=");
		builder.append(usernameAvailable);
		builder.append(", emailAvailable=");
		builder.append(emailAvailable);
		builder.append(", phoneAvailable=");
		builder.append(phoneAvailable);
		builder.append(", [");
		builder.append(super.toString());
		builder.append("]");
		builder.append("]");
		return builder.toString();
	}
}
