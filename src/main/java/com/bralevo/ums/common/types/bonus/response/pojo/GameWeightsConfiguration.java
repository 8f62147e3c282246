/*
 * Combines two fallback weights, one for selected games and one for games not selected, with a
 * list of per-game GameWeight entries. BonusTemplateDetails refers to it. The class holds no
 * lookup logic, so choosing between a game's own entry and a default happens outside it.
 */
package com.bralevo.ums.common.types.bonus.response.pojo;

import java.util.Arrays;
import java.util.List;

public class GameWeightsConfiguration {

    public Integer defaultWeightForSelectedGames;
    public Integer defaultWeightForNotSelectedGames;
    public List<GameWeight> gameWeights = null;

    public Integer getDefaultWeightForNotSelectedGames() {
        return defaultWeightForNotSelectedGames;
    }

    public Integer getDefaultWeightForSelectedGames() {
        return defaultWeightForSelectedGames;
    }

    public List<GameWeight> getGameWeights() {
        return gameWeights;
    }

    public void setDefaultWeightForNotSelectedGames(Integer defaultWeightForNotSelectedGames) {
        this.defaultWeightForNotSelectedGames = defaultWeightForNotSelectedGames;
    }

    public void setDefaultWeightForSelectedGames(Integer defaultWeightForSelectedGames) {
        this.defaultWeightForSelectedGames = defaultWeightForSelectedGames;
    }

    public void setGameWeights(List<GameWeight> gameWeights) {
        this.gameWeights = gameWeights;
    }

    @Override
    public String toString() {
        // gameWeights is null-guarded and printed through Arrays.toString with each entry in
        // GameWeight's format, for example [GameWeight [game=x, weight=5, lowRiskWeight=null,
        // mediumRiskWeight=null]].
        return "GameWeightsConfiguration [defaultWeightForSelectedGames=" + defaultWeightForSelectedGames + ", defaultWeightForNotSelectedGames=" + defaultWeightForNotSelectedGames + ", gameWeights=" + (gameWeights != null ? Arrays.toString(gameWeights.toArray()) : "null") + "]";
    }
}
