/*
 * Carries the answer to a bonus confirmation dialog, made up of whether it was accepted, the bonus
 * identifier, any balance updates and a free-bet configuration id, all exposed through the
 * IBonusConfirmationSubmitDialogRequest getters. The bonus identifier can arrive under two field
 * names. Each getter returns its own field unchanged, and only toString merges the two names. The
 * constructor uses this request's id and a call id of 0.
 */
package com.bralevo.ums.gateway.authentication.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.authentication.GWBalanceUpdate;
import com.bralevo.ums.common.types.authentication.request.IBonusConfirmationSubmitDialogRequest;

import java.util.List;

public class UMSGW_BonusConfirmationSubmitDialogRequest extends AbstractCorrelationIdGalaxyRequest implements IBonusConfirmationSubmitDialogRequest {

	public static final long serialVersionUID = -8747543688374324718L;
	
	public static final Integer ID = MessagesEnum.UMSGW_BonusConfirmationSubmitDialogRequest.getId();
	
	/**
	 * Boolean, so null means the value was absent, which is not the same as false.
	 */
	public Boolean accept;
	public String bonusIdentifier;
	/**
	 * Older spelling of the identifier, kept alongside bonusIdentifier; getBonusIdenifier returns
	 * it as is, and toString falls back to it.
	 */
	@Deprecated
	public String bonusIdenifier;
	public List<GWBalanceUpdate> balanceUpdates;
	public String freeBetConfigurationId;

	public UMSGW_BonusConfirmationSubmitDialogRequest() {
		super(ID, 0);
	}

	@Override
	public Boolean getAccept() {
		return accept;
	}

	@Override
	public List<GWBalanceUpdate> getBalanceUpdates() {
		return balanceUpdates;
	}

	@Override
	@Deprecated
	public String getBonusIdenifier() {
		return bonusIdenifier;
	}

	@Override
	public String getBonusIdentifier() {
		return bonusIdentifier;
	}

	@Override
	public String getFreeBetConfigurationId() {
		return freeBetConfigurationId;
	}

	public void setAccept(Boolean accept) {
		this.accept = accept;
	}

	public void setBalanceUpdates(List<GWBalanceUpdate> balanceUpdates) {
		this.balanceUpdates = balanceUpdates;
	}

	@Deprecated
	public void setBonusIdenifier(String bonusIdenifier) {
		this.bonusIdenifier = bonusIdenifier;
	}

	public void setBonusIdentifier(String bonusIdentifier) {
		this.bonusIdentifier = bonusIdentifier;
	}

	public void setFreeBetConfigurationId(String freeBetConfigurationId) {
		this.freeBetConfigurationId = freeBetConfigurationId;
	}

	/**
	 * Prints bonusIdentifier, or bonusIdenifier when the first is null: with bonusIdentifier null
	 * and bonusIdenifier B7, the text shows bonusIdentifier=B7.
	 */
	@Override
	public String toString() {
		return "UMSGW_BonusConfirmationSubmitDialogRequest [accept=" + accept + ", bonusIdentifier=" 
				+ (bonusIdentifier == null ? bonusIdenifier : bonusIdentifier) + ", balanceUpdates=" + balanceUpdates + ", freeBetConfigurationId=" + freeBetConfigurationId + ", [" + super.toString() + "]]";
	}

}
