/*
 * Request for a search of a player's bonuses. It groups three objects: player bonus criteria,
 * bonus template criteria and paging parameters. The constructor sends the MessagesEnum type ID
 * and 0 to the correlation-id base class. The fields start null and are set directly or through
 * the setters, and the getters implement ISearchPlayerBonusesRequest by returning them unchanged.
 */
package com.bralevo.ums.gateway.bonus.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.bonus.request.BonusTemplateCriteria;
import com.bralevo.ums.common.types.bonus.request.ISearchPlayerBonusesRequest;
import com.bralevo.ums.common.types.bonus.request.PlayerBonusCriteria;
import com.bralevo.ums.common.types.pager.PagingRequestParamsData;

public class UMSGW_SearchPlayerBonusesRequest extends AbstractCorrelationIdGalaxyRequest implements ISearchPlayerBonusesRequest {

	public static final long serialVersionUID = 4100903528771255415L;

	public static final Integer ID = MessagesEnum.UMSGW_UMSSearchPlayerBonusesRequest.getId();

	/**
	 * Each of these objects is held by reference, so changes made to it after it is set appear in
	 * this request and in its toString output.
	 */
	public PlayerBonusCriteria playerBonusCriteria;

	public BonusTemplateCriteria bonusTemplateCriteria;

	public PagingRequestParamsData paging;

	public UMSGW_SearchPlayerBonusesRequest() {
		super(ID, 0);
	}

	@Override
	public PlayerBonusCriteria getPlayerBonusCriteria() {
		return playerBonusCriteria;
	}

	@Override
	public BonusTemplateCriteria getBonusTemplateCriteria() {
		return bonusTemplateCriteria;
	}

	@Override
	public PagingRequestParamsData getPaging() {
		return paging;
	}

	public void setPlayerBonusCriteria(PlayerBonusCriteria playerBonusCriteria) {
		this.playerBonusCriteria = playerBonusCriteria;
	}

	public void setBonusTemplateCriteria(BonusTemplateCriteria bonusTemplateCriteria) {
		this.bonusTemplateCriteria = bonusTemplateCriteria;
	}

	public void setPaging(PagingRequestParamsData paging) {
		this.paging = paging;
	}

	/**
	 * Prints each criteria object through its own toString, null printed as null, then the base
	 * class text; the label drops the UMSGW_ prefix.
	 */
	@Override
	public String toString() {
		return "SearchPlayerBonusesRequest ["
				+ "playerBonusCriteria=" + playerBonusCriteria
				+ ", bonusTemplateCriteria=" + bonusTemplateCriteria
				+ ", paging=" + paging
				+ ", [" + super.toString() + "]"
				+ "]";
	}

}
