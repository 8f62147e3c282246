/*
 * Request type that adds a questionnaire template id, a language code and free-form string
 * key/value parameters to IGalaxyRequest.
 */
package com.bralevo.ums.common.types.responsiblegaming.request;

import com.bralevo.system.common.types.api.security.authentication.requests.StringKeyValuePair;
import com.bralevo.system.common.types.galaxy.IGalaxyRequest;

import java.util.List;

public interface IGetPlayerQuestionnaireRequest extends IGalaxyRequest
{
    String getQuestionnaireTemplateId();

    String getLanguageCode();

    List<StringKeyValuePair> getParameters();

}
