/*
 * Action data for a login-time notification, holding a lifetime, message text, event type and
 * template id, all nullable. Both constructors pass 0 to the ActionDataInfo constructor, so the
 * inherited state is the same either way. The setters let callers fill in or change any value
 * after construction.
 */
package com.bralevo.system.common.types.galaxy;

public class ShowLoginMessageNotificationInfo extends ActionDataInfo {
	
	public Integer lifetime;
	public String message;
	public String eventType;
	public String templateId;

	public ShowLoginMessageNotificationInfo() {
		super(0);
	}

	/**
	 * Stores the four arguments as given with no checks, so a null argument leaves the matching
	 * field null.
	 */
	public ShowLoginMessageNotificationInfo(final Integer lifetime, final String message, final String eventType, final String templateId) {
		super(0);
		this.lifetime = lifetime;
		this.message = message;
		this.eventType = eventType;
		this.templateId = templateId;
	}

	public String getEventType() {
		return eventType;
	}

	public Integer getLifetime() {
		return lifetime;
	}

	public String getMessage() {
		return message;
	}

	public String getTemplateId() {
		return templateId;
	}

	public void setEventType(final String eventType) {
		this.eventType = eventType;
	}

	public void setLifetime(final Integer lifetime) {
		this.lifetime = lifetime;
	}

	public void setMessage(final String message) {
		this.message = message;
	}

	public void setTemplateId(final String templateId) {
		this.templateId = templateId;
	}

	@Override
	public String toString() {
		return "ShowLoginMessageNotificationInfo ["
				+ "message=" + message 
				+ ", lifetime=" + lifetime
				+ ", eventType=" + eventType 
				+ ", templateId=" + templateId
				+ "]";
	}

}
