package com.bralevo.system.common.types.galaxy;

import java.util.List;

/**
 * Data for the simple dialog message
 */
public class ActionShowSimpleDialogInfo extends ActionDataInfo {

	public static final long serialVersionUID = 1L;

	/**
	 * There is no all-args constructor. Each field is set through its setter or by writing it
	 * directly.
	 */
	public String message;
	public String templateId;
	public String actionId;
	/**
	 * The list is stored by reference, so changes the caller makes after setting it are visible
	 * here.
	 */
	public List<String> dialogActionsTypes;

	public ActionShowSimpleDialogInfo() {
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
	 * @return Action id which input user selection must be returned to
	 */
	public String getActionId() {
		return actionId;
	}

	/**
	 * @return The list of possible user interactions with this dialog
	 */
	public List<String> getDialogActionsTypes() {
		return dialogActionsTypes;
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
	 * @param actionId
	 *             Action id which input user selection must be returned to 
	 */
	public void setActionId(String actionId) {
		this.actionId = actionId;
	}

	/**
	 * @param dialogActionsTypes
	 *             The list of possible user interactions with this dialog 
	 */
	public void setDialogActionsTypes(List<String> dialogActionsTypes) {
		this.dialogActionsTypes = dialogActionsTypes;
	}

	@Override
	public String toString() {
		// Every field is printed, including the full message text.
		return "ActionShowSimpleDialogInfo [message=" + message + ", templateId=" + templateId + ", actionId=" + actionId + ", dialogActionsTypes=" + dialogActionsTypes + "]";
	}
}
