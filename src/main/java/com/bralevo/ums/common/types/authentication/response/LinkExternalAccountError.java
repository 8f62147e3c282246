/*
 * Error response with no fields of its own; its constructor passes 0 to OGPBaseUmsgwError.
 */
package com.bralevo.ums.common.types.authentication.response;

public class LinkExternalAccountError extends OGPBaseUmsgwError {

  public static final long serialVersionUID = 1L;
  
  public  LinkExternalAccountError() {
    super(0);
  }
}
