/*
 * Carries a flat list of string params alongside two Integer counts, keyValueCount and
 * elementsPerKey. There is no explicit constructor, so every field starts null. Unlike the game
 * infos, this class implements IInfo directly, and its toString hands the list to a private
 * overload that formats it by hand.
 */
package com.bralevo.casino.common.types.game.response;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.core.common.types.api.IInfo;

import java.util.List;

public class NotifyClientConfigurationInfo implements IInfo {

    public Integer    keyValueCount;
    public Integer    elementsPerKey;
    public List<String> params;



    @Override
    @GwtIncompatible
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("NotifyClientConfigurationInfo [");
		    builder.append("keyValueCount=");
            builder.append(keyValueCount);
            builder.append(", eleementsPerKey=");
            builder.append(elementsPerKey);
            builder.append(", params=");
            builder.append(toString(params));
            builder.append("]");
		return builder.toString();
	}

	/**
	 * This overloads toString by parameter. A null or empty list yields an empty string rather
	 * than [], and otherwise each element is followed by a comma, so a list holding a and b prints
	 * as [a,b,].
	 */
	private String toString(List<String> params) {
		if(params == null || params.size() == 0)
			return "";

		StringBuilder result = new StringBuilder("[");
		for(int i = 0; i < params.size(); ++i) {
			result.append(params.get(i)).append(",");
		}
		return result.append("]").toString();
	}


// Getters


    public Integer getElementsPerKey() {
        return elementsPerKey;
    }

    public Integer getKeyValueCount() {
        return keyValueCount;
    }

    public List<String> getParams() {
        return params;
    }

// Setters


    public void setElementsPerKey(Integer elementsPerKey) {
        this.elementsPerKey = elementsPerKey;
    }

    public void setKeyValueCount(Integer keyValueCount) {
        this.keyValueCount = keyValueCount;
    }

    public void setParams(List<String> params) {
        this.params = params;
    }

}
