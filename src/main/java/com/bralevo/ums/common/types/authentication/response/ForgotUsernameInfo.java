/*
 * Info type with no fields of its own, built on AbstractGalaxyInfo with 0. It only overrides
 * toString.
 */
package com.bralevo.ums.common.types.authentication.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;

public class ForgotUsernameInfo extends AbstractGalaxyInfo implements IInfo
{
    public ForgotUsernameInfo()
    {
        super(0);
    }

    @Override
    public String toString()
    {
        // Gives ForgotUsernameInfo [<parent text>] around whatever AbstractGalaxyInfo reports.
        StringBuilder builder = new StringBuilder()
            .append("ForgotUsernameInfo")
            .append(" [").append(super.toString())
            .append("]");

        return builder.toString();
    }
}
