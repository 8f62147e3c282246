/*
 * Questionnaire response carrying two strings, the questionnaire data and its identifier, set and
 * read through plain accessors over public fields.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;

/**
 * Returns:<br/>
 * questionnaireData<br/>
 * questionnaireId<br/>
 */
@SuppressWarnings("serial")
public class GetPlayerQuestionnaireInfo extends AbstractGalaxyInfo implements IInfo {
	public static final long serialVersionUID = 1L;

	/**
	 * Both values are plain strings, null until their setters are called.
	 */
	public String questionnaireData;
	public String questionnaireId;
	
	public GetPlayerQuestionnaireInfo() {
	}

	public String getQuestionnaireData() {
		return questionnaireData;
	}

	public String getQuestionnaireId() {
		return questionnaireId;
	}

	public void setQuestionnaireData(String questionnaireData) {
		this.questionnaireData = questionnaireData;
	}

	public void setQuestionnaireId(String questionnaireId) {
		this.questionnaireId = questionnaireId;
	}

	@Override
	public String toString() {
		// Output has the form GetPlayerQuestionnaireInfo [questionnaireData=...,
		// questionnaireId=...[base]], with the inherited string nested last.
		return new StringBuilder("GetPlayerQuestionnaireInfo [questionnaireData=").append(questionnaireData)
				.append(", questionnaireId=").append(questionnaireId)
				.append("[").append(super.toString()).append("]]")
				.toString();
	}


}
