/*
 * An AbstractGalaxyInfo subtype with no fields of its own. Its toString wraps the base text as
 * ValidatePasswordInfo [<base text>].
 */
package com.bralevo.ums.common.types.registration.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;

public class ValidatePasswordInfo extends AbstractGalaxyInfo implements IInfo {

	public static final long serialVersionUID = 1L;

	public ValidatePasswordInfo() {
		super(0);
	}

	@Override
	public String toString() {
		return "ValidatePasswordInfo [" + super.toString() + "]";
	}

}
