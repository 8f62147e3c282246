/*
 * Player-data validation error with no fields beyond OGPBaseUmsgwError; its constructor passes 0
 * to the base.
 */
package com.bralevo.ums.common.types.authentication.response;

public class ValidatePlayerDataError extends OGPBaseUmsgwError {
    
    public static final long serialVersionUID = 1L;

    public ValidatePlayerDataError() {
        super(0);
    }

}
