package com.bralevo.casino.common.types.game.response;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.core.common.types.api.IData;

import java.util.List;

public class WaitingDialogData implements IData {

	/**
	 * Fixed serialVersionUID. Changing it breaks deserialization of instances already serialized
	 * with this value.
	 */
	private static final long serialVersionUID = -7996662442336776274L;

	public String dialogId;

	public String dialogType;

	/**
	 * Returned and assigned by reference, so changes made by a caller after calling set are
	 * visible through this object.
	 */
	public List<String> extraParams;

	@Override
	@GwtIncompatible
	public String toString() {
		return new StringBuilder("WaitingDialogData[dialogId='").append(dialogId).append("', dialogType='").append(dialogType).append("', extraParams=").append(extraParams).append(']').toString();
	}

	/**
	 * Gets the dialogId.
	 *
	 * @return the dialogId
	 */
	public String getDialogId() {
		return dialogId;
	}

	/**
	 * Gets the dialogType.
	 *
	 * @return the dialogType
	 */
	public String getDialogType() {
		return dialogType;
	}

	/**
	 * Gets the extraParams.
	 *
	 * @return the extraParams
	 */
	public List<String> getExtraParams() {
		return extraParams;
	}

	/**
	 * Sets the dialogId.
	 *
	 * @param dialogId
	 *            the new dialogId
	 */
	public void setDialogId(String dialogId) {
		this.dialogId = dialogId;
	}

	/**
	 * Sets the dialogType.
	 *
	 * @param dialogType
	 *            the new dialogType
	 */
	public void setDialogType(String dialogType) {
		this.dialogType = dialogType;
	}

	/**
	 * Sets the extraParams.
	 *
	 * @param extraParams
	 *            the new extraParams
	 */
	public void setExtraParams(List<String> extraParams) {
		this.extraParams = extraParams;
	}
}
