/*
 * Error response with no fields of its own; its constructor only passes 0 to OGPBaseUmsgwError.
 */
package com.bralevo.ums.common.types.authentication.response;

public class GetPlayerSessionInfoError extends OGPBaseUmsgwError{
  public static final long serialVersionUID = 8457941797734769300L;

  public GetPlayerSessionInfoError() {
    super(0);
  }
}
