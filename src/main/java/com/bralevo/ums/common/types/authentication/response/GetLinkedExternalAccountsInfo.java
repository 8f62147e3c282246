/*
 * Holds a list of LinkedExternalAccountData on top of AbstractGalaxyInfo. The only constructor
 * leaves the list null, so it is set later through the setter or the public field. toString prints
 * the list and then the parent's text.
 */
package com.bralevo.ums.common.types.authentication.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;

import java.util.List;

/**
 * GetLinkedExternalAccountsInfo
 *
 */
public class GetLinkedExternalAccountsInfo extends AbstractGalaxyInfo implements IInfo
{
    /**
     * serialVersionUID
     */
    public static final long   serialVersionUID = 1L;
    
    /**
     * Public, so it can be read or replaced without the accessors; null until assigned.
     */
    public List <LinkedExternalAccountData> linkedExternalAccounts;

    public GetLinkedExternalAccountsInfo()
    {
        super(0);
    }
    
    /**
     * Gets the linkedExternalAccounts value for this GetLinkedExternalAccountsInfo.
     * 
     * @return linkedExternalAccounts
     */
    public List<LinkedExternalAccountData> getLinkedExternalAccounts()
    {
        return linkedExternalAccounts;
    }

    /**
     * Sets the linkedExternalAccounts value for this GetLinkedExternalAccountsInfo.
     * 
     * @param linkedExternalAccounts
     */
    public void setLinkedExternalAccounts(List<LinkedExternalAccountData> linkedExternalAccounts)
    {
        // Keeps the given reference with no copy or null check, so the caller and this holder
        // share one list.
        this.linkedExternalAccounts = linkedExternalAccounts;
    }

    @Override
    public String toString()
    {
        // String.valueOf adds nothing over a direct append here, since a null String already
        // appends as "null". Each account prints through its own toString.
        StringBuilder builder = new StringBuilder()
            .append("GetLinkedExternalAccountsInfo")
            .append(" [linkedExternalAccounts=").append(linkedExternalAccounts)
            .append(", [").append(String.valueOf(super.toString())).append("]")
            .append("]");

        return builder.toString();
    }

}
