/*
 * Info type with no fields of its own, built on AbstractGalaxyInfo with 0. Its only behaviour is a
 * toString that wraps the parent's text.
 */
package com.bralevo.ums.common.types.authentication.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;

public class ChangeAuthenticationPhonePinInfo extends AbstractGalaxyInfo implements IInfo
{
    public ChangeAuthenticationPhonePinInfo()
    {
        super(0);
    }

    @Override
    public String toString()
    {
        // Gives ChangeAuthenticationPhonePinInfo [<parent text>], so the class name frames
        // whatever AbstractGalaxyInfo reports.
        StringBuilder builder = new StringBuilder()
            .append("ChangeAuthenticationPhonePinInfo")
            .append(" [").append(super.toString())
            .append("]");

        return builder.toString();
    }
}
