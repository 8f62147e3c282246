package com.bralevo.ums.common.types.registration.requests;

import java.util.List;

/**
 * Fields of the RemovePlayerTagsRequest request.
 */
public interface IRemovePlayerTagsRequest {

    List<PlayerTagEntryData> getTags();

}
