/*
 * Holds one game's weight plus separate low-risk and medium-risk weights as nullable Integers with
 * plain accessors, and GameWeightsConfiguration keeps a list of these. No range or relation
 * between the three weights is checked, and unboxing an unset one throws NullPointerException.
 */
package com.bralevo.ums.common.types.bonus.response.pojo;

public class GameWeight {

    public String game;
    public Integer weight;
    public Integer lowRiskWeight;
    public Integer mediumRiskWeight;

    public String getGame() {
        return game;
    }

    public Integer getLowRiskWeight() {
        return lowRiskWeight;
    }

    public Integer getMediumRiskWeight() {
        return mediumRiskWeight;
    }

    public Integer getWeight() {
        return weight;
    }

    public void setGame(String game) {
        this.game = game;
    }

    public void setLowRiskWeight(Integer lowRiskWeight) {
        this.lowRiskWeight = lowRiskWeight;
    }

    public void setMediumRiskWeight(Integer mediumRiskWeight) {
        this.mediumRiskWeight = mediumRiskWeight;
    }

    public void setWeight(Integer weight) {
        this.weight = weight;
    }

    @Override
    public String toString() {
        return "GameWeight [game=" + game + ", weight=" + weight + ", lowRiskWeight=" + lowRiskWeight + ", mediumRiskWeight=" + mediumRiskWeight + "]";
    }
}
