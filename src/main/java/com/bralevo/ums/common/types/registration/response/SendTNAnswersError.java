/*
 * An OGPBaseUmsgwError subtype that adds no fields; toString wraps the base text as
 * SendTNAnswersError [<base text>].
 */
package com.bralevo.ums.common.types.registration.response;

import com.bralevo.ums.common.types.authentication.response.OGPBaseUmsgwError;

public class SendTNAnswersError extends OGPBaseUmsgwError {

	public static final long serialVersionUID = 1L;

	public SendTNAnswersError() {
		super(0);
	}

	@Override
	public String toString() {
		return "SendTNAnswersError [" + super.toString() + "]";
	}
}
