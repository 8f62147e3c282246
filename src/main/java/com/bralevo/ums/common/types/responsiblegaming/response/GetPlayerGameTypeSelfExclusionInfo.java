/*
 * Carries a game-type self-exclusion result: periods, the player's per-game-type exclusions,
 * regulated game types, an allowed flag, notification email strings and two disable settings. Each
 * field is public and has a matching getter and setter that store and return values as given. The
 * periods list reuses TimePeriodEntryData from the request package, so the request and response
 * share that record type.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;
import com.bralevo.ums.common.types.responsiblegaming.request.TimePeriodEntryData;

import java.util.List;

public class GetPlayerGameTypeSelfExclusionInfo extends AbstractGalaxyInfo implements IInfo {
	public static final long serialVersionUID = 1L;

	public List<TimePeriodEntryData> periods;
	public List<PlayerGameTypeExclusionData> gameTypeExclusions;
	public List<RegulatedGameTypeData> regulatedGameTypes;
	/**
	 * A boxed Boolean, so it holds true, false, or null when never set. Unboxing a null here
	 * throws a NullPointerException, so callers should test for null before using it as a
	 * condition.
	 */
	public Boolean allowed;
	public List<String> emailNotifications;
	/**
	 * An Integer, while disableDeposits below is a String. The two disable settings therefore
	 * cannot be compared or copied into each other without a conversion.
	 */
	public Integer disableBets;
	/**
	 * Kept as free text; no value set is checked or parsed here.
	 */
	public String disableDeposits;

	public Boolean getAllowed() {
		return allowed;
	}

	public Integer getDisableBets() {
		return disableBets;
	}

	public String getDisableDeposits() {
		return disableDeposits;
	}

	public List<String> getEmailNotifications() {
		return emailNotifications;
	}

	public List<PlayerGameTypeExclusionData> getGameTypeExclusions() {
		return gameTypeExclusions;
	}

	public List<TimePeriodEntryData> getPeriods() {
		return periods;
	}

	public List<RegulatedGameTypeData> getRegulatedGameTypes() {
		return regulatedGameTypes;
	}

	public void setAllowed(Boolean allowed) {
		this.allowed = allowed;
	}

	public void setDisableBets(Integer disableBets) {
		this.disableBets = disableBets;
	}

	public void setDisableDeposits(String disableDeposits) {
		this.disableDeposits = disableDeposits;
	}

	public void setEmailNotifications(List<String> emailNotifications) {
		this.emailNotifications = emailNotifications;
	}

	public void setGameTypeExclusions(List<PlayerGameTypeExclusionData> gameTypeExclusions) {
		this.gameTypeExclusions = gameTypeExclusions;
	}

	public void setPeriods(List<TimePeriodEntryData> periods) {
		this.periods = periods;
	}

	public void setRegulatedGameTypes(List<RegulatedGameTypeData> regulatedGameTypes) {
		this.regulatedGameTypes = regulatedGameTypes;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// Lists the seven fields in declaration order and closes with a single bracket. For
		// example, an empty instance prints periods=null through disableDeposits=null.
		builder.append("GetPlayerGameTypeSelfExclusionInfo [periods=").append(periods)
				.append(", gameTypeExclusions=").append(gameTypeExclusions)
				.append(", regulatedGameTypes=").append(regulatedGameTypes)
				.append(", allowed=").append(allowed)
				.append(", emailNotifications=").append(emailNotifications)
				.append(", disableBets=").append(disableBets)
				.append(", disableDeposits=").append(disableDeposits);
		builder.append("]");
		return builder.toString();
	}
}
