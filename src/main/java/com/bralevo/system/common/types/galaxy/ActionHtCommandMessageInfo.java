package com.bralevo.system.common.types.galaxy;

/**
 * Action message HT command representation
 */
public class ActionHtCommandMessageInfo extends ActionDataInfo{
	/**
	 * This field is public and also has accessors, so it can be written without going through the
	 * setter.
	 */
	public String	htcommand;

	public ActionHtCommandMessageInfo() {
		super();
	}

	/**
	 * @param htcommand HT command 
	 */
	public ActionHtCommandMessageInfo(String htcommand) {
		super();
		this.htcommand = htcommand;
	}

	/**
	 * @return the htcommand
	 */
	public String getHtcommand() {
		return htcommand;
	}

	/**
	 * @param htcommand the htcommand to set
	 */
	public void setHtcommand(String htcommand) {
		this.htcommand = htcommand;
	}

	@Override
	public String toString() {
		return "ActionHtCommandMessageInfo [htcommand=" + htcommand + "]";
	}
}
