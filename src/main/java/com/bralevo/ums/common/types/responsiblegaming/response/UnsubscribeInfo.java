/*
 * Info type with no fields of its own; it passes 0 to AbstractGalaxyInfo and wraps the base
 * class's toString in an UnsubscribeInfo label.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;

public class UnsubscribeInfo extends AbstractGalaxyInfo implements IInfo {
    public static final long serialVersionUID = 1L;

    public UnsubscribeInfo() {
        super(0);
    }

    @Override
    public String toString() {
        return "UnsubscribeInfo [" + super.toString() + "]";
    }
}
