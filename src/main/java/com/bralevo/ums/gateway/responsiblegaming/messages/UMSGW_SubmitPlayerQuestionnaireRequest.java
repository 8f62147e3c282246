/*
 * Gateway request message that carries a player's questionnaire submission: the questionnaire id,
 * its template id and the response data, all as plain strings. Callers build it with the
 * no-argument constructor and fill it through the setters. The ISubmitPlayerQuestionnaireRequest
 * getters then hand the same fields to whatever code processes the request.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.responsiblegaming.request.ISubmitPlayerQuestionnaireRequest;

public class UMSGW_SubmitPlayerQuestionnaireRequest
	extends AbstractCorrelationIdGalaxyRequest implements ISubmitPlayerQuestionnaireRequest
{
	public static final long serialVersionUID = 1L;
	/**
	 * Resolved once when the class loads, so every instance carries the same message id, which the
	 * constructor passes to the base class.
	 */
	public static final Integer ID = MessagesEnum.UMSGW_SubmitPlayerQuestionnaireRequest.getId();
	
	/**
	 * The fields are public and the setters do no checks, so any of them may be null; toString
	 * prints a null field as the word null.
	 */
	public String questionnaireId;
	public String questionnaireResponseData;
	public String questionnaireTemplateId;
	
	public UMSGW_SubmitPlayerQuestionnaireRequest()
	{
		super(ID, 0);
	}

	@Override
	public String getQuestionnaireId() {
		return questionnaireId;
	}

	@Override
	public String getQuestionnaireResponseData() {
		return questionnaireResponseData;
	}

	@Override
	public String getQuestionnaireTemplateId() {
		return questionnaireTemplateId;
	}

	/**
	 * @param questionnaireId the questionnaireId to set
	 */
	public void setQuestionnaireId(String questionnaireId) {
		this.questionnaireId = questionnaireId;
	}

	/**
	 * @param questionnaireResponseData the questionnaireResponseData to set
	 */
	public void setQuestionnaireResponseData(String questionnaireResponseData) {
		this.questionnaireResponseData = questionnaireResponseData;
	}

	/**
	 * @param questionnaireTemplateId the questionnaireTemplateId to set
	 */
	public void setQuestionnaireTemplateId(String questionnaireTemplateId) {
		this.questionnaireTemplateId = questionnaireTemplateId;
	}

	@Override
	public String toString() 
	{
		StringBuilder builder = new StringBuilder();
		builder.append("UMSGW_SubmitPlayerQuestionnaireRequest [questionnaireId=");
		builder.append(questionnaireId);
		builder.append(", questionnaireResponseData=");
		builder.append(questionnaireResponseData);
		builder.append(", questionnaireTemplateId=");
		builder.append(questionnaireTemplateId);
		// The base class string is nested in brackets straight after the last field, with no comma
		// before it, for example questionnaireTemplateId=T1[base]].
		builder.append("[");
		builder.append(super.toString());
		builder.append("]]");
		return builder.toString();
	}
}
