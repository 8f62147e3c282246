/*
 * Adds no fields to AbstractGalaxyInfo; it fixes the superclass code argument at 0 and wraps the
 * superclass toString in its own label.
 */
package com.bralevo.system.common.types.api.security.authentication;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;

public class SetSessionParametersInfo extends AbstractGalaxyInfo implements IInfo {

    public SetSessionParametersInfo() {
        super(0);
    }

    @Override
    public String toString() {
        return "SetSessionParametersInfo [" + super.toString() + "]";
    }

}
