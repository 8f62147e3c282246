package com.bralevo.system.common.types.galaxy;

/**
 * Data class for the SHOW_QUESTIONNAIRE message.
 */
public class ActionShowQuestionnaireInfo extends ActionDataInfo{

	/**
	 * All three fields are plain strings passed through without validation. Any of them may be
	 * null.
	 */
	public static final long serialVersionUID = 1L;
	public String questionnaireTemplateId;
	public String questionnaireId;
	public String questionnaireData;
	
	public ActionShowQuestionnaireInfo() {
		super();
	}

	/**
	 * @return the questionnaireTemplateId
	 */
	public String getQuestionnaireTemplateId() {
		return questionnaireTemplateId;
	}

	/**
	 * @return the questionnaireId
	 */
	public String getQuestionnaireId() {
		return questionnaireId;
	}

	/**
	 * @return the questionnaireData
	 */
	public String getQuestionnaireData() {
		return questionnaireData;
	}

	/**
	 * @param questionnaireTemplateId the questionnaireTemplateId to set
	 */
	public void setQuestionnaireTemplateId(String questionnaireTemplateId) {
		this.questionnaireTemplateId = questionnaireTemplateId;
	}

	/**
	 * @param questionnaireId the questionnaireId to set
	 */
	public void setQuestionnaireId(String questionnaireId) {
		this.questionnaireId = questionnaireId;
	}

	/**
	 * @param questionnaireData the questionnaireData to set
	 */
	public void setQuestionnaireData(String questionnaireData) {
		this.questionnaireData = questionnaireData;
	}

	@Override
	public String toString() {
		// questionnaireData is printed in full, so a large payload makes the log line long.
		return "ActionShowQuestionnaireInfo [questionnaireTemplateId=" + questionnaireTemplateId + ", questionnaireId=" + questionnaireId + ", questionnaireData=" + questionnaireData + "]";
	}
}
