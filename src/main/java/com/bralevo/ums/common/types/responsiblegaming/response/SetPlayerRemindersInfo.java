/*
 * Info type with no fields of its own beyond AbstractGalaxyInfo.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;

public class SetPlayerRemindersInfo extends AbstractGalaxyInfo implements IInfo {
    public static final long serialVersionUID = 1L;

    public SetPlayerRemindersInfo() {
        super(0);
    }

    @Override
    public String toString(){
        // Builds SetPlayerRemindersInfo[...] with no space before the bracket, unlike the sibling
        // types, so log searches must match that form.
        StringBuilder builder = new StringBuilder();
        builder.append("SetPlayerRemindersInfo");
        builder.append("[").append(super.toString()).append("]");

        return builder.toString();
    }
}
