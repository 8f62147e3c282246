/*
 * Mutable set of options for a player data request: a list of field names, a boxed flag on related
 * players, and two string-list filters. All fields are public and start null.
 */
package com.bralevo.ums.common.types.registration.requests;

import java.util.List;

public class RequestedPlayerData {

	/**
	 * An unset list stays null rather than empty, so a reader must check for null before
	 * iterating.
	 */
	public List<String> accountBusinessPhaseFilter;
	public List<String> field;
	public List<String> linkedPlayersTypeFilter;
	/**
	 * Boxed Boolean, so null stays distinct from false when the flag is never set.
	 */
	public Boolean returnRelatedPlayers;

	public List<String> getAccountBusinessPhaseFilter() {
		return accountBusinessPhaseFilter;
	}

	public List<String> getField() {
		return field;
	}

	public List<String> getLinkedPlayersTypeFilter() {
		return linkedPlayersTypeFilter;
	}

	public Boolean getReturnRelatedPlayers() {
		return returnRelatedPlayers;
	}

	/**
	 * Setters keep the passed list reference with no copy or check, so the caller's later edits
	 * are visible here.
	 */
	public void setAccountBusinessPhaseFilter(List<String> accountBusinessPhaseFilter) {
		this.accountBusinessPhaseFilter = accountBusinessPhaseFilter;
	}

	public void setField(List<String> field) {
		this.field = field;
	}

	public void setLinkedPlayersTypeFilter(List<String> linkedPlayersTypeFilter) {
		this.linkedPlayersTypeFilter = linkedPlayersTypeFilter;
	}

	public void setReturnRelatedPlayers(Boolean returnRelatedPlayers) {
		this.returnRelatedPlayers = returnRelatedPlayers;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("RequestedPlayerData [field=");
		builder.append(field);
		builder.append(", returnRelatedPlayers=");
		builder.append(returnRelatedPlayers);
		builder.append(", linkedPlayersTypeFilter=");
		builder.append(linkedPlayersTypeFilter);
		builder.append(", accountBusinessPhaseFilter=");
		builder.append(accountBusinessPhaseFilter);
		builder.append("]");
		return builder.toString();
	}

}
