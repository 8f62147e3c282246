/*
 * Holds a list of LoginDeviceData on top of AbstractGalaxyInfo. The list starts null, is set
 * through the setter or the public field, and is returned as the same reference.
 */
package com.bralevo.ums.common.types.authentication.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;
import com.bralevo.ums.common.types.authentication.LoginDeviceData;

import java.util.List;

public class GetLoginDevicesInfo extends AbstractGalaxyInfo implements IInfo
{
    /**
     * If this type goes through Java serialization, sender and receiver must hold this same value
     * to read each other's bytes.
     */
    public static final long   serialVersionUID = 7990390663724638638L;

    /**
     * Public and unchecked; null until assigned.
     */
    public List<LoginDeviceData> loginDevices;

    public GetLoginDevicesInfo()
    {
        super(0);
    }

    /**
     * Gets the loginDevices value for this GetLoginDevicesInfo.
     * 
     * @return loginDevices
     */
    public List<LoginDeviceData> getLoginDevices()
    {
        return loginDevices;
    }

    /**
     * Sets the loginDevices value for this GetLoginDevicesInfo.
     * 
     * @param loginDevices
     */
    public void setLoginDevices(List<LoginDeviceData> loginDevices)
    {
        // Stores the caller's list as is, so edits to that list after the call show here too.
        this.loginDevices = loginDevices;
    }

    @Override
    public String toString()
    {
        // Devices print through their own toString; a null list shows as loginDevices=null,
        // followed by the parent's text in brackets.
        StringBuilder builder = new StringBuilder()
            .append("GetLoginDevicesInfo")
            .append(" [loginDevices=").append(loginDevices)
            .append(", [").append(String.valueOf(super.toString())).append("]")
            .append("]");

        return builder.toString();
    }
}
