/*
 * Holds a list of failed ACL rule parameters and a user error record as action message data,
 * readable through the public fields or the getters and setters.
 */
package com.bralevo.system.common.types.galaxy;

import java.util.List;

public class ActionAclRulesFailedInfo extends ActionDataInfo  {

	/**
	 * This class keeps its own serialization version, separate from the base class value; changing
	 * it breaks reading instances written with the old one.
	 */
	public static final long		serialVersionUID	= 1L;

	public List<String>			failedAclRuleParameters;
	public UserErrorData			userError;

	/**
	 * @return the failedAclRuleParameters
	 */
	public List<String> getFailedAclRuleParameters() {
		return failedAclRuleParameters;
	}


	/**
	 * @return the userError
	 */
	public UserErrorData getUserError() {
		return userError;
	}

	/**
	 * @param failedAclRuleParameters the failedAclRuleParameters to set
	 */
	public void setFailedAclRuleParameters(List<String> failedAclRuleParameters) {
		this.failedAclRuleParameters = failedAclRuleParameters;
	}

	
	/**
	 * @param userError the userError to set
	 */
	public void setUserError(UserErrorData userError) {
		this.userError = userError;
	}


	@Override
	public String toString() {
		// A null list or error prints as the text null.
		return "ActionAclRulesFailedInfo [failedAclRuleParameters=" + failedAclRuleParameters + ", userError="
				+ userError + "]";
	}

}
