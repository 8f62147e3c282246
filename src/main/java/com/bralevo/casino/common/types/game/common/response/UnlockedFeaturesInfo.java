/*
 * Payload implementing IInfo that carries a list of feature parameter strings; the explicit empty
 * constructor leaves the list null until it is set.
 */
package com.bralevo.casino.common.types.game.common.response;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.core.common.types.api.IInfo;

import java.util.List;

public class UnlockedFeaturesInfo implements IInfo {
    public List<String> featuresParams;

    public UnlockedFeaturesInfo() {

    }

    public List<String> getFeaturesParams() {
        return featuresParams;
    }

    /**
     * Stores the given list reference as is; null is accepted and prints as null in toString.
     */
    public void setFeaturesParams(List<String> featuresParams) {
        this.featuresParams = featuresParams;
    }

    @Override
    @GwtIncompatible
    public String toString() {
        return "GetUnlockedFeatures{" +
                "featuresParams=" + featuresParams +
                '}';
    }
}
