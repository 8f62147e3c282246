/*
 * Action data describing a message notification to display. It holds message text, a display type,
 * a template id and manifest, a canBeNonModal flag, a minimum display time, a showMessage string
 * and a closeClient value. Every field is a boxed type that starts out null, so code reading these
 * objects must handle absent values. Both constructors pass 0 to ActionDataInfo and leave every
 * field for the setters to fill.
 */
package com.bralevo.system.common.types.galaxy;

public class ShowMessageNotificationInfo extends ActionDataInfo {
	
	public static final long serialVersionUID = 1L;
	
	public Boolean canBeNonModal;
	public Integer closeClient;
	public Integer displayType;
	
	public String message;
	/**
	 * Declared as Long rather than long, so null can mark a minimum display time that was never
	 * set, as distinct from zero.
	 */
	public Long minDisplayMillis;
	public String showMessage;
	public String templateId;
	public String templateManifest;
	
	public ShowMessageNotificationInfo() {
		super(0);
	}

	// The int argument is ignored; leaves all fields unset.
	public ShowMessageNotificationInfo(final int unused) {
		super(0);
	}

	public Boolean getCanBeNonModal() {
		return canBeNonModal;
	}

	public Integer getCloseClient() {
		return closeClient;
	}

	public Integer getDisplayType() {
		return displayType;
	}

	public String getMessage() {
		return message;
	}

	public Long getMinDisplayMillis() {
		return minDisplayMillis;
	}

	public String getShowMessage() {
		return showMessage;
	}

	public String getTemplateId() {
		return templateId;
	}

	public String getTemplateManifest() {
		return templateManifest;
	}

	public void setCanBeNonModal(final Boolean canBeNonModal) {
		this.canBeNonModal = canBeNonModal;
	}

	public void setCloseClient(final Integer closeClient) {
		this.closeClient = closeClient;
	}

	public void setDisplayType(final Integer displayType) {
		this.displayType = displayType;
	}

	public void setMessage(final String message) {
		this.message = message;
	}

	public void setMinDisplayMillis(final Long minDisplayMillis) {
		this.minDisplayMillis = minDisplayMillis;
	}

	public void setShowMessage(final String showMessage) {
		this.showMessage = showMessage;
	}

	public void setTemplateId(final String templateId) {
		this.templateId = templateId;
	}

	public void setTemplateManifest(final String templateManifest) {
		this.templateManifest = templateManifest;
	}

	/**
	 * Lists the fields in an order that differs from their declaration, and prints each unset
	 * field as the text null.
	 */
	@Override
	public String toString() {
		return "ShowMessageNotificationInfo ["
						+ "message=" + message 
						+ ", displayType=" + displayType 
						+ ", templateId=" + templateId 
						+ ", canBeNonModal=" + canBeNonModal
						+ ", minDisplayMillis=" + minDisplayMillis 
						+ ", showMessage=" + showMessage
						+ ", closeClient=" + closeClient 
						+ ", templateManifest=" + templateManifest 
						+ "]";
	}
	
}
