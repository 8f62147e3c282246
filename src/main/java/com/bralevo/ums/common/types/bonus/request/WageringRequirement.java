package com.bralevo.ums.common.types.bonus.request;

/**
 * Wagering requirement made of bonus and fixed parts, both strings, so their numeric form is not
 * checked here.
 */
public class WageringRequirement {
	public String bonusWagering;
	public String fixedWagering;

	/**
	 * @return the bonusWagering
	 */
	public String getBonusWagering() {
		return this.bonusWagering;
	}

	/**
	 * @return the fixedWagering
	 */
	public String getFixedWagering() {
		return this.fixedWagering;
	}

	/**
	 * @param bonusWagering
	 *            the bonusWagering to set
	 */
	public void setBonusWagering(String bonusWagering) {
		this.bonusWagering = bonusWagering;
	}

	/**
	 * @param fixedWagering
	 *            the fixedWagering to set
	 */
	public void setFixedWagering(String fixedWagering) {
		this.fixedWagering = fixedWagering;
	}

	@Override
	public String toString() {
		return "WageringRequirement [bonusWagering=" + this.bonusWagering + ", fixedWagering=" + this.fixedWagering
				+ "]";
	}

}
