package com.bralevo.ums.common.types.payments.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;

/**
 * Represents a response for successfully setting cardholder data.
 * This class extends AbstractGalaxyInfo and implements IInfo.
 */
public class SetCardHolderDataInfo extends AbstractGalaxyInfo implements IInfo {

    /**
     * Returns a string representation of the object.
     *
     * @return A string containing the object's field values.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Only the inherited state is printed, because this class declares no fields of its own.
        builder.append("SetCardHolderDataInfo [").append(super.toString());
        builder.append("]");
        return builder.toString();
    }
}
