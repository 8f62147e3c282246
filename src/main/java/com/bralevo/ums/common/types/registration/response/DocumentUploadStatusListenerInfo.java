/*
 * Info type for the document upload status listener that adds no fields of its own.
 */
package com.bralevo.ums.common.types.registration.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;

public class DocumentUploadStatusListenerInfo extends AbstractGalaxyInfo implements IInfo {

	public static final long serialVersionUID = 1L;

	public DocumentUploadStatusListenerInfo() {
		super(0);
	}

	@Override
	public String toString() {
		// With a parent text of X, this yields "DocumentUploadStatusListenerInfo [, [X]]", leading
		// comma included.
		return "DocumentUploadStatusListenerInfo [" + ", [" + super.toString() + "]" + "]";
	}
	
}
