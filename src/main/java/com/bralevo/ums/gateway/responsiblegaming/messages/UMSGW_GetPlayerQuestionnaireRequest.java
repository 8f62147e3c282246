/*
 * Request for a player's questionnaire. On top of AbstractCorrelationIdGalaxyRequest it carries a
 * template ID, a language code and a list of StringKeyValuePair parameters, and returns them
 * through the IGetPlayerQuestionnaireRequest getters. Fields are public and have setters, and
 * nothing here checks them.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.system.common.types.api.security.authentication.requests.StringKeyValuePair;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.responsiblegaming.request.IGetPlayerQuestionnaireRequest;

import java.util.List;

public class UMSGW_GetPlayerQuestionnaireRequest extends AbstractCorrelationIdGalaxyRequest implements IGetPlayerQuestionnaireRequest {

	public static final long serialVersionUID = 1L;
	public static final Integer ID = MessagesEnum.UMSGW_GetPlayerQuestionnaireRequest.getId();

	public String questionnaireTemplateId;
	public String languageCode;
	public List<StringKeyValuePair> parameters;

	public UMSGW_GetPlayerQuestionnaireRequest() {
		super(ID, 0);
	}

	@Override
	public String getLanguageCode() {
		return languageCode;
	}

	@Override
	public List<StringKeyValuePair> getParameters() {
		return parameters;
	}

	@Override
	public String getQuestionnaireTemplateId() {
		return questionnaireTemplateId;
	}

	public void setLanguageCode(String languageCode) {
		this.languageCode = languageCode;
	}

	/**
	 * Keeps the caller's list reference rather than a copy, so later changes to that list show up
	 * in getParameters.
	 */
	public void setParameters(List<StringKeyValuePair> parameters) {
		this.parameters = parameters;
	}

	public void setQuestionnaireTemplateId(String questionnaireTemplateId) {
		this.questionnaireTemplateId = questionnaireTemplateId;
	}

	@Override
	public String toString() {
		// No separator comes before the parent's block, so "parameters=" runs straight into
		// "[".
		final StringBuilder builder = new StringBuilder();
		// With template ID "t1", language "en" and null parameters, the text begins
		// "UMSGW_GetPlayerQuestionnaireRequest [questionnaireTemplateId=t1, languageCode=en,
		// parameters=null[" and ends with the parent's text and "]]".
		builder.append("UMSGW_GetPlayerQuestionnaireRequest [questionnaireTemplateId=")
				.append(questionnaireTemplateId)
				.append(", languageCode=")
				.append(languageCode)
				.append(", parameters=")
				.append(parameters)
				.append("[")
				.append(super.toString())
				.append("]]");
		return builder.toString();
	}
}
