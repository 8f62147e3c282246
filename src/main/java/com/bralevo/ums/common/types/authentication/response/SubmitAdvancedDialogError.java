/*
 * Error type adding only a serial version id; its constructor passes 0 to the base error.
 */
package com.bralevo.ums.common.types.authentication.response;

public class SubmitAdvancedDialogError extends OGPBaseUmsgwError {

	public static final long serialVersionUID = 1L;

	public SubmitAdvancedDialogError() {
		super(0);
	}

}
