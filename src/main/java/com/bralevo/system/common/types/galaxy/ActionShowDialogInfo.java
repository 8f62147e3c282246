package com.bralevo.system.common.types.galaxy;

import com.bralevo.system.common.types.api.security.authentication.requests.StringKeyValuePair;

import java.util.List;

/**
 * ACTION_SHOW_DIALOG message definition, used to show/hide a message dialog.
 */
public class ActionShowDialogInfo extends ActionDataInfo {
	
	public static final long serialVersionUID = 1L;
	/**
	 * canBeNonModal is a boxed Boolean, so readers must handle null as well as true and false.
	 */
	public Boolean		canBeNonModal;
	public String		message;
	/**
	 * lifetime is a boxed Integer, and null means it was not set. Unboxing a null throws a
	 * NullPointerException.
	 */
	public Integer		lifetime;
	public String		dialogId;
	public String		dialogType;
	public List<StringKeyValuePair>		parameters;
	
	public ActionShowDialogInfo() {
		super();
	}

	/**
	 * Only lifetime and message are set here. The other fields stay null.
	 */
	public ActionShowDialogInfo(Integer lifetime, String message) {
		super();
		this.lifetime = lifetime;
		this.message = message;
	}

	/**
	 * @param i ignored
	 */
	public ActionShowDialogInfo(int i) {
		super();
	}

	/**
	 * @return the canBeNonModal
	 */
	public Boolean getCanBeNonModal() {
		return canBeNonModal;
	}

	/**
	 * @return Message to be displayed in the dialog
	 */
	public String getMessage() {
		return message;
	}

	/**
	 * @return The timeout for the dialog to disappear
	 */
	public Integer getLifetime() {
		return lifetime;
	}

	/**
	 * @return the dialogId
	 */
	public String getDialogId() {
		return dialogId;
	}


	/**
	 * @return the dialogType
	 */
	public String getDialogType() {
		return dialogType;
	}

	/**
	 * @return the parameters
	 */
	public List<StringKeyValuePair> getParameters() {
		return parameters;
	}

	/**
	 * @param canBeNonModal
	 *            the canBeNonModal to set
	 */
	public void setCanBeNonModal(Boolean canBeNonModal) {
		this.canBeNonModal = canBeNonModal;
	}

	/**
	 * @param message
	 *            Message to be displayed in the dialog
	 */
	public void setMessage(String message) {
		this.message = message;
	}

	/**
	 * @param lifetime
	 *            The timeout for the dialog to disappear
	 */
	public void setLifetime(Integer lifetime) {
		this.lifetime = lifetime;
	}
	
	/**
	 * @param dialogId the dialogId to set
	 */
	public void setDialogId(String dialogId) {
		this.dialogId = dialogId;
	}

	/**
	 * @param dialogType the dialogType to set
	 */
	public void setDialogType(String dialogType) {
		this.dialogType = dialogType;
	}

	/**
	 * @param parameters the parameters to set
	 */
	public void setParameters(List<StringKeyValuePair> parameters) {
		this.parameters = parameters;
	}

	@Override
	public String toString() {
		// Every field is printed, and the parameter list goes through each pair's toString.
		return "ActionShowDialogInfo [canBeNonModal=" + canBeNonModal + ", message=" + message + ", lifetime=" + lifetime + ", dialogId=" + dialogId + ", dialogType=" + dialogType + ", parameters=" + parameters + "]";
	}


}
