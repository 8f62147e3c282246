/*
 * Response payload wrapping a list of pending game feature records. The list is stored and
 * returned by reference, and the base info is built from zero.
 */
package com.bralevo.ums.common.types.wallet.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;

import java.util.List;

public class GetPlayerPendingGameFeaturesInfo extends AbstractGalaxyInfo implements IInfo {
    public static final long serialVersionUID = 1L;
    public List<PendingGameFeatureData> gameFeatures;

    public GetPlayerPendingGameFeaturesInfo() {
        super(0);
    }

    public List<PendingGameFeatureData> getGameFeatures() {
        return this.gameFeatures;
    }

    public void setGameFeatures(List<PendingGameFeatureData> gameFeatures) {
        this.gameFeatures = gameFeatures;
    }

    @Override
    public String toString() {
        // No comma separates the list from the base part, so a null list prints as
        // gameFeatures=null[base]].
        return "GetPlayerPendingGameFeaturesInfo [gameFeatures=" + this.gameFeatures + "[" + super.toString() + "]]";
    }
}
