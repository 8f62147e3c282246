/*
 * Response carrying one golden chip value as a nullable Double.
 */
package com.bralevo.casino.common.types.game.response;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.core.common.types.api.IInfo;

public class GetGoldenChipConfigurationInfo implements IInfo {
	
	/**
	 * Fixes the serialization version identifier; changing it makes previously serialized forms of
	 * this class incompatible.
	 */
	private static final long serialVersionUID = -462593078038068852L;
	
	public Double goldenChipValue;
	
	public Double getGoldenChipValue() {
		return goldenChipValue;
	}

	public void setGoldenChipValue(Double goldenChipValue) {
		this.goldenChipValue = goldenChipValue;
	}

	@Override
	@GwtIncompatible
	public String toString() {
		return "GetGoldenChipConfigurationInfo ["
				+ "goldenChipValue=" + goldenChipValue + "]";
	}
}
