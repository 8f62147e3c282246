/*
 * Adds a history filter, a tag name and a list of supported features to IGalaxyRequest.
 */
package com.bralevo.ums.common.types.registration.requests;

import com.bralevo.system.common.types.galaxy.IGalaxyRequest;

import java.util.List;

public interface IGetPlayerTagsRequest extends IGalaxyRequest {

    String getHistoryFilter();

    String getTagName();

    List<String> getSupportedFeatures();
}
