package com.bralevo.ums.common.types.payments.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;

/**
 * Represents the success response (Info) for a request to manage bank accounts.
 * This class has no fields of its own, serving as a confirmation that the operation
 * was successful.
 */
public class ManageBankAccountsInfo extends AbstractGalaxyInfo implements IInfo {

	/**
	 * Keeping this value fixed lets serialized instances stay compatible while the class shape is
	 * unchanged.
	 */
	public static final long serialVersionUID = 1L;

	/**
	 * Returns a string representation of the object.
	 *
	 * @return A string containing the object's field values.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("ManageBankAccountsInfo [");
		// All content comes from the superclass, because this class has no fields of its own.
		builder.append(super.toString());
		builder.append("]");
		return builder.toString();
	}

}
