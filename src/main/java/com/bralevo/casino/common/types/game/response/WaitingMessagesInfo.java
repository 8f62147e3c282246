package com.bralevo.casino.common.types.game.response;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.casino.common.types.game.dialogs.AdvancedBonusDialogInfo;
import com.bralevo.core.common.types.api.IInfo;

import java.util.List;

/**
 * The Class WaitingMessagesInfo. This class contains waiting messages split on
 * their types
 */
public class WaitingMessagesInfo implements IInfo {

	/**
	 * Fixed serialVersionUID. Changing it breaks deserialization of instances already serialized
	 * with this value.
	 */
	private static final long serialVersionUID = -705601525640132112L;

	/** Waiting login type messages */
	public List<WaitingLoginData> waitingLogins;

	/**
	 * Each list below may be null if never set. Callers should treat null the same as empty unless
	 * the producer guarantees non-null.
	 */
	public List<WaitingAlertData> waitingAlerts;

	public List<WaitingDialogData> waitingDialogs;

	public List<WaitingDialogMessageData> waitingDialogMessages;

	public List<WaitingToasterData> waitingToasterMessages;

	/**
	 * Unlike the other lists, this one holds AdvancedBonusDialogInfo objects instead of a
	 * Waiting*Data type.
	 */
	public List<AdvancedBonusDialogInfo> fsb2WaitingMessages;

	/**
	 * Excluded from GWT builds. Each list is printed through its own toString, so the output grows
	 * with the number of messages.
	 */
	@Override
	@GwtIncompatible
	public String toString() {
		return new StringBuilder("WaitingMessagesInfo[waitingLogins=").append(waitingLogins).append(", waitingAlerts=").append(waitingAlerts).append(", waitingDialogs=")
				.append(waitingDialogs).append(", waitingDialogMessages=").append(waitingDialogMessages).append(", waitingToasterMessages=").append(waitingToasterMessages)
				.append(", fsb2WaitingMessages=").append(fsb2WaitingMessages).append(']').toString();
	}

	public List<AdvancedBonusDialogInfo> getFsb2WaitingMessages() {
		return fsb2WaitingMessages;
	}

	/**
	 * Gets the waitingAlerts.
	 *
	 * @return the waitingAlerts
	 */
	public List<WaitingAlertData> getWaitingAlerts() {
		return waitingAlerts;
	}

	/**
	 * Gets the waitingDialogMessages.
	 *
	 * @return the waitingDialogMessages
	 */
	public List<WaitingDialogMessageData> getWaitingDialogMessages() {
		return waitingDialogMessages;
	}

	/**
	 * Gets the waitingDialogs.
	 *
	 * @return the waitingDialogs
	 */
	public List<WaitingDialogData> getWaitingDialogs() {
		return waitingDialogs;
	}

	/**
	 * Gets the waitingLogins.
	 *
	 * @return the waitingLogins
	 */
	public List<WaitingLoginData> getWaitingLogins() {
		return waitingLogins;
	}

	/**
	 * Gets the waitingToasterMessages.
	 *
	 * @return the waitingToasterMessages
	 */
	public List<WaitingToasterData> getWaitingToasterMessages() {
		return waitingToasterMessages;
	}

	public void setFsb2WaitingMessages(List<AdvancedBonusDialogInfo> fsb2WaitingMessages) {
		this.fsb2WaitingMessages = fsb2WaitingMessages;
	}

	/**
	 * Sets the waitingAlerts.
	 *
	 * @param waitingAlerts
	 *            the new waitingAlerts
	 */
	public void setWaitingAlerts(List<WaitingAlertData> waitingAlerts) {
		this.waitingAlerts = waitingAlerts;
	}

	/**
	 * Sets the waitingDialogMessages.
	 *
	 * @param waitingDialogMessages
	 *            the new waitingDialogMessages
	 */
	public void setWaitingDialogMessages(List<WaitingDialogMessageData> waitingDialogMessages) {
		this.waitingDialogMessages = waitingDialogMessages;
	}

	/**
	 * Sets the waitingDialogs.
	 *
	 * @param waitingDialogs
	 *            the new waitingDialogs
	 */
	public void setWaitingDialogs(List<WaitingDialogData> waitingDialogs) {
		this.waitingDialogs = waitingDialogs;
	}

	/**
	 * Sets the waitingLogins.
	 *
	 * @param waitingLogins
	 *            the new waitingLogins
	 */
	public void setWaitingLogins(List<WaitingLoginData> waitingLogins) {
		this.waitingLogins = waitingLogins;
	}

	/**
	 * Sets the waitingToasterMessages.
	 *
	 * @param waitingToasterMessages
	 *            the new waitingToasterMessages
	 */
	public void setWaitingToasterMessages(List<WaitingToasterData> waitingToasterMessages) {
		this.waitingToasterMessages = waitingToasterMessages;
	}

}
