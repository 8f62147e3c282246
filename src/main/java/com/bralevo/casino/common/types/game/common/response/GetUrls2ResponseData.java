/*
 * Describes one URL entry as a priority, a type string and the URL text; GetUrls2ResponseInfo
 * holds a list of these.
 */
package com.bralevo.casino.common.types.game.common.response;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.core.common.types.api.IData;

public class GetUrls2ResponseData implements IData {

    /**
     * Boxed Integer that may be null; neither this class nor GetUrls2ResponseInfo orders entries
     * by it.
     */
    public Integer priority;

    public String type;

    public String url;

    public Integer getPriority() {
        return priority;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @GwtIncompatible
    @Override
    public String toString() {
        return "GetUrls2ResponseData{" +
            "priority='" + priority + '\'' +
            ", type='" + type + '\'' +
            ", url='" + url + '\'' +
            '}';
    }
}
