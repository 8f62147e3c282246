/*
 * Paged questionnaire scores response: one page of score entries plus the paging parameters
 * describing it. Nothing ties the list to the paging data; each is set through its own setter and
 * read through its own getter.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;
import com.bralevo.ums.common.types.pager.PagingResponseParamsData;

import java.util.List;

/**
 * Returns:<br/>
 * pagingResponseParameters<br/>
 *  questionnairesScores<br/>
 *
 * @see GetPlayerQuestionnairesScoresError
 */
@SuppressWarnings("serial")
public class GetPlayerQuestionnairesScoresInfo extends AbstractGalaxyInfo implements IInfo {
	public static final long serialVersionUID = 1L;

	/**
	 * One page of scores, held by reference and null until set.
	 */
	public List<QuestionnaireScoreData> questionnairesScores;
	/**
	 * Paging metadata returned alongside the page; null until set.
	 */
	public PagingResponseParamsData pagingResponseParameters;
	
	public GetPlayerQuestionnairesScoresInfo() {
	}

	public PagingResponseParamsData getPagingResponseParameters() {
		return pagingResponseParameters;
	}

	public List<QuestionnaireScoreData> getQuestionnairesScores() {
		return questionnairesScores;
	}

	public void setPagingResponseParameters(PagingResponseParamsData pagingResponseParameters) {
		this.pagingResponseParameters = pagingResponseParameters;
	}

	public void setQuestionnairesScores(List<QuestionnaireScoreData> questionnairesScores) {
		this.questionnairesScores = questionnairesScores;
	}

	@Override
	public String toString() {
		// Prints paging parameters first, then the scores, then the inherited string, reversing
		// the field declaration order.
		return new StringBuilder("GetPlayerQuestionnairesScoresInfo [pagingResponseParameters=").append(pagingResponseParameters)
				.append(", questionnairesScores=").append(questionnairesScores)
				.append("[").append(super.toString()).append("]]")
				.toString();
	}


}
