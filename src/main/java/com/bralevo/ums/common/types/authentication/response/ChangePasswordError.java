/*
 * Adds no state to OGPBaseUmsgwError; its constructor only passes 0 upward.
 */
package com.bralevo.ums.common.types.authentication.response;

public class ChangePasswordError extends OGPBaseUmsgwError
{
    public ChangePasswordError()
    {
        super(0);
    }
}
