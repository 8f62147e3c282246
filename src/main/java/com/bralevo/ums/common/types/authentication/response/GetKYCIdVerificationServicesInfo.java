/*
 * Holds a list of KYCServiceData on top of AbstractGalaxyInfo. The list starts null and is set
 * through the setter or the public field.
 */
package com.bralevo.ums.common.types.authentication.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;

import java.util.List;

public class GetKYCIdVerificationServicesInfo extends AbstractGalaxyInfo implements IInfo
{
    /**
     * Public and unchecked; null until assigned, and an empty list is stored as given.
     */
    public List<KYCServiceData> services;

    public GetKYCIdVerificationServicesInfo()
    {
        super(0);
    }

    /**
     * Gets the services value for this GetKYCIdVerificationServicesInfo.
     * 
     * @return services
     */
    public List<KYCServiceData> getServices()
    {
        return services;
    }

    /**
     * Sets the services value for this GetKYCIdVerificationServicesInfo.
     * 
     * @param services
     */
    public void setServices(List<KYCServiceData> services)
    {
        // Shares the caller's list rather than copying it, so later edits to that list are visible
        // here.
        this.services = services;
    }

    @Override
    public String toString()
    {
        // Prints services through the list's toString and then the parent's text in brackets; a
        // null list shows as services=null.
        StringBuilder builder = new StringBuilder()
            .append("GetKYCIdVerificationServicesInfo")
            .append(" [services=").append(services)
            .append(", [").append(super.toString()).append("]")
            .append("]");

        return builder.toString();
    }
}
