package com.bralevo.system.common.types.galaxy;

/**
 * Data class for ACTION_SHOW_PANIC_BUTTON message.
 */
public class ActionShowPanicButtonInfo extends ActionDataInfo{
	/**
	 * Both fields are boxed, so null is possible after the no-argument constructor or after a
	 * direct write.
	 */
	public Integer selfExcludeTime;
	public Boolean enabled;
	
	public ActionShowPanicButtonInfo() {
		super();
	}

	/**
	 * @param selfExcludeTime
	 *            self exclude time
	 */
	public ActionShowPanicButtonInfo(Integer selfExcludeTime) {
		super();
		this.selfExcludeTime = selfExcludeTime;
		this.enabled = true;
	}

	/**
	 * enabled is stored as given here, so a null passes through unchanged.
	 */
	public ActionShowPanicButtonInfo(Integer selfExcludeTime, Boolean enabled) {
		super();
		this.selfExcludeTime = selfExcludeTime;
		this.enabled = enabled;
	}

	/**
	 * @return the enabled
	 */
	public Boolean getEnabled() {
		return enabled;
	}

	/**
	 * @return the selfExcludeTime
	 */
	public Integer getSelfExcludeTime() {
		return selfExcludeTime;
	}

	/**
	 * @param enabled the enabled to set
	 */
	public void setEnabled(Boolean enabled) {
		this.enabled = enabled;
	}

	/**
	 * @param selfExcludeTime the selfExcludeTime to set
	 */
	public void setSelfExcludeTime(Integer selfExcludeTime) {
		this.selfExcludeTime = selfExcludeTime;
	}

	@Override
	public String toString() {
		return "ActionShowPanicButtonInfo [selfExcludeTime=" + selfExcludeTime + ", enabled=" + enabled + "]";
	}

}
