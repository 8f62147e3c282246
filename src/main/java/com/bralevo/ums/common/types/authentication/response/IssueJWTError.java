/*
 * Error response without fields; its constructor passes 0 to OGPBaseUmsgwError.
 */
package com.bralevo.ums.common.types.authentication.response;

public class IssueJWTError extends OGPBaseUmsgwError {

    public static final long serialVersionUID = 1L;

    public IssueJWTError() {
        super(0);
    }

}
