package com.bralevo.ums.common.types.clientconfig;

import java.util.List;

/**
 * Fields of the GetUrlsRequest request.
 */
public interface IGetUrlsRequest {

    String getCasinoName();

    String getClientSkin();

    String getClientType();

    String getCreferer();

    String getLanguage();

    List<String> getUrlTypeList();

    String getClientPlatform();

}
