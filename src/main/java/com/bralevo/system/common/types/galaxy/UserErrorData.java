/*
 * Describes an error shown to a user: the field it concerns, a template id, message text, a list
 * of StringKeyValuePair tags, a delegateDisplay flag and a display type. There is no explicit
 * constructor, so every field starts null and is filled through the setters or the public fields.
 */
package com.bralevo.system.common.types.galaxy;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.security.authentication.requests.StringKeyValuePair;

import java.util.List;

public class UserErrorData implements IInfo {

	public static final long serialVersionUID = 1L;

	public Boolean delegateDisplay;

	public Integer displayType;

	public String field;

	public String message;

	/**
	 * setTags and getTags store and return the same list reference, so a change made through
	 * either reference is visible through the other.
	 */
	public List<StringKeyValuePair> tags;

	public String templateId;

	public Boolean getDelegateDisplay() {
		return delegateDisplay;
	}

	public Integer getDisplayType() {
		return displayType;
	}

	public String getField() {
		return field;
	}

	public String getMessage() {
		return message;
	}

	public List<StringKeyValuePair> getTags() {
		return tags;
	}

	public String getTemplateId() {
		return templateId;
	}

	public void setDelegateDisplay(final Boolean delegateDisplay) {
		this.delegateDisplay = delegateDisplay;
	}

	public void setDisplayType(final Integer displayType) {
		this.displayType = displayType;
	}

	public void setField(final String field) {
		this.field = field;
	}

	public void setMessage(final String message) {
		this.message = message;
	}

	public void setTags(final List<StringKeyValuePair> tags) {
		this.tags = tags;
	}

	public void setTemplateId(final String templateId) {
		this.templateId = templateId;
	}

	/**
	 * Prints the tags with the list's own toString, so an unset list appears as null.
	 */
	@Override
	public String toString() {
		return "UserErrorData ["
				+ "field=" + field 
				+ ", templateId=" + templateId
				+ ", message=" + message 
				+ ", tags=" + tags
				+ ", delegateDisplay=" + delegateDisplay 
				+ ", displayType=" + displayType + "]";
	}
	
}
