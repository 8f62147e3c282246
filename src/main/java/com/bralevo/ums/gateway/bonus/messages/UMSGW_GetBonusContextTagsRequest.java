/*
 * Request naming a bonus in up to three different ways for a context-tags lookup. Callers fill any
 * of the identity fields, through the public fields or the setters. The same values are read back
 * through the IGetBonusContextTags getters.
 */
package com.bralevo.ums.gateway.bonus.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.bonus.request.BonusIdentityByBonusTemplateCodeData;
import com.bralevo.ums.common.types.bonus.request.BonusIdentityByCodeData;
import com.bralevo.ums.common.types.bonus.request.BonusIdentityByRemoteBonusIdAndSystemIdData;
import com.bralevo.ums.common.types.bonus.request.IGetBonusContextTags;

public class UMSGW_GetBonusContextTagsRequest extends AbstractCorrelationIdGalaxyRequest implements IGetBonusContextTags {

	public static final long serialVersionUID=1L;
	/**
	 * Message type id taken from the MessagesEnum entry when the class is initialised. The
	 * constructor passes it upward to tag the message.
	 */
	public static final Integer ID = MessagesEnum.UMSGW_GetBonusContextTagsRequest.getId();

	/**
	 * Stays null unless assigned. The field is public, so a direct assignment and the setter write
	 * the same state.
	 */
	public BonusIdentityByBonusTemplateCodeData bonusIdentityByBonusTemplateCode;
	public BonusIdentityByCodeData bonusIdentityByCode;
	public BonusIdentityByRemoteBonusIdAndSystemIdData bonusIdentityByRemoteBonusIdAndSystemId;
	
	/**
	 * Passes the type id and 0 to the superclass and sets no identity, so all three identity
	 * fields start as null.
	 */
	public UMSGW_GetBonusContextTagsRequest() {
		super(ID, 0);
	}

	@Override
	public BonusIdentityByBonusTemplateCodeData getBonusIdentityByBonusTemplateCode() {
		return bonusIdentityByBonusTemplateCode;
	}

	@Override
	public BonusIdentityByCodeData getBonusIdentityByCode() {
		return bonusIdentityByCode;
	}

	@Override
	public BonusIdentityByRemoteBonusIdAndSystemIdData getBonusIdentityByRemoteBonusIdAndSystemId() {
		return bonusIdentityByRemoteBonusIdAndSystemId;
	}

	public void setBonusIdentityByBonusTemplateCode(BonusIdentityByBonusTemplateCodeData bonusIdentityByBonusTemplateCode) {
		this.bonusIdentityByBonusTemplateCode = bonusIdentityByBonusTemplateCode;
	}

	public void setBonusIdentityByCode(BonusIdentityByCodeData bonusIdentityByCode) {
		this.bonusIdentityByCode = bonusIdentityByCode;
	}

	public void setBonusIdentityByRemoteBonusIdAndSystemId(
			BonusIdentityByRemoteBonusIdAndSystemIdData bonusIdentityByRemoteBonusIdAndSystemId) {
		this.bonusIdentityByRemoteBonusIdAndSystemId = bonusIdentityByRemoteBonusIdAndSystemId;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// Each identity is printed through its own toString, and a null field prints as "null".
		// The superclass text is nested in brackets at the end.
		builder.append("UMSGW_GetBonusContextTagsRequest [bonusIdentityByBonusTemplateCode=")
				.append(bonusIdentityByBonusTemplateCode).append(", bonusIdentityByCode=").append(bonusIdentityByCode)
				.append(", bonusIdentityByRemoteBonusIdAndSystemId=").append(bonusIdentityByRemoteBonusIdAndSystemId)
				.append(", [").append(super.toString()).append("]]");
		return builder.toString();
	}

}
