/*
 * Describes one group of golden chips in a request: a chip value, how many chips have that value,
 * and an optional bonus id. Instances are gathered in the list held by GoldenChipsRequestData.
 */
package com.bralevo.casino.common.types.game.requests.tablegames;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.core.common.types.api.IData;

public class GoldenChipRequestData implements IData {
	
	private static final long serialVersionUID = 5694857734330080291L;
	
	public Long value;
	public Long count;
	public String bonusId;
	
	public GoldenChipRequestData() {
		super();
	}
	
	@GwtIncompatible
	@Override
	public String toString() {
		return "GoldenChip [value=" + value + ", count=" + count + ", bonusId=" + bonusId + "]";
	}
	
	public GoldenChipRequestData(Long value, Long count) {
		this.value = value;
		this.count = count;
	}
	
	/**
	 * Hands value and count to the two-argument constructor, so bonusId is the only field set
	 * here; the two-argument form leaves bonusId null.
	 */
	public GoldenChipRequestData(Long value, Long count, String bonusId) {
		this(value, count);
		this.bonusId = bonusId;
	}

	public String getBonusId() {
		return bonusId;
	}

	public Long getCount() {
		return count;
	}

	public Long getValue() {
		return value;
	}

	public void setBonusId(String bonusId) {
		this.bonusId = bonusId;
	}

	public void setCount(Long count) {
		this.count = count;
	}

	public void setValue(Long value) {
		this.value = value;
	}

}
