package com.bralevo.system.common.types.galaxy;

/**
 * Data for the SHOW_SESSION_TIMER message
 */
public class ActionShowSessionTimerInfo  extends ActionDataInfo {

	/**
	 * All three lengths are boxed Longs, and null means unset. The shown code does not check how
	 * they relate to each other.
	 */
	public Long sessionAccumulatedLength;
	public Long sessionLength;
	public Long sessionLimit;

	public ActionShowSessionTimerInfo() {
		super();
	}

	/**
	 * @param sessionAccumulatedLength
	 *            Accumulated length of the session
	 * @param sessionLength
	 *            Length of the session
	 * @param sessionLimit
	 *            Session length limit
	 */
	public ActionShowSessionTimerInfo(Long sessionAccumulatedLength,
			Long sessionLength, Long sessionLimit) {
		super();
		this.sessionAccumulatedLength = sessionAccumulatedLength;
		this.sessionLength = sessionLength;
		this.sessionLimit = sessionLimit;
	}

	/**
	 * @return Accumulated length of the session
	 */
	public Long getSessionAccumulatedLength() {
		return sessionAccumulatedLength;
	}

	/**
	 * @return Length of the session
	 */
	public Long getSessionLength() {
		return sessionLength;
	}

	/**
	 * @return Session length limit
	 */
	public Long getSessionLimit() {
		return sessionLimit;
	}

	/**
	 * @param sessionAccumulatedLength
	 *            Accumulated length of the session
	 */
	public void setSessionAccumulatedLength(Long sessionAccumulatedLength) {
		this.sessionAccumulatedLength = sessionAccumulatedLength;
	}

	/**
	 * @param sessionLength
	 *            Length of the session
	 */
	public void setSessionLength(Long sessionLength) {
		this.sessionLength = sessionLength;
	}

	/**
	 * @param sessionLimit
	 *            Session length limit
	 */
	public void setSessionLimit(Long sessionLimit) {
		this.sessionLimit = sessionLimit;
	}

	@Override
	public String toString() {
		// All three values are printed as given. null shows up as the text "null".
		return "ActionShowSessionTimerInfo [sessionAccumulatedLength=" + sessionAccumulatedLength + ", sessionLength=" + sessionLength + ", sessionLimit=" + sessionLimit + "]";
	}

}
