package com.bralevo.system.common.types.galaxy;

/**
 * Data class for the ACTION_SHOW_QUICK_DEPOSIT message.
 */
public class ActionShowQuickDepositInfo extends ActionDataInfo {

	/**
	 * All fields are boxed, and anything not set stays null. Readers must check before unboxing.
	 */
	public Boolean enable;
	public Integer mode;
	public Boolean openButtonAlert;
	public Boolean openLoginWindow;
	public Boolean openWindow;
	/**
	 * thresholdAmount is a String, not a number. It is passed through without being parsed or
	 * validated.
	 */
	public String thresholdAmount;

	public ActionShowQuickDepositInfo() {
		super();
	}

	/**
	 * @param enable
	 *            the enable set
	 * @param mode
	 *            the mode set
	 * @param openButtonAlert
	 *            the openButtonAlert set
	 * @param openLoginWindow
	 *            the openLoginWindow set
	 * @param openWindow
	 *            the openWindow set
	 * @param thresholdAmount
	 *            the thresholdAmount set
	 */
	public ActionShowQuickDepositInfo(Boolean enable, Integer mode,
			Boolean openButtonAlert, Boolean openLoginWindow,
			Boolean openWindow, String thresholdAmount) {
		super();
		this.enable = enable;
		this.mode = mode;
		this.openButtonAlert = openButtonAlert;
		this.openLoginWindow = openLoginWindow;
		this.openWindow = openWindow;
		this.thresholdAmount = thresholdAmount;
	}

	/**
	 * @return the enable
	 */
	public Boolean getEnable() {
		return enable;
	}

	/**
	 * @return the mode
	 */
	public Integer getMode() {
		return mode;
	}

	/**
	 * @return the openButtonAlert
	 */
	public Boolean getOpenButtonAlert() {
		return openButtonAlert;
	}

	/**
	 * @return the openLoginWindow
	 */
	public Boolean getOpenLoginWindow() {
		return openLoginWindow;
	}

	/**
	 * @return the openWindow
	 */
	public Boolean getOpenWindow() {
		return openWindow;
	}

	/**
	 * @return the thresholdAmount
	 */
	public String getThresholdAmount() {
		return thresholdAmount;
	}

	/**
	 * @param enable
	 *            the enable to set
	 */
	public void setEnable(Boolean enable) {
		this.enable = enable;
	}

	/**
	 * @param mode
	 *            the mode to set
	 */
	public void setMode(Integer mode) {
		this.mode = mode;
	}

	/**
	 * @param openButtonAlert
	 *            the openButtonAlert to set
	 */
	public void setOpenButtonAlert(Boolean openButtonAlert) {
		this.openButtonAlert = openButtonAlert;
	}

	/**
	 * @param openLoginWindow
	 *            the openLoginWindow to set
	 */
	public void setOpenLoginWindow(Boolean openLoginWindow) {
		this.openLoginWindow = openLoginWindow;
	}

	/**
	 * @param openWindow
	 *            the openWindow to set
	 */
	public void setOpenWindow(Boolean openWindow) {
		this.openWindow = openWindow;
	}

	/**
	 * @param thresholdAmount
	 *            the thresholdAmount to set
	 */
	public void setThresholdAmount(String thresholdAmount) {
		this.thresholdAmount = thresholdAmount;
	}

	@Override
	public String toString() {
		return "ActionShowQuickDepositInfo [enable=" + enable + ", mode=" + mode + ", openButtonAlert=" + openButtonAlert + ", openLoginWindow=" + openLoginWindow + ", openWindow=" + openWindow + ", thresholdAmount=" + thresholdAmount + "]";
	}

}
