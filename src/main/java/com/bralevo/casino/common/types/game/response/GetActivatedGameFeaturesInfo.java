/*
 * Holds a count and a list of feature names as a plain data pair, with direct getters, setters and
 * a text form.
 */
package com.bralevo.casino.common.types.game.response;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.core.common.types.api.IInfo;

import java.util.List;

public class GetActivatedGameFeaturesInfo implements IInfo {

	/**
	 * Set independently of featureNames; nothing here keeps the count equal to the list's size.
	 */
	public Integer featureAmount;

	public List<String> featureNames;

	public Integer getFeatureAmount() {
		return featureAmount;
	}

	public List<String> getFeatureNames() {
		return featureNames;
	}

	public void setFeatureAmount(Integer featureAmount) {
		this.featureAmount = featureAmount;
	}

	public void setFeatureNames(List<String> featureNames) {
		this.featureNames = featureNames;
	}

	@Override
	@GwtIncompatible
	public String toString() {
		return "GetActivatedGameFeaturesInfo{" + "featureAmount=" + featureAmount + ", featureNames=" + featureNames + '}';
	}

}
