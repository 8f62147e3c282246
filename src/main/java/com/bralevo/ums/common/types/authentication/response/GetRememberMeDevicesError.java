/*
 * Error response with no fields of its own; its constructor only passes 0 to OGPBaseUmsgwError.
 */
package com.bralevo.ums.common.types.authentication.response;

public class GetRememberMeDevicesError extends OGPBaseUmsgwError {
  
  public static final long serialVersionUID = -4062659612734810671L;

  public GetRememberMeDevicesError() {
    super(0);
  }

}
