/*
 * Describes one pending game feature as a flat record. It holds a stake value, a token cost kept
 * as a string, promotional and monetary costs as OGPMoneyInfo, a boxed instance code, and feature,
 * game type and game suite codes. Every field is public, so callers may bypass the accessors.
 * Getters return the stored reference and setters store the argument unchanged. There is no
 * constructor of its own, so all fields start null.
 */
package com.bralevo.ums.common.types.wallet.response;

import com.bralevo.core.common.types.api.IData;
import com.bralevo.system.common.types.galaxy.OGPMoneyInfo;

public class PendingGameFeatureData implements IData {

    public static final long serialVersionUID = 1L;
    
    /**
     * stakeValue is a PreciseMoneyData while the two cost fields are OGPMoneyInfo, so the stake
     * and the costs are not held as the same money type.
     */
    public PreciseMoneyData stakeValue;    
    public String tokenCost;
    public OGPMoneyInfo promotionalCost;
    public OGPMoneyInfo monetaryCost;
    /**
     * This is a boxed Long, so an instance code that was never set stays null rather than 0 and
     * prints as null.
     */
    public Long instanceCode;
    public String featureCode;
    public String gameType;
    public String gameSuiteCode;

    public String getFeatureCode() {
        return featureCode;
    }
    public String getGameSuiteCode() {
        return gameSuiteCode;
    }
    public String getGameType() {
        return gameType;
    }
    public Long getInstanceCode() {
        return instanceCode;
    }
    public OGPMoneyInfo getMonetaryCost() {
        return monetaryCost;
    }
    public OGPMoneyInfo getPromotionalCost() {
        return promotionalCost;
    }
    public PreciseMoneyData getStakeValue() {
        return stakeValue;
    }    
    public String getTokenCost() {
        return tokenCost;
    }
    public void setFeatureCode(String featureCode) {
        this.featureCode = featureCode;
    }
    public void setGameSuiteCode(String gameSuiteCode) {
        this.gameSuiteCode = gameSuiteCode;
    }
    public void setGameType(String gameType) {
        this.gameType = gameType;
    }
    public void setInstanceCode(Long instanceCode) {
        this.instanceCode = instanceCode;
    }
    public void setMonetaryCost(OGPMoneyInfo monetaryCost) {
        this.monetaryCost = monetaryCost;
    }
    public void setPromotionalCost(OGPMoneyInfo promotionalCost) {
        this.promotionalCost = promotionalCost;
    }
    public void setStakeValue(PreciseMoneyData stakeValue) {
        this.stakeValue = stakeValue;
    }
    public void setTokenCost(String tokenCost) {
        this.tokenCost = tokenCost;
    }

    /**
     * Fields print in a different order from their declarations, with tokenCost last. No
     * superclass text is appended.
     */
    @Override
    public String toString() {
    	final StringBuilder builder = new StringBuilder("PendingGameFeatureData [");
    	builder.append("stakeValue=");
    	builder.append(stakeValue);
    	builder.append(", instanceCode=");
    	builder.append(instanceCode);
    	builder.append(", featureCode=");
    	builder.append(featureCode);
    	builder.append(", promotionalCost=");
    	builder.append(promotionalCost);
    	builder.append(", monetaryCost=");
    	builder.append(monetaryCost);
    	builder.append(", gameType=");
    	builder.append(gameType);
    	builder.append(", gameSuiteCode=");
    	builder.append(gameSuiteCode);
    	builder.append(", tokenCost=");
    	builder.append(tokenCost);
    	builder.append("]");
    	return builder.toString();
    }
}
