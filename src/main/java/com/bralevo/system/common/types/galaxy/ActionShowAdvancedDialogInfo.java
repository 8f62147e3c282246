package com.bralevo.system.common.types.galaxy;

import java.util.List;

/**
 * Data for the advanced dialog message
 */
public class ActionShowAdvancedDialogInfo extends ActionDataInfo{
	
	public static final long serialVersionUID = 1L;

	/**
	 * All fields are public and nullable. There is no all-args constructor, so each one is set
	 * individually or directly.
	 */
	public String message;
	public String templateId;
	public String imageUrl;
	/**
	 * The button list is kept by reference, so changes the caller makes after setting it are seen
	 * here.
	 */
	public List<DialogButtonData> buttons;
	public String dialogType;
	/**
	 * This is a boxed Integer, so null means no value was set, which is different from zero.
	 */
	public Integer timeToDisplay;
	/**
	 * customId, targetSubscription and templateManifest have no javadoc of their own. They are
	 * plain strings passed through as given.
	 */
	public String customId;
	public String targetSubscription;
	public String templateManifest;
	
	public ActionShowAdvancedDialogInfo() {
		super();
	}

	/**
	 * @return Dialog message
	 */
	public String getMessage() {
		return message;
	}

	
	/**
	 * @return The dialog template
	 */
	public String getTemplateId() {
		return templateId;
	}


	/**
	 * @return URL to image content to be displayed in the dialog
	 */
	public String getImageUrl() {
		return imageUrl;
	}

	/**
	 * @return Buttons to be displayed in dialog
	 */
	public List<DialogButtonData> getButtons() {
		return buttons;
	}

	/**
	 * @return The dialog type
	 */
	public String getDialogType() {
		return dialogType;
	}

	/**
	 * @return The time to display the dialog
	 */
	public Integer getTimeToDisplay() {
		return timeToDisplay;
	}

	/**
	 * @param message
	 *            Dialog message
	 */
	public void setMessage(String message) {
		this.message = message;
	}

	/**
	 * @param templateId
	 *            The dialog template
	 */
	public void setTemplateId(String templateId) {
		this.templateId = templateId;
	}

	/**
	 * @param imageUrl
	 *            URL to image content to be displayed in the dialog
	 */
	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	/**
	 * @param buttons
	 *            Buttons to be displayed in dialog
	 */
	public void setButtons(List<DialogButtonData> buttons) {
		this.buttons = buttons;
	}

	/**
	 * @param dialogType The dialog type
	 */
	public void setDialogType(String dialogType){
		this.dialogType = dialogType;
	}
	
	/**
	 * @param timeToDisplay The timeToDisplay
	 */
	public void setTimeToDisplay(Integer timeToDisplay){
		this.timeToDisplay = timeToDisplay;
	}
	
	/**
	 * @return the customId
	 */
	public String getCustomId() {
		return customId;
	}

	/**
	 * @param customId the customId to set
	 */
	public void setCustomId(String customId) {
		this.customId = customId;
	}

	/**
	 * @return the targetSubscription
	 */
	public String getTargetSubscription() {
		return targetSubscription;
	}

	/**
	 * @param targetSubscription the targetSubscription to set
	 */
	public void setTargetSubscription(String targetSubscription) {
		this.targetSubscription = targetSubscription;
	}

	/**
	 * @return the templateManifest
	 */
	public String getTemplateManifest() {
		return templateManifest;
	}

	/**
	 * @param templateManifest the templateManifest to set
	 */
	public void setTemplateManifest(String templateManifest) {
		this.templateManifest = templateManifest;
	}

	@Override
	public String toString() {
		// Every field is printed, including the button list through its elements' toString.
		return "ActionShowAdvancedDialogInfo [message=" + message + ", templateId=" + templateId + ", imageUrl=" + imageUrl + ", buttons=" + buttons + ", dialogType=" + dialogType + ", timeToDisplay=" + timeToDisplay + ", customId=" + customId + ", targetSubscription=" + targetSubscription + ", templateManifest=" + templateManifest + "]";
	}

	
	
}
