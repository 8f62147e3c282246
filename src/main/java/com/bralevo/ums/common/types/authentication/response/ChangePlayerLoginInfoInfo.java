/*
 * Info type with no data fields, built on AbstractGalaxyInfo with 0. It pins a serialVersionUID
 * and labels its toString text.
 */
package com.bralevo.ums.common.types.authentication.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;

public class ChangePlayerLoginInfoInfo extends AbstractGalaxyInfo implements IInfo
{
    /**
     * If this type goes through Java serialization, both sides need this same value of 1L to read
     * each other's bytes.
     */
    public static final long   serialVersionUID = 1L;  

    public ChangePlayerLoginInfoInfo()
    {
        super(0);
    }

    @Override
    public String toString()
    {
        // Gives ChangePlayerLoginInfoInfo [<parent text>] with no fields of its own to print.
        StringBuilder builder = new StringBuilder()
        .append("ChangePlayerLoginInfoInfo")
        .append(" [").append(super.toString())
        .append("]");

        return builder.toString();        
    }

}
