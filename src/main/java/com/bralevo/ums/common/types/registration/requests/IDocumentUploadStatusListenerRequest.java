/*
 * Adds POST and GET parameters as StringKeyValuePair lists, plus a verification provider name; its
 * getter names differ from the other listener requests here.
 */
package com.bralevo.ums.common.types.registration.requests;

import com.bralevo.system.common.types.api.security.authentication.requests.StringKeyValuePair;
import com.bralevo.system.common.types.galaxy.IGalaxyRequest;

import java.util.List;

public interface IDocumentUploadStatusListenerRequest extends IGalaxyRequest {
    List<StringKeyValuePair> getRequestPostParams();

    List<StringKeyValuePair> getRequestGetParams();

    String getVerificationProvider();
}
