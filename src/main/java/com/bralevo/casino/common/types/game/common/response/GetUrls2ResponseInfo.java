/*
 * Wraps a list of GetUrls2ResponseData entries and a _type string as an AbstractCasinoGameInfo
 * subclass; the list is stored and returned by reference.
 */
package com.bralevo.casino.common.types.game.common.response;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.casino.common.types.game.response.AbstractCasinoGameInfo;

import java.util.List;

public class GetUrls2ResponseInfo extends AbstractCasinoGameInfo {

    public String _type;

    public List<GetUrls2ResponseData> urls;

    public GetUrls2ResponseInfo() {
        super(0);
    }

    public List<GetUrls2ResponseData> getUrls() {
        return urls;
    }

    public String get_type() {
        return _type;
    }

    public void setUrls(List<GetUrls2ResponseData> urls) {
        this.urls = urls;
    }

    public void set_type(String t) {
        this._type = t;
    }

    @GwtIncompatible
    @Override
    public String toString() {
        // The whole list is wrapped in single quotes, so each entry's own GetUrls2ResponseData
        // text appears inside them.
        return "GetUrls2ResponseInfo{" +
            "_type='" + _type + '\'' +
            ", urls='" + urls + '\'' +
            ", " + super.toString() + '}';
    }
}
