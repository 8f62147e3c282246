/*
 * A BaseError subclass that holds only an error code, which defaults to 0 when none is given.
 */
package com.bralevo.casino.common.types.game.response;

import com.bralevo.system.common.types.api.error.BaseError;

public class DialogCloseError extends BaseError {

	public DialogCloseError() {
		super(0);
	}

	public DialogCloseError(int errorCode) {
		super(errorCode);
	}
}
