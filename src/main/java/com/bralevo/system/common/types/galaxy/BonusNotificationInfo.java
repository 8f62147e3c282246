/*
 * Adds bonus notification fields to ActionDataInfo, exposed both as public fields and through
 * accessors. GalaxyActionDataWrapper holds one instance, and BonusNoConfirmationNotificationInfo
 * extends this class. Every field starts null.
 */
package com.bralevo.system.common.types.galaxy;

public class BonusNotificationInfo extends ActionDataInfo {

	public static final long serialVersionUID = 1L;

	public Boolean canBeNonModal;
	public String message;
	public String dialogId;
	public Integer showGamesList;
	public String templateId;
	public String bonusInstanceCode;
		
	public BonusNotificationInfo() {
		super(0);
	}
	
	public String getBonusInstanceCode() {
		return bonusInstanceCode;
	}

	public Boolean getCanBeNonModal() {
		return canBeNonModal;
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

	public void setBonusInstanceCode(String bonusInstanceCode) {
		this.bonusInstanceCode = bonusInstanceCode;
	}

	public void setCanBeNonModal(Boolean canBeNonModal) {
		this.canBeNonModal = canBeNonModal;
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
		// Lists only the fields declared here and does not call super.toString, so none of
		// ActionDataInfo's state shows up in this text.
		return "BonusNotificationInfo [canBeNonModal=" + canBeNonModal + ", message=" + message + ", dialogId=" + dialogId
				+ ", showGamesList=" + showGamesList + ", templateId=" + templateId + ", bonusInstanceCode=" + bonusInstanceCode + "]";
	}

	/**
	 * Reached from BonusNoConfirmationNotificationInfo through super(0). It passes ActionDataInfo
	 * the same 0 as the no-argument constructor, so both paths start from the same state.
	 */
	public BonusNotificationInfo(int i) {
		super(0);
	}
	
}
