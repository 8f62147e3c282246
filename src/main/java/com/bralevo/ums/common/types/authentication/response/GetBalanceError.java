/*
 * Adds no state to OGPBaseUmsgwError; its constructor only passes 0 upward.
 */
package com.bralevo.ums.common.types.authentication.response;

public class GetBalanceError extends OGPBaseUmsgwError
{
    public GetBalanceError()
    {
        super(0);
    }
}
