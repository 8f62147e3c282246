/*
 * Error response with no fields of its own; its constructor only passes 0 to OGPBaseUmsgwError.
 */
package com.bralevo.ums.common.types.authentication.response;

public class GetTermsAndConditionsFileError extends OGPBaseUmsgwError{
  public static final long serialVersionUID = -8824831132718174174L;

  public GetTermsAndConditionsFileError() {
    super(0);
  }
}
