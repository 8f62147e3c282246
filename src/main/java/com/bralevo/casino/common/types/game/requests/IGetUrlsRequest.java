package com.bralevo.casino.common.types.game.requests;

import java.util.List;

/**
 * Fields of the GetUrlsRequest request.
 */
public interface IGetUrlsRequest {

    String getCasinoName();

    String getClientPlatform();

    String getClientSkin();

    String getClientType();

    String getCreferer();

    String getLanguage();

    List<String> getUrlTypeList();

}
