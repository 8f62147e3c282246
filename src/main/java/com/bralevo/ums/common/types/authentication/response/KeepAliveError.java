/*
 * Error response with no fields of its own; its constructor passes 0 to OGPBaseUmsgwError.
 */
package com.bralevo.ums.common.types.authentication.response;

public class KeepAliveError extends OGPBaseUmsgwError{
  
  public static final long serialVersionUID = -9077070471616724988L;

  public KeepAliveError() {
    super(0);
  }

}
