package com.bralevo.system.common.types.api.security.authentication.requests;

import java.util.List;

/**
 * Fields of the SetSessionParametersRequest request.
 */
public interface ISetSessionParametersRequest {

    List<StringKeyValuePair> getMappings();

}
