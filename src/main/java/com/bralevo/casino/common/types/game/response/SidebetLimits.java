/*
 * Holds the minimum and maximum bet for each side bet as pairs of boxed Long fields: eleven pairs,
 * named after the values of SidebetLimitTypesEnum other than PROGRESSIVE. It also holds a
 * string-keyed map of LimitsData and a list of progressive coin sizes. Every field is public,
 * starts null and has a plain getter and setter, so direct access and the accessors change the
 * same state. No method relates one field to another, so rules such as a minimum not exceeding its
 * maximum are kept by whoever fills the object. toString walks the Long fields and the coin list
 * in declaration order.
 */
package com.bralevo.casino.common.types.game.response;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.core.common.types.api.IData;

import java.util.List;
import java.util.Map;

public class SidebetLimits implements IData {
	
	/**
	 * Each value is a boxed Long, so null means the limit was never set and is distinct from a
	 * limit of 0. Code that unboxes a null one into a primitive long throws NullPointerException.
	 * Within each pair, the min field is declared just before its max.
	 */
	public Long playerMinBet;
	public Long playerMaxBet;
	public Long dealerMinBet;
	public Long dealerMaxBet;
	public Long twentyOnePlusThreeMinBet;
	public Long twentyOnePlusThreeMaxBet;
	public Long busterMinBet;
	public Long busterMaxBet;
	public Long luckyLuckyMinBet;
	public Long luckyLuckyMaxBet;
	public Long top3MinBet;
	public Long top3MaxBet;
	/**
	 * Keyed by String rather than by SidebetLimitTypesEnum, so nothing ties its keys to the enum
	 * or to the named pairs. Map.get returns null for an absent key, and setLimits stores the
	 * caller's map itself, so later changes to that map show here.
	 */
	public Map<String, LimitsData> limits;
	/**
	 * Coin sizes for the progressive side bet, the one bet here with a list in place of a min and
	 * max pair. It is kept by reference and is null when unset.
	 */
	public List<Long> progressiveCoinSizes;
	public Long pocketBonusMinBet;
	public Long pocketBonusMaxBet;
	public Long tripsPlusMinBet;
	public Long tripsPlusMaxBet;
	public Long bustBonanzaMinBet;
	public Long bustBonanzaMaxBet;
    /**
     * The freeFortune and perfectPair pairs follow the same null-means-unset rule and are the last
     * values toString prints before the closing bracket.
     */
    public Long freeFortuneMinBet;
    public Long freeFortuneMaxBet;
    public Long perfectPairMinBet;
    public Long perfectPairMaxBet;

    @Override
	@GwtIncompatible
    public String toString() {
        // Appends every Long pair and the coin list in declaration order and closes with ]. A null
        // field or list prints as the word null, and a list prints through its own toString, so
        // coin sizes of 5 and 10 held in an ArrayList appear as [5, 10].
        StringBuilder builder = new StringBuilder();
        builder.append("SidebetLimits [playerMinBet=");
        builder.append(playerMinBet);
        builder.append(", playerMaxBet=");
        builder.append(playerMaxBet);
        builder.append(", dealerMinBet=");
        builder.append(dealerMinBet);
        builder.append(", dealerMaxBet=");
        builder.append(dealerMaxBet);
        builder.append(", twentyOnePlusThreeMinBet=");
        builder.append(twentyOnePlusThreeMinBet);
        builder.append(", twentyOnePlusThreeMaxBet=");
        builder.append(twentyOnePlusThreeMaxBet);
        builder.append(", busterMinBet=");
        builder.append(busterMinBet);
        builder.append(", busterMaxBet=");
        builder.append(busterMaxBet);
        builder.append(", luckyLuckyMinBet=");
        builder.append(luckyLuckyMinBet);
        builder.append(", luckyLuckyMaxBet=");
        builder.append(luckyLuckyMaxBet);
        builder.append(", top3MinBet");
        builder.append(top3MinBet);
        builder.append(", top3MaxBet=");
        builder.append(top3MaxBet);
        builder.append(", progressiveCoinSizes");
        builder.append(progressiveCoinSizes);
        builder.append(", pocketBonusMinBet");
        builder.append(pocketBonusMinBet);
        builder.append(", pocketBonusMaxBet");
        builder.append(pocketBonusMaxBet);
        builder.append(", tripsPlusMinBet");
        builder.append(tripsPlusMinBet);
        builder.append(", tripsPlusMaxBet");
        builder.append(tripsPlusMaxBet);
        builder.append(", bustBonanzaMinBet");
        builder.append(bustBonanzaMinBet);
        builder.append(", bustBonanzaMaxBet");
        builder.append(bustBonanzaMaxBet);
        builder.append(", freeFortuneMinBet");
        builder.append(freeFortuneMinBet);
        builder.append(", freeFortuneMaxBet");
        builder.append(freeFortuneMaxBet);
        builder.append(", perfectPairMinBet");
        builder.append(perfectPairMinBet);
        builder.append(", perfectPairMaxBet");
        builder.append(perfectPairMaxBet);
        builder.append("]");
        return builder.toString();
    }

    /**
     * Getters are listed alphabetically and return the stored object as is: a null field comes
     * back as null, and the map and list returned are the same instances held here, not copies.
     */
    public Long getBustBonanzaMaxBet() {
        return bustBonanzaMaxBet;
    }

    public Long getBustBonanzaMinBet() {
        return bustBonanzaMinBet;
    }

    public Long getBusterMaxBet() {
        return busterMaxBet;
    }

    public Long getBusterMinBet() {
        return busterMinBet;
    }

    public Long getDealerMaxBet() {
        return dealerMaxBet;
    }

    public Long getDealerMinBet() {
        return dealerMinBet;
    }

    public Long getFreeFortuneMaxBet() {
        return freeFortuneMaxBet;
    }

    public Long getFreeFortuneMinBet() {
        return freeFortuneMinBet;
    }

    public Map<String, LimitsData> getLimits() {
        return limits;
    }

    public Long getLuckyLuckyMaxBet() {
        return luckyLuckyMaxBet;
    }

    public Long getLuckyLuckyMinBet() {
        return luckyLuckyMinBet;
    }

    public Long getPerfectPairMaxBet() {
        return perfectPairMaxBet;
    }

    public Long getPerfectPairMinBet() {
        return perfectPairMinBet;
    }

    public Long getPlayerMaxBet() {
        return playerMaxBet;
    }

    public Long getPlayerMinBet() {
        return playerMinBet;
    }

    public Long getPocketBonusMaxBet() {
        return pocketBonusMaxBet;
    }

    public Long getPocketBonusMinBet() {
        return pocketBonusMinBet;
    }

    public List<Long> getProgressiveCoinSizes() {
        return progressiveCoinSizes;
    }

    public Long getTop3MaxBet() {
        return top3MaxBet;
    }

    public Long getTop3MinBet() {
        return top3MinBet;
    }

    public Long getTripsPlusMaxBet() {
        return tripsPlusMaxBet;
    }

    public Long getTripsPlusMinBet() {
        return tripsPlusMinBet;
    }

    public Long getTwentyOnePlusThreeMaxBet() {
        return twentyOnePlusThreeMaxBet;
    }

    public Long getTwentyOnePlusThreeMinBet() {
        return twentyOnePlusThreeMinBet;
    }

	
	/**
	 * Setters are also alphabetical and assign without any check. Passing null resets a limit to
	 * unset, and setting a minimum above its maximum is accepted as given.
	 */
	public void setBustBonanzaMaxBet(Long bustBonanzaMaxBet) {
        this.bustBonanzaMaxBet = bustBonanzaMaxBet;
    }

    public void setBustBonanzaMinBet(Long bustBonanzaMinBet) {
        this.bustBonanzaMinBet = bustBonanzaMinBet;
    }

    public void setBusterMaxBet(Long busterMaxBet) {
        this.busterMaxBet = busterMaxBet;
    }

    public void setBusterMinBet(Long busterMinBet) {
        this.busterMinBet = busterMinBet;
    }

    public void setDealerMaxBet(Long dealerMaxBet) {
		this.dealerMaxBet = dealerMaxBet;
	}
	
	public void setDealerMinBet(Long dealerMinBet) {
		this.dealerMinBet = dealerMinBet;
	}
	
	public void setFreeFortuneMaxBet(Long freeFortuneMaxBet) {
        this.freeFortuneMaxBet = freeFortuneMaxBet;
    }

    public void setFreeFortuneMinBet(Long freeFortuneMinBet) {
        this.freeFortuneMinBet = freeFortuneMinBet;
    }

    public void setLimits(Map<String, LimitsData> limits) {
        this.limits = limits;
    }

    public void setLuckyLuckyMaxBet(Long luckyLuckyMaxBet) {
		this.luckyLuckyMaxBet = luckyLuckyMaxBet;
	}
	
	public void setLuckyLuckyMinBet(Long luckyLuckyMinBet) {
		this.luckyLuckyMinBet = luckyLuckyMinBet;
	}
	
	public void setPerfectPairMaxBet(Long perfectPairMaxBet) {
        this.perfectPairMaxBet = perfectPairMaxBet;
    }

    public void setPerfectPairMinBet(Long perfectPairMinBet) {
        this.perfectPairMinBet = perfectPairMinBet;
    }

    public void setPlayerMaxBet(Long playerMaxBet) {
		this.playerMaxBet = playerMaxBet;
	}
	
	public void setPlayerMinBet(Long playerMinBet) {
		this.playerMinBet = playerMinBet;
	}
	
	public void setPocketBonusMaxBet(Long pocketBonusMaxBet) {
        this.pocketBonusMaxBet = pocketBonusMaxBet;
    }

    public void setPocketBonusMinBet(Long pocketBonusMinBet) {
        this.pocketBonusMinBet = pocketBonusMinBet;
    }

    /**
     * Stores the list reference itself, so from here on the caller and this object share one list.
     */
    public void setProgressiveCoinSizes(List<Long> progressiveCoinSizes) {
        this.progressiveCoinSizes = progressiveCoinSizes;
    }

    public void setTop3MaxBet(Long top3MaxBet) {
        this.top3MaxBet = top3MaxBet;
    }

    public void setTop3MinBet(Long top3MinBet) {
        this.top3MinBet = top3MinBet;
    }

    public void setTripsPlusMaxBet(Long tripsPlusMaxBet) {
        this.tripsPlusMaxBet = tripsPlusMaxBet;
    }

    public void setTripsPlusMinBet(Long tripsPlusMinBet) {
        this.tripsPlusMinBet = tripsPlusMinBet;
    }

    public void setTwentyOnePlusThreeMaxBet(Long twentyOnePlusThreeMaxBet) {
		this.twentyOnePlusThreeMaxBet = twentyOnePlusThreeMaxBet;
	}
	
	public void setTwentyOnePlusThreeMinBet(Long twentyOnePlusThreeMinBet) {
		this.twentyOnePlusThreeMinBet = twentyOnePlusThreeMinBet;
	}
}
