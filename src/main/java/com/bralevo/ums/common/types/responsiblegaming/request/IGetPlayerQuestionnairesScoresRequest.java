/*
 * Request type that adds paging parameters, a questionnaire id and a start and end date, both held
 * as strings, to IGalaxyRequest.
 */
package com.bralevo.ums.common.types.responsiblegaming.request;

import com.bralevo.system.common.types.galaxy.IGalaxyRequest;
import com.bralevo.ums.common.types.pager.PagingRequestParamsData;

public interface IGetPlayerQuestionnairesScoresRequest extends IGalaxyRequest
{
    PagingRequestParamsData getPagingRequestParameters();

    String getQuestionnaireId();

    String getStartDate();

    String getEndDate();

}
