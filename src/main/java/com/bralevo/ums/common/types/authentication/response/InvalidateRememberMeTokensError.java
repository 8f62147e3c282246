/*
 * Error response with no fields of its own; its constructor only passes 0 to OGPBaseUmsgwError.
 */
package com.bralevo.ums.common.types.authentication.response;

public class InvalidateRememberMeTokensError extends OGPBaseUmsgwError{
  
  public static final long serialVersionUID = 7061969441792340542L;

  public InvalidateRememberMeTokensError() {
    super(0);
  }

}
