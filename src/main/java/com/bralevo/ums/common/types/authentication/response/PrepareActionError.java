/*
 * Error for the prepare action operation; its constructor gives the base error code 0.
 */
package com.bralevo.ums.common.types.authentication.response;

/**
 * Error of prepare action operation
 * 
 */
public class PrepareActionError extends OGPBaseUmsgwError {

    public static final long serialVersionUID = 1L;

    public PrepareActionError() {
        super();
    }

}
