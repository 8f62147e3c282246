/*
 * Error for fetching comp points conversion details. Both constructors reach OGPBaseUmsgwError
 * with 0 as the final argument, and the second also passes code and message.
 */
package com.bralevo.ums.common.types.comppoints.response;

import com.bralevo.ums.common.types.authentication.response.OGPBaseUmsgwError;

/**
 * GetCompPointsConversionDetails error
 *
 */
public class GetCompPointsConversionDetailsError  extends OGPBaseUmsgwError {
  /** serialVersionUID  */
  public static final long serialVersionUID = 1L;
  
  /**
   * constructor
   */
  public GetCompPointsConversionDetailsError() {
    super(0);
  }

  /**
   * constructor
   */
  public GetCompPointsConversionDetailsError(int code, String message) {
    super(code, message, 0);
  }
  
}
