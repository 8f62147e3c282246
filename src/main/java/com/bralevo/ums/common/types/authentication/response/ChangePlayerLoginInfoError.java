/*
 * Subclass of OGPBaseUmsgwError that only fixes a serialVersionUID and passes 0 to its parent.
 */
package com.bralevo.ums.common.types.authentication.response;

public class ChangePlayerLoginInfoError extends OGPBaseUmsgwError
{

    public static final long serialVersionUID = 1L;

    public ChangePlayerLoginInfoError()
    {
        super(0);
    }

}
