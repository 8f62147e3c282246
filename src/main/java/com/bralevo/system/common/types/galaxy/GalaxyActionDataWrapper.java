/*
 * Bundles every kind of action payload the program passes around into one Serializable object: 24
 * public fields, each typed to one info class and paired with a getter and setter.
 * IOGPBaseUmsgwError returns lists of these wrappers through getActions, so one error can carry
 * several wrappers, and each wrapper can carry several actions at once. Nothing here requires
 * exactly one field to be set or checks combinations, and any field not assigned stays null.
 * toString prints all 24 fields in declaration order, which puts the whole wrapper in one log
 * line.
 */
package com.bralevo.system.common.types.galaxy;

import com.bralevo.core.common.types.api.IInfo;

import java.io.Serializable;

/**
 * Default Java serialization writes each non-transient field, so every object placed in these
 * fields must itself be Serializable, or writeObject fails with NotSerializableException.
 */
public class GalaxyActionDataWrapper implements IInfo, Serializable {
	/**
	 * Java serialization compares this value with the one recorded in a serialized stream and
	 * throws InvalidClassException when they differ. Changing it therefore stops data already
	 * written with this value from being read.
	 */
	public static final long serialVersionUID = -6928395656150114875L;

	/**
	 * The fields are declared in the exact order toString prints them, while the accessors below
	 * are sorted alphabetically by type. A new kind of action needs a field here, a getter and
	 * setter, and an append pair in toString, or it will be missing from the log output.
	 */
	public ShowLoginMessageNotificationInfo showLoginMessageNotificationInfo;
	public ShowMessageNotificationInfo showMessageNotificationInfo;
	/**
	 * Because BonusNoConfirmationNotificationInfo extends BonusNotificationInfo, this field also
	 * accepts that subclass, whereas bonusNoConfirmationNotificationInfo below accepts only the
	 * subclass. The two fields are independent, and both may be set.
	 */
	public BonusNotificationInfo bonusNotificationInfo;
	public ActionCloseSessionInfo actionCloseSessionInfo;
	public ActionDisableGamingInfo actionDisableGamingInfo;
	public ActionHtCommandMessageInfo actionHtCommandMessageInfo;
	public ActionNotifySessionValidationRequiredMessageInfo actionNotifySessionValidationRequiredMessageInfo;
	public ActionOpenHiddenURLInfo actionOpenHiddenURLInfo;
	public ActionOpenUrlInfo actionOpenUrlInfo;
	public ActionPlayerInfoChangeInfo actionPlayerInfoChangeInfo;
	public ActionShowPanicButtonInfo actionShowPanicButtonInfo;
	public ActionShowQuickDepositInfo actionShowQuickDepositInfo;
	public ActionShowSessionTimerInfo actionShowSessionTimerInfo;
	public ActionShowTemplateInfo actionShowTemplateInfo;
	public ActionShowTopBarInfo actionShowTopBarInfo;
	public ActionWithdrawableAmountInfo actionWithdrawableAmountInfo;
	/**
	 * Prints through its own toString, so in this wrapper's output its value reads as
	 * BonusNoConfirmationNotificationInfo [BonusNotificationInfo [...]].
	 */
	public BonusNoConfirmationNotificationInfo bonusNoConfirmationNotificationInfo;
	public ActionShowDialogInfo actionShowDialogInfo;
	public ActionShowDialog2Info actionShowDialog2Info;
	public ActionShowAdvancedDialogInfo actionShowAdvancedDialogInfo;
	public ActionIpChangedInfo actionIpChangedInfo;
	public ActionAclRulesFailedInfo actionAclRulesFailedInfo;
	public ActionShowSimpleDialogInfo actionShowSimpleDialogInfo;
	public ActionShowQuestionnaireInfo actionShowQuestionnaireInfo;
	

	/**
	 * Every field starts null, and nothing is created up front.
	 */
	public GalaxyActionDataWrapper() {
		super();
	}

	/**
	 * Getters run in alphabetical order of type name, not field order. Each returns the stored
	 * reference unchanged, so null means that action was not set or was set to null.
	 */
	public ActionAclRulesFailedInfo getActionAclRulesFailedInfo() {
		return actionAclRulesFailedInfo;
	}

	public ActionCloseSessionInfo getActionCloseSessionInfo() {
		return actionCloseSessionInfo;
	}

	public ActionDisableGamingInfo getActionDisableGamingInfo() {
		return actionDisableGamingInfo;
	}

	public ActionHtCommandMessageInfo getActionHtCommandMessageInfo() {
		return actionHtCommandMessageInfo;
	}

	public ActionIpChangedInfo getActionIpChangedInfo() {
		return actionIpChangedInfo;
	}

	public ActionNotifySessionValidationRequiredMessageInfo getActionNotifySessionValidationRequiredMessageInfo() {
		return actionNotifySessionValidationRequiredMessageInfo;
	}

	public ActionOpenHiddenURLInfo getActionOpenHiddenURLInfo() {
		return actionOpenHiddenURLInfo;
	}

	public ActionOpenUrlInfo getActionOpenUrlInfo() {
		return actionOpenUrlInfo;
	}

	public ActionPlayerInfoChangeInfo getActionPlayerInfoChangeInfo() {
		return actionPlayerInfoChangeInfo;
	}

	public ActionShowAdvancedDialogInfo getActionShowAdvancedDialogInfo() {
		return actionShowAdvancedDialogInfo;
	}

	public ActionShowDialog2Info getActionShowDialog2Info() {
		return actionShowDialog2Info;
	}

	public ActionShowDialogInfo getActionShowDialogInfo() {
		return actionShowDialogInfo;
	}

	public ActionShowPanicButtonInfo getActionShowPanicButtonInfo() {
		return actionShowPanicButtonInfo;
	}

	public ActionShowQuestionnaireInfo getActionShowQuestionnaireInfo() {
		return actionShowQuestionnaireInfo;
	}

	public ActionShowQuickDepositInfo getActionShowQuickDepositInfo() {
		return actionShowQuickDepositInfo;
	}

	public ActionShowSessionTimerInfo getActionShowSessionTimerInfo() {
		return actionShowSessionTimerInfo;
	}

	public ActionShowSimpleDialogInfo getActionShowSimpleDialogInfo() {
		return actionShowSimpleDialogInfo;
	}

	public ActionShowTemplateInfo getActionShowTemplateInfo() {
		return actionShowTemplateInfo;
	}

	public ActionShowTopBarInfo getActionShowTopBarInfo() {
		return actionShowTopBarInfo;
	}

	public ActionWithdrawableAmountInfo getActionWithdrawableAmountInfo() {
		return actionWithdrawableAmountInfo;
	}

	public BonusNoConfirmationNotificationInfo getBonusNoConfirmationNotificationInfo() {
		return bonusNoConfirmationNotificationInfo;
	}

	public BonusNotificationInfo getBonusNotificationInfo() {
		return bonusNotificationInfo;
	}

	public ShowLoginMessageNotificationInfo getShowLoginMessageNotificationInfo() {
		return showLoginMessageNotificationInfo;
	}

	public ShowMessageNotificationInfo getShowMessageNotificationInfo() {
		return showMessageNotificationInfo;
	}

	/**
	 * Setters follow the same alphabetical order. Each replaces the stored reference with the
	 * argument, null included, and keeps no copy, so later changes to the passed object show
	 * through the wrapper.
	 */
	public void setActionAclRulesFailedInfo(ActionAclRulesFailedInfo actionAclRulesFailedInfo) {
		this.actionAclRulesFailedInfo = actionAclRulesFailedInfo;
	}

	public void setActionCloseSessionInfo(ActionCloseSessionInfo actionCloseSessionInfo) {
		this.actionCloseSessionInfo = actionCloseSessionInfo;
	}

	public void setActionDisableGamingInfo(ActionDisableGamingInfo actionDisableGamingInfo) {
		this.actionDisableGamingInfo = actionDisableGamingInfo;
	}

	public void setActionHtCommandMessageInfo(ActionHtCommandMessageInfo actionHtCommandMessageInfo) {
		this.actionHtCommandMessageInfo = actionHtCommandMessageInfo;
	}

	public void setActionIpChangedInfo(ActionIpChangedInfo actionIpChangedInfo) {
		this.actionIpChangedInfo = actionIpChangedInfo;
	}

	public void setActionNotifySessionValidationRequiredMessageInfo(
			ActionNotifySessionValidationRequiredMessageInfo actionNotifySessionValidationRequiredMessageInfo) {
		this.actionNotifySessionValidationRequiredMessageInfo = actionNotifySessionValidationRequiredMessageInfo;
	}

	public void setActionOpenHiddenURLInfo(ActionOpenHiddenURLInfo actionOpenHiddenURLInfo) {
		this.actionOpenHiddenURLInfo = actionOpenHiddenURLInfo;
	}

	public void setActionOpenUrlInfo(ActionOpenUrlInfo actionOpenUrlInfo) {
		this.actionOpenUrlInfo = actionOpenUrlInfo;
	}

	public void setActionPlayerInfoChangeInfo(ActionPlayerInfoChangeInfo actionPlayerInfoChangeInfo) {
		this.actionPlayerInfoChangeInfo = actionPlayerInfoChangeInfo;
	}

	public void setActionShowAdvancedDialogInfo(ActionShowAdvancedDialogInfo actionShowAdvancedDialogInfo) {
		this.actionShowAdvancedDialogInfo = actionShowAdvancedDialogInfo;
	}

	public void setActionShowDialog2Info(ActionShowDialog2Info actionShowDialog2Info) {
		this.actionShowDialog2Info = actionShowDialog2Info;
	}

	public void setActionShowDialogInfo(ActionShowDialogInfo actionShowDialogInfo) {
		this.actionShowDialogInfo = actionShowDialogInfo;
	}

	public void setActionShowPanicButtonInfo(ActionShowPanicButtonInfo actionShowPanicButtonInfo) {
		this.actionShowPanicButtonInfo = actionShowPanicButtonInfo;
	}

	public void setActionShowQuestionnaireInfo(ActionShowQuestionnaireInfo actionShowQuestionnaireInfo) {
		this.actionShowQuestionnaireInfo = actionShowQuestionnaireInfo;
	}

	public void setActionShowQuickDepositInfo(ActionShowQuickDepositInfo actionShowQuickDepositInfo) {
		this.actionShowQuickDepositInfo = actionShowQuickDepositInfo;
	}

	public void setActionShowSessionTimerInfo(ActionShowSessionTimerInfo actionShowSessionTimerInfo) {
		this.actionShowSessionTimerInfo = actionShowSessionTimerInfo;
	}

	public void setActionShowSimpleDialogInfo(ActionShowSimpleDialogInfo actionShowSimpleDialogInfo) {
		this.actionShowSimpleDialogInfo = actionShowSimpleDialogInfo;
	}

	public void setActionShowTemplateInfo(ActionShowTemplateInfo actionShowTemplateInfo) {
		this.actionShowTemplateInfo = actionShowTemplateInfo;
	}

	public void setActionShowTopBarInfo(ActionShowTopBarInfo actionShowTopBarInfo) {
		this.actionShowTopBarInfo = actionShowTopBarInfo;
	}

	public void setActionWithdrawableAmountInfo(ActionWithdrawableAmountInfo actionWithdrawableAmountInfo) {
		this.actionWithdrawableAmountInfo = actionWithdrawableAmountInfo;
	}

	public void setBonusNoConfirmationNotificationInfo(
			BonusNoConfirmationNotificationInfo bonusNoConfirmationNotificationInfo) {
		this.bonusNoConfirmationNotificationInfo = bonusNoConfirmationNotificationInfo;
	}

	public void setBonusNotificationInfo(BonusNotificationInfo bonusNotificationInfo) {
		this.bonusNotificationInfo = bonusNotificationInfo;
	}

	public void setShowLoginMessageNotificationInfo(ShowLoginMessageNotificationInfo showLoginMessageNotificationInfo) {
		this.showLoginMessageNotificationInfo = showLoginMessageNotificationInfo;
	}

	public void setShowMessageNotificationInfo(ShowMessageNotificationInfo showMessageNotificationInfo) {
		this.showMessageNotificationInfo = showMessageNotificationInfo;
	}

	/**
	 * Uses one StringBuilder for all fields. append(Object) goes through String.valueOf, so unset
	 * fields print as "null" and set ones add their own toString, which for nested info types
	 * brings their own bracketed labels. For example, a wrapper with only bonusNotificationInfo
	 * set prints 23 entries that read =null.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("GalaxyActionDataWrapper [showLoginMessageNotificationInfo=");
		builder.append(showLoginMessageNotificationInfo);
		builder.append(", showMessageNotificationInfo=");
		builder.append(showMessageNotificationInfo);
		builder.append(", bonusNotificationInfo=");
		builder.append(bonusNotificationInfo);
		builder.append(", actionCloseSessionInfo=");
		builder.append(actionCloseSessionInfo);
		builder.append(", actionDisableGamingInfo=");
		builder.append(actionDisableGamingInfo);
		builder.append(", actionHtCommandMessageInfo=");
		builder.append(actionHtCommandMessageInfo);
		builder.append(", actionNotifySessionValidationRequiredMessageInfo=");
		builder.append(actionNotifySessionValidationRequiredMessageInfo);
		builder.append(", actionOpenHiddenURLInfo=");
		builder.append(actionOpenHiddenURLInfo);
		builder.append(", actionOpenUrlInfo=");
		builder.append(actionOpenUrlInfo);
		builder.append(", actionPlayerInfoChangeInfo=");
		builder.append(actionPlayerInfoChangeInfo);
		builder.append(", actionShowPanicButtonInfo=");
		builder.append(actionShowPanicButtonInfo);
		builder.append(", actionShowQuickDepositInfo=");
		builder.append(actionShowQuickDepositInfo);
		builder.append(", actionShowSessionTimerInfo=");
		builder.append(actionShowSessionTimerInfo);
		builder.append(", actionShowTemplateInfo=");
		builder.append(actionShowTemplateInfo);
		builder.append(", actionShowTopBarInfo=");
		builder.append(actionShowTopBarInfo);
		builder.append(", actionWithdrawableAmountInfo=");
		builder.append(actionWithdrawableAmountInfo);
		builder.append(", bonusNoConfirmationNotificationInfo=");
		builder.append(bonusNoConfirmationNotificationInfo);
		
		// The appends from here on cover the fields declared after
		// bonusNoConfirmationNotificationInfo, which keeps the output in declaration order to the
		// end.
		builder.append(", actionShowDialogInfo=");
		builder.append(actionShowDialogInfo);

		builder.append(", actionShowDialog2Info=");
		builder.append(actionShowDialog2Info);

		builder.append(", actionShowAdvancedDialogInfo=");
		builder.append(actionShowAdvancedDialogInfo);
		
		builder.append(", actionIpChangedInfo=");
		builder.append(actionIpChangedInfo);
		
		builder.append(", actionAclRulesFailedInfo=");
		builder.append(actionAclRulesFailedInfo);
		
		builder.append(", actionShowSimpleDialogInfo=");
		builder.append(actionShowSimpleDialogInfo);
		
		builder.append(", actionShowQuestionnaireInfo=");
		builder.append(actionShowQuestionnaireInfo);
		
		// Closes the bracket opened by the first append, so nested info output always sits inside
		// this wrapper's brackets.
		builder.append("]");
		return builder.toString();
	}

	/**
	 * Has an empty body, so Java runs Object's no-argument constructor and the result is the same
	 * empty wrapper the no-argument constructor makes; the int value has no effect.
	 */
	public GalaxyActionDataWrapper(int i) {
	}

}
