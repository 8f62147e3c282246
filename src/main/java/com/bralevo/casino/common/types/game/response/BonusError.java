/*
 * Error type for bonus replies; the no-argument form uses module id 0, and the other passes its
 * module id on.
 */
package com.bralevo.casino.common.types.game.response;

public class BonusError extends AbstractCasinoGameError {

	private static final long serialVersionUID = 8020043220164414220L;

	public BonusError() {
		super(0, 0);
	}

	public BonusError(int moduleId) {
		super(moduleId, 0);
	}

}
