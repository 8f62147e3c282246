/*
 * Error type for comp points conversion whose constructors only delegate to OGPBaseUmsgwError,
 * with 0 as the last argument.
 */
package com.bralevo.ums.common.types.comppoints.response;

import com.bralevo.ums.common.types.authentication.response.OGPBaseUmsgwError;

/**
 * Convert comp points error
 *
 */
public class ConvertCompPointsError  extends OGPBaseUmsgwError {
  /** serialVersionUID  */
  public static final long serialVersionUID = 1L;
  
  /**
   * constructor
   */
  public ConvertCompPointsError() {
    super(0);
  }

  /**
   * constructor
   */
  public ConvertCompPointsError(int code, String message) {
    // Forwards code and message unchanged, adding the same 0 that the no-argument constructor
    // passes.
    super(code, message, 0);
  }
  
}
