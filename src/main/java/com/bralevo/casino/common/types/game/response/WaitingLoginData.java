package com.bralevo.casino.common.types.game.response;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.core.common.types.api.IData;

public class WaitingLoginData implements IData {

	/**
	 * Fixed serialVersionUID. Changing it breaks deserialization of instances already serialized
	 * with this value.
	 */
	private static final long serialVersionUID = -8847458544596362499L;

	public String type;

	/**
	 * Boxed Integer, so the getter can return null and callers must check before unboxing.
	 */
	public Integer lifeTime;

	public String message;

	public String templateId;

	@Override
	@GwtIncompatible
	public String toString() {
		return new StringBuilder("WaitingLoginData[type='").append(type).append("', lifeTime=").append(lifeTime).append(", message='").append(message).append("', templateId='").append(templateId).append("']").toString();
	}

	/**
	 * Gets the lifeTime.
	 *
	 * @return the lifeTime
	 */
	public Integer getLifeTime() {
		return lifeTime;
	}

	/**
	 * Gets the message.
	 *
	 * @return the message
	 */
	public String getMessage() {
		return message;
	}

	/**
	 * Gets the templateId.
	 *
	 * @return the templateId
	 */
	public String getTemplateId() {
		return templateId;
	}

	/**
	 * Gets the type.
	 *
	 * @return the type
	 */
	public String getType() {
		return type;
	}

	/**
	 * Sets the lifeTime.
	 *
	 * @param lifeTime
	 *            the new lifeTime
	 */
	public void setLifeTime(Integer lifeTime) {
		this.lifeTime = lifeTime;
	}

	/**
	 * Sets the message.
	 *
	 * @param message
	 *            the new message
	 */
	public void setMessage(String message) {
		this.message = message;
	}

	/**
	 * Sets the templateId.
	 *
	 * @param templateId
	 *            the new templateId
	 */
	public void setTemplateId(String templateId) {
		this.templateId = templateId;
	}

	/**
	 * Sets the type.
	 *
	 * @param type
	 *            the new type
	 */
	public void setType(String type) {
		this.type = type;
	}
}
