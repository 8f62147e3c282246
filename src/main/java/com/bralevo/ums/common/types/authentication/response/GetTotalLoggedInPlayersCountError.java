/*
 * Error response with no fields of its own; its constructor only passes 0 to OGPBaseUmsgwError.
 */
package com.bralevo.ums.common.types.authentication.response;

public class GetTotalLoggedInPlayersCountError extends OGPBaseUmsgwError{
  public static final long serialVersionUID = 1L;

  public GetTotalLoggedInPlayersCountError() {
    super(0);
  }
}
