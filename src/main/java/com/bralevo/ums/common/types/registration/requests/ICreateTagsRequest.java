package com.bralevo.ums.common.types.registration.requests;

import java.util.List;

/**
 * Fields of the CreateTagsRequest request.
 */
public interface ICreateTagsRequest {

    String getCasinoName();

    List<PlayerTagData> getTags();

}
