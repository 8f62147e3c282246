/*
 * Error type for the terms and conditions history request; it fixes a serial version and adds
 * nothing else.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.ums.common.types.authentication.response.OGPBaseUmsgwError;

@SuppressWarnings("serial")
public class GetPlayerTermsAndConditionsHistoryError extends OGPBaseUmsgwError {
	public static final long serialVersionUID = 8456177309685244757L;

}
