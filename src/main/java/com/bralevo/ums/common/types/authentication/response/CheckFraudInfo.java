/*
 * Info type with no data fields, built on AbstractGalaxyInfo with 0. Its only behaviour is a
 * labelled toString around the parent's text.
 */
package com.bralevo.ums.common.types.authentication.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;

public class CheckFraudInfo extends AbstractGalaxyInfo implements IInfo
{
    public static final long   serialVersionUID = 1L;

    public CheckFraudInfo()
    {
        super(0);
    }

    @Override
    public String toString()
    {
        // Gives CheckFraudInfo [<parent text>], so the class name frames whatever
        // AbstractGalaxyInfo reports.
        StringBuilder builder = new StringBuilder()
            .append("CheckFraudInfo")
            .append(" [").append(super.toString())
            .append("]");

        return builder.toString();
    }

}
