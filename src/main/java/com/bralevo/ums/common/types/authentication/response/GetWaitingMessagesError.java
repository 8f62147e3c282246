/*
 * Error response without fields; its constructor passes 0 to OGPBaseUmsgwError.
 */
package com.bralevo.ums.common.types.authentication.response;

public class GetWaitingMessagesError extends OGPBaseUmsgwError{
  public GetWaitingMessagesError() {
    super(0);
  }
}
