/*
 * Carries a paged query for one player's questionnaire scores, tagged with the message ID looked
 * up in MessagesEnum when the class loads. The four public fields hold the filters. The getters
 * fulfil IGetPlayerQuestionnairesScoresRequest so handlers can read the filters through that
 * interface, and the setters write them. The no-argument constructor sets only the message
 * identity, so each filter stays null until a setter or direct field write fills it.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.pager.PagingRequestParamsData;
import com.bralevo.ums.common.types.responsiblegaming.request.IGetPlayerQuestionnairesScoresRequest;

public class UMSGW_GetPlayerQuestionnairesScoresRequest extends AbstractCorrelationIdGalaxyRequest implements IGetPlayerQuestionnairesScoresRequest {

    /**
     * Resolved once at class load, so every instance passes this same value to the parent
     * constructor along with 0.
     */
    public static final Integer ID = MessagesEnum.UMSGW_GetPlayerQuestionnairesScoresRequest.getId();
	public static final long serialVersionUID = 1L;
    public PagingRequestParamsData pagingRequestParameters;
    public String questionnaireId;
    /**
     * Both dates are plain strings; no format or ordering between them is checked here, so any
     * parsing is left to whoever reads them.
     */
    public String startDate;
    public String endDate;

    public UMSGW_GetPlayerQuestionnairesScoresRequest() {
        super(ID, 0);
    }

    @Override
    public String getEndDate() {
        return endDate;
    }

    @Override
    public PagingRequestParamsData getPagingRequestParameters() {
        return pagingRequestParameters;
    }

    @Override
    public String getQuestionnaireId() {
        return questionnaireId;
    }

    @Override
    public String getStartDate() {
        return startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setPagingRequestParameters(PagingRequestParamsData pagingRequestParameters) {
        this.pagingRequestParameters = pagingRequestParameters;
    }

    public void setQuestionnaireId(String questionnaireId) {
        this.questionnaireId = questionnaireId;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("UMSGW_GetPlayerQuestionnairesScoresRequest [pagingRequestParameters=");
        builder.append(pagingRequestParameters);
        builder.append(", questionnaireId=");
        builder.append(questionnaireId);
        builder.append(", startDate=");
        builder.append(startDate);
        builder.append(", endDate=");
        builder.append(endDate);
        // The parent's text goes inside a second bracket, so the output ends like
        // "endDate=null[<parent>]]"; any null field prints as "null".
        builder.append("[");
        builder.append(super.toString());
        builder.append("]]");
        return builder.toString();
    }

}
