package com.bralevo.system.common.types.api.security.authentication.requests;

import java.util.List;

/**
 * Fields of the GetUrlsRequest request.
 */
public interface IGetUrlsRequest {

    List<String> getUrlTypes();

}
