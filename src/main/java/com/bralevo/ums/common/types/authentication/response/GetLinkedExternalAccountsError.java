/*
 * Subclass of OGPBaseUmsgwError that only fixes a serialVersionUID and passes 0 to its parent
 * constructor.
 */
package com.bralevo.ums.common.types.authentication.response;

/**
 * <code>GetLinkedExternalAccountsError</code>
 * 
 * GetLinkedExternalAccounts error
 * 
 */
public class GetLinkedExternalAccountsError extends OGPBaseUmsgwError
{
    /**
     * serialVersionUID
     */
    public static final long serialVersionUID = 1L;

    public GetLinkedExternalAccountsError()
    {
        super(0);
    }
}
