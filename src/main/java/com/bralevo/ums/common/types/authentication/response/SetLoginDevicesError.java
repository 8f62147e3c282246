/*
 * Error type adding only a serial version id; its constructor passes 0 to the base error.
 */
package com.bralevo.ums.common.types.authentication.response;

public class SetLoginDevicesError extends OGPBaseUmsgwError {

	public static final long serialVersionUID = 3503109533211947007L;

	public SetLoginDevicesError() {
		super(0);
	}

}
