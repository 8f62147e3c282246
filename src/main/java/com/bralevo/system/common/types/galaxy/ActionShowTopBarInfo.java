package com.bralevo.system.common.types.galaxy;

/**
 * Data class for the SHOW_TOP_BAR message
 */
public class ActionShowTopBarInfo extends ActionDataInfo {
	/**
	 * All three values are strings passed through without parsing. Any of them may be null.
	 */
	public String bonusPromotion;
	public String bonusPromotionWin;
	public String freeBet;

	public ActionShowTopBarInfo() {
		super();
	}

	/**
	 * @param bonusPromotion
	 *            bonusPromotion
	 * @param bonusPromotionWin
	 *            bonusPromotionWin
	 * @param freeBet
	 *            freeBet
	 */
	public ActionShowTopBarInfo(String bonusPromotion, String bonusPromotionWin,
			String freeBet) {
		super();
		this.bonusPromotion = bonusPromotion;
		this.bonusPromotionWin = bonusPromotionWin;
		this.freeBet = freeBet;
	}

	/**
	 * @return the bonusPromotion
	 */
	public String getBonusPromotion() {
		return bonusPromotion;
	}

	/**
	 * @return the bonusPromotionWin
	 */
	public String getBonusPromotionWin() {
		return bonusPromotionWin;
	}

	/**
	 * @return the freeBet
	 */
	public String getFreeBet() {
		return freeBet;
	}

	/**
	 * @param bonusPromotion
	 *            the bonusPromotion to set
	 */
	public void setBonusPromotion(String bonusPromotion) {
		this.bonusPromotion = bonusPromotion;
	}

	/**
	 * @param bonusPromotionWin
	 *            the bonusPromotionWin to set
	 */
	public void setBonusPromotionWin(String bonusPromotionWin) {
		this.bonusPromotionWin = bonusPromotionWin;
	}

	/**
	 * @param freeBet
	 *            the freeBet to set
	 */
	public void setFreeBet(String freeBet) {
		this.freeBet = freeBet;
	}

	@Override
	public String toString() {
		return "ActionShowTopBarInfo [bonusPromotion=" + bonusPromotion + ", bonusPromotionWin=" + bonusPromotionWin + ", freeBet=" + freeBet + "]";
	}

}
