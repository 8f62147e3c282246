/*
 * Describes one questionnaire given to a player: its id, template and title, the dates it was
 * pulled and answered, the score, and whether the result may be shown to the player. Every value
 * except the flag is a string. The score is therefore not a number here, and no arithmetic or
 * range check is done on it. Dates are not parsed either, so responseDate is never compared with
 * pullDate.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.core.common.types.api.IData;

public class QuestionnaireScoreData implements IData{

	public static final long serialVersionUID = 1L;

    public String questionnaireId;
    public String pullDate;
    public String responseDate;
    /**
     * Kept as text exactly as received; a caller needing a number must parse it and handle text
     * that does not parse.
     */
    public String questionnaireScore;
    public String templateId;
    public String title;
    /**
     * Boxed Boolean, where null means not set. Unboxing a null into a boolean throws
     * NullPointerException, so callers must handle it separately from false.
     */
    public Boolean showResultToPlayer;


    public String getQuestionnaireId() {
        return questionnaireId;
    }
    public String getPullDate() {
        return pullDate;
    }
    public String getResponseDate() {
        return responseDate;
    }
    public String getQuestionnaireScore() {
        return questionnaireScore;
    }
    public String getTemplateId() {
        return templateId;
    }
    public String getTitle() {
        return title;
    }
    public Boolean getShowResultToPlayer() {
        return showResultToPlayer;
    }

    public void setQuestionnaireId(String questionnaireId) {
        this.questionnaireId = questionnaireId;
    }
    public void setPullDate(String pullDate) {
        this.pullDate = pullDate;
    }
    public void setResponseDate(String responseDate) {
        this.responseDate = responseDate;
    }
    public void setQuestionnaireScore(String questionnaireScore) {
        this.questionnaireScore = questionnaireScore;
    }
    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }
    public void setTitle(String title) {
        this.title = title;
    }
    public void setShowResultToPlayer(Boolean showResultToPlayer) {
        this.showResultToPlayer = showResultToPlayer;
    }
	@Override
	public String toString() {
		return "QuestionnaireScoreData [questionnaireId=" + questionnaireId + ", pullDate=" + pullDate
				+ ", responseDate=" + responseDate + ", questionnaireScore=" + questionnaireScore + ", templateId="
				+ templateId + ", title=" + title + ", showResultToPlayer=" + showResultToPlayer + "]";
	}


}
