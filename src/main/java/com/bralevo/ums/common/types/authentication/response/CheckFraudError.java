/*
 * Subclass of OGPBaseUmsgwError that only fixes a serialVersionUID and passes 0 upward.
 */
package com.bralevo.ums.common.types.authentication.response;

public class CheckFraudError extends OGPBaseUmsgwError
{
    public static final long   serialVersionUID = 1L;  

    public CheckFraudError()
    {
        super(0);
    }
}
