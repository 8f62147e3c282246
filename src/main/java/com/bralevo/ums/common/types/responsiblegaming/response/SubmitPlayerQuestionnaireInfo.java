/*
 * Response to a questionnaire submission, carrying the questionnaire id and its score on top of
 * AbstractGalaxyInfo, which is constructed with 0.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;

public class SubmitPlayerQuestionnaireInfo extends AbstractGalaxyInfo implements IInfo{
	
	public static final long serialVersionUID = 1L;
	
	public String questionnaireId;
	/**
	 * The score is held as a string, so no numeric range or format is enforced here.
	 */
	public String questionnaireScore;

	public SubmitPlayerQuestionnaireInfo() {
		super(0);
	}
	
	public String getQuestionnaireId() {
		return questionnaireId;
	}


	public String getQuestionnaireScore() {
		return questionnaireScore;
	}


	public void setQuestionnaireId(String questionnaireId) {
		this.questionnaireId = questionnaireId;
	}


	public void setQuestionnaireScore(String questionnaireScore) {
		this.questionnaireScore = questionnaireScore;
	}

	
	@Override
	public String toString() {
		// Prints the score before the id, then puts the superclass string in brackets straight
		// after the id with no separator.
		StringBuilder builder = new StringBuilder();
		builder.append("GetPlayerQuestionnaireInfo [questionnaireScore=");
		builder.append(questionnaireScore);
		builder.append(", questionnaireId=");
		builder.append(questionnaireId);
		builder.append("[");
		builder.append(super.toString());
		builder.append("]]");
		return builder.toString();
	}
}
