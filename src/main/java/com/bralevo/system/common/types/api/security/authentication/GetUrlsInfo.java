/*
 * Wraps one map from string keys to lists of GetUrlsData; the setter keeps the given map reference
 * and toString prints the map as is.
 */
package com.bralevo.system.common.types.api.security.authentication;

import com.bralevo.core.common.types.api.IInfo;

import java.util.List;
import java.util.Map;

public class GetUrlsInfo implements IInfo {
    public Map<String, List<GetUrlsData>> urls;

    public Map<String, List<GetUrlsData>> getUrls() {
        return urls;
    }

    public void setUrls(Map<String, List<GetUrlsData>> urls) {
        this.urls = urls;
    }

    @Override
    public String toString() {
        return "GetUrlsInfo [urls=" + urls + "]";
    }

}
