/*
 * Plain data bean for a bonus notification: public fields with matching getters and setters and no
 * validation, so any field may be null. toString prints message first and bonusInstanceCode last,
 * which is not the order the fields are declared in.
 */
package com.bralevo.core.client.ums.info;

public class BonusNotificationInfo {

	public String bonusInstanceCode;
	public String dialogId;
	public String message;
	/**
	 * Boxed Integer, so an absent value stays null instead of defaulting to 0.
	 */
	public Integer showGamesList;
	public String templateId;

	public String getBonusInstanceCode() {
		return bonusInstanceCode;
	}
	
	public String getDialogId() {
		return dialogId;
	}
	
	public String getMessage() {
		return message;
	}
	
	public Integer getShowGamesList() {
		return showGamesList;
	}
	
	public String getTemplateId() {
		return templateId;
	}
	
	/**
	 * The parameter name differs, but the value is stored in bonusInstanceCode.
	 */
	public void setBonusInstanceCode(String optInID) {
		this.bonusInstanceCode = optInID;
	}
	
	public void setDialogId(String dialogId) {
		this.dialogId = dialogId;
	}
	
	public void setMessage(String message) {
		this.message = message;
	}
	
	public void setShowGamesList(Integer showGamesList) {
		this.showGamesList = showGamesList;
	}
	
	public void setTemplateId(String templateId) {
		this.templateId = templateId;
	}
	
	@Override
	public String toString() {
		return "BonusNotificationInfo [message=" + message + ", dialogId=" + dialogId + ", showGamesList="
				+ showGamesList + ", templateId=" + templateId + ", bonusInstanceCode=" + bonusInstanceCode + "]";
	}
}
