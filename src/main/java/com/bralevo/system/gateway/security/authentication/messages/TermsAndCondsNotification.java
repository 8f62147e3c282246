/*
 * A notification message holding a TermAndCondsInfo under the SystemTermsAndCondsNotification id.
 * Both constructors pass 0 to ResponseMessage, so the info lives only in this class's field. It
 * can be set at construction or later through the setter.
 */
package com.bralevo.system.gateway.security.authentication.messages;

import com.bralevo.core.common.types.api.TypesUtils;
import com.bralevo.core.messages.api.ResponseMessage;
import com.bralevo.system.common.types.api.security.authentication.TermAndCondsInfo;
import com.bralevo.system.common.types.messages.MessagesEnum;

/**
 * The response message for sending to client new player's terms and conditions 
 */
public class TermsAndCondsNotification extends ResponseMessage {

	public static final long serialVersionUID = 6809029779380050285L;

	public static final Integer ID = MessagesEnum.SystemTermsAndCondsNotification.getId();
	
	public TermAndCondsInfo termsAndCondsInfo = null;

	public TermsAndCondsNotification() {
		super(ID, 0);
	}

	public TermsAndCondsNotification(TermAndCondsInfo termsAndCondsInfo) {
		// Unlike ServerTimeResponse, the info is not handed to the superclass.
		super(ID, 0);
		this.termsAndCondsInfo = termsAndCondsInfo;
	}
		
	/**
	 * @return the termsAndCondsInfo
	 */
	public TermAndCondsInfo getTermsAndCondsInfo() {
		return termsAndCondsInfo;
	}

	/**
	 * @param termsAndCondsInfo the termsAndCondsInfo to set
	 */
	public void setTermsAndCondsInfo(TermAndCondsInfo termsAndCondsInfo) {
		this.termsAndCondsInfo = termsAndCondsInfo;
	}	

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append(TypesUtils.getClassName(getClass())).append("[");
		builder.append("termsAndCondsInfo=").append(termsAndCondsInfo).append(", ");
		builder.append(super.toString());
		return builder.append("]").toString();
	}
}
