/*
 * Subclass of OGPBaseUmsgwError that only fixes a serialVersionUID and passes 0 to its parent.
 */
package com.bralevo.ums.common.types.authentication.response;

public class GetLoginDevicesError extends OGPBaseUmsgwError
{
    /**
     * serialVersionUID
     */
    public static final long serialVersionUID = -9087070471616724988L;

    public GetLoginDevicesError()
    {
        super(0);
    }
}
