/*
 * Holds a context tag together with the game types and tag values attached to it, as public fields
 * with plain accessors and a toString. Both lists are stored by reference and start as null.
 */
package com.bralevo.ums.common.types.bonus.response.pojo;

import com.bralevo.core.common.types.api.IData;

import java.util.List;

public class ContextTagData implements IData {

    /**
     * When the class is serializable, Java serialization uses a static final long with this name
     * as the version stamp; changing it stops earlier serialized forms from loading.
     */
    public static final long serialVersionUID = 1L;
    
    public String contextTag;
    public List<String> gameTypes;
    public List<String> tagValues;

    public String getContextTag() {
        return contextTag;
    }

    public List<String> getGameTypes() {
        return gameTypes;
    }

    public List<String> getTagValues() {
        return tagValues;
    }

    public void setContextTag(String contextTag) {
        this.contextTag = contextTag;
    }

    public void setGameTypes(List<String> gameTypes) {
        this.gameTypes = gameTypes;
    }

    public void setTagValues(List<String> tagValues) {
        this.tagValues = tagValues;
    }

    @Override
    public String toString() {
        return "ContextTagData [contextTag=" + contextTag + ", gameTypes=" + gameTypes + ", tagValues=" + tagValues + "]";
    }
}
