/*
 * Request message carrying one coin amount and optional golden chip data for a baccarat table
 * action. Both constructors pass the same (1, 0) pair to RequestMessage, so either can be used and
 * the fields filled in later through the setters.
 */
package com.bralevo.casino.common.types.game.requests.tablegames;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.core.messages.api.RequestMessage;

public class BaccaratCoinRequestData extends RequestMessage {
	
	private static final long serialVersionUID = -3676008370668230357L;
	
	public Long coin;
	/**
	 * Left null by the no-argument constructor; when set, it wraps a list of GoldenChipRequestData
	 * entries.
	 */
	public GoldenChipsRequestData goldenChipsData;
	
	public BaccaratCoinRequestData() {
		super(1, 0);
	}

	public BaccaratCoinRequestData(Long coin, GoldenChipsRequestData goldenChipsData) {
		super(1, 0);
		this.coin = coin;
		this.goldenChipsData = goldenChipsData;
	}

	public Long getCoin() {
		return coin;
	}

	public GoldenChipsRequestData getGoldenChipsData() {
		return goldenChipsData;
	}

	public void setCoin(Long coin) {
		this.coin = coin;
	}

	public void setGoldenChipsData(GoldenChipsRequestData goldenChipsData) {
		this.goldenChipsData = goldenChipsData;
	}
	
	@GwtIncompatible
	@Override
	public String toString() {
		return "BaccaratCoinRequestData [coin=" + coin + ", goldenChipsRequestData=" + goldenChipsData + "]";
	}

}
