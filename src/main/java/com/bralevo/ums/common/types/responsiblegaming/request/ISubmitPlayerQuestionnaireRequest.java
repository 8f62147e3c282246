/*
 * Adds a questionnaire id, a template id and the response data as a single string to
 * IGalaxyRequest.
 */
package com.bralevo.ums.common.types.responsiblegaming.request;

import com.bralevo.system.common.types.galaxy.IGalaxyRequest;

public interface ISubmitPlayerQuestionnaireRequest extends IGalaxyRequest
{
    String getQuestionnaireId();

    String getQuestionnaireTemplateId();

    String getQuestionnaireResponseData();

}
