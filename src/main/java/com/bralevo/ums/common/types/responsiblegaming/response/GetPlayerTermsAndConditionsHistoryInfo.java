/*
 * Terms acceptance history response holding one list of accepted terms entries.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;

import java.util.List;

@SuppressWarnings("serial")
public class GetPlayerTermsAndConditionsHistoryInfo extends AbstractGalaxyInfo implements IInfo {
	/**
	 * Explicit serial version; changing it breaks Java deserialization of instances written with
	 * the old value.
	 */
	public static final long serialVersionUID = -572990855783836270L;
	
	public List<PlayerAcceptedTermsData> playerAcceptedTerms;
	
	public GetPlayerTermsAndConditionsHistoryInfo() {
	}

	public List<PlayerAcceptedTermsData> getPlayerAcceptedTerms() {
		return playerAcceptedTerms;
	}

	public void setPlayerAcceptedTerms(List<PlayerAcceptedTermsData> playerAcceptedTerms) {
		this.playerAcceptedTerms = playerAcceptedTerms;
	}

	@Override
	public String toString() {
		// The inherited string is not appended here, so base class fields do not appear in this
		// output.
		return new StringBuilder("GetPlayerTermsAndConditionsHistoryInfo [playerAcceptedTerms=").append(playerAcceptedTerms)
				.append("]")
				.toString();
	}
}
