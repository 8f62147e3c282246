package com.bralevo.system.common.types.galaxy;

/**
 * Data class for the ACTION_SHOW_WITHDRAWABLE_AMOUNT message.
 */
public class ActionWithdrawableAmountInfo extends ActionDataInfo {

	/**
	 * The amount is kept as a String and is not parsed or validated here.
	 */
	public String withdrawableAmount;

	public ActionWithdrawableAmountInfo() {
		super();
	}

	/**
	 * @param withdrawableAmount the amount withdrawable
	 */
	public ActionWithdrawableAmountInfo(String withdrawableAmount) {
		super();
		this.withdrawableAmount = withdrawableAmount;
	}

	/**
	 * @param withdrawableAmount the amount withdrawable
	 */
	public void setWithdrawableAmount(String withdrawableAmount) {
		this.withdrawableAmount = withdrawableAmount;
	}

	/**
	 * @return the amount withdrawable
	 */
	public String getWithdrawableAmount() {
		return withdrawableAmount;
	}

	@Override
	public String toString() {
		// The amount is printed exactly as stored.
		return "ActionWithdrawableAmountInfo [withdrawableAmount=" + withdrawableAmount + "]";
	}

}
