/*
 * Holds a list of FidoAuthenticatorData on top of AbstractGalaxyInfo. The no-argument constructor
 * leaves the list null, so it is filled through the setter or the public field and read back
 * unchanged. toString prints the list and then the parent's text.
 */
package com.bralevo.ums.common.types.authentication.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;
import com.bralevo.ums.common.types.authentication.FidoAuthenticatorData;

import java.util.List;

public class GetFidoAuthenticatorsInfo extends AbstractGalaxyInfo implements IInfo
{
    /**
     * serialVersionUID
     */
    public static final long                  serialVersionUID = 1L;

    /**
     * Public, so it is reachable both directly and through the accessors; it is null until
     * something assigns it.
     */
    public List<FidoAuthenticatorData>        fidoAuthenticators;

    public GetFidoAuthenticatorsInfo()
    {
        super(0);
    }

    /**
     * Gets the fidoAuthenticators value for this <code>GetFidoAuthenticatorsInfo</code>.
     * 
     * @return the fidoAuthenticators
     */
    public List<FidoAuthenticatorData> getFidoAuthenticators()
    {
        return fidoAuthenticators;
    }

    /**
     * Sets the fidoAuthenticators value for this <code>GetFidoAuthenticatorsInfo</code>.
     * 
     * @param fidoAuthenticators
     *            the fidoAuthenticators to set
     */
    public void setFidoAuthenticators(final List<FidoAuthenticatorData> fidoAuthenticators)
    {
        // The final parameter only stops reassignment inside this method; the list itself is
        // shared, not copied, and may be null.
        this.fidoAuthenticators = fidoAuthenticators;
    }

    
    @Override
    public String toString()
    {
        // The elements print through their own toString, so that method decides what each
        // authenticator shows in logs. A null list prints as fidoAuthenticators=null.
        StringBuilder builder = new StringBuilder()
            .append("GetFidoAuthenticatorsInfo")
            .append(" [fidoAuthenticators=").append(fidoAuthenticators)
            .append(", [").append(String.valueOf(super.toString())).append("]")
            .append("]");

        return builder.toString();
    }
}
