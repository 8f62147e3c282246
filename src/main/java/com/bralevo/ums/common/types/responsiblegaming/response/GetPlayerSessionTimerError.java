/*
 * Error type for the session timer request; it declares nothing and inherits all behaviour.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.ums.common.types.authentication.response.OGPBaseUmsgwError;

@SuppressWarnings("serial")
public class GetPlayerSessionTimerError extends OGPBaseUmsgwError  {

}
