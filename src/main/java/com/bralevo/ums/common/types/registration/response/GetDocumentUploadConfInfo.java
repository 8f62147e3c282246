/*
 * Describes how document upload is set up: a service value, whether the document type may be left
 * out, and which document types are accepted. All three are public and stay null until set.
 */
package com.bralevo.ums.common.types.registration.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;

import java.util.List;

public class GetDocumentUploadConfInfo extends AbstractGalaxyInfo implements IInfo {

	public static final long serialVersionUID = 1L;
	public String service;
	/**
	 * A wrapper Boolean, so it has three states: true, false, or null when never set.
	 */
	public Boolean isDocumentTypeOptional;
	public List<String> supportedDocumentTypes;

	public GetDocumentUploadConfInfo() {
		super(0);
	}

	/**
	 * Unboxing a null result into a boolean throws NullPointerException, so check for null first.
	 */
	public Boolean getIsDocumentTypeOptional() {
		return isDocumentTypeOptional;
	}

	public String getService() {
		return service;
	}

	/**
	 * Returns the stored list directly; an unset value comes back as null rather than an empty
	 * list.
	 */
	public List<String> getSupportedDocumentTypes() {
		return supportedDocumentTypes;
	}

	public void setIsDocumentTypeOptional(Boolean isDocumentTypeOptional) {
		this.isDocumentTypeOptional = isDocumentTypeOptional;
	}

	public void setService(String service) {
		this.service = service;
	}

	public void setSupportedDocumentTypes(List<String> supportedDocumentTypes) {
		this.supportedDocumentTypes = supportedDocumentTypes;
	}

	@Override
	public String toString() {
		return "GetDocumentUploadConfInfo [service=" + service + ", isDocumentTypeOptional=" + isDocumentTypeOptional
				+ ", supportedDocumentTypes=" + supportedDocumentTypes + ", [" + super.toString() + "]" + "]";
	}
	
}
