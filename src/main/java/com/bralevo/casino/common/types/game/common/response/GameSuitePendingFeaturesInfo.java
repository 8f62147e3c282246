/*
 * Carries pending features as a single JSON string inside an AbstractCasinoGameInfo subclass; the
 * text is kept as given and never parsed here.
 */
package com.bralevo.casino.common.types.game.common.response;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.casino.common.types.game.response.AbstractCasinoGameInfo;

public class GameSuitePendingFeaturesInfo extends AbstractCasinoGameInfo {

    public String pendingFeaturesJson;

    public GameSuitePendingFeaturesInfo() {
        super(0);
    }

    public String getPendingFeaturesJson() {
        return pendingFeaturesJson;
    }

    public void setPendingFeaturesJson(String pendingFeaturesJson) {
        this.pendingFeaturesJson = pendingFeaturesJson;
    }

    @GwtIncompatible
    @Override
    public String toString() {
        // Omits super.toString(), so only the JSON text appears.
        return "GameSuitePendingFeaturesInfo{pendingFeaturesJson='" + pendingFeaturesJson + "'}";
    }
}
