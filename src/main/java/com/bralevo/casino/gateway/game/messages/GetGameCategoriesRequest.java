/*
 * Builds a game request for game categories of one template type, tagged with the ID of the
 * GetGameCategoriesRequest enum entry. The getter and setter are final, so subclasses cannot
 * change how the field is read or written.
 */
package com.bralevo.casino.gateway.game.messages;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.requests.IGetGameCategoriesRequest;

public class GetGameCategoriesRequest extends AbstractGameRequest implements IGetGameCategoriesRequest {
	private static final long serialVersionUID = -5387446362324141884L;

	public static final int ID = MessagesEnumCasino.GetGameCategoriesRequest.getId();

	public String templateType;

	@Override
	@GwtIncompatible
	public String toString() {
		// Only templateType is printed here, and super.toString is not called, so the parent's
		// state is left out.
		return "GetGameCategoriesRequest [templateType=" + templateType + "]";
	}

	public GetGameCategoriesRequest() {
		super(ID);
	}

	@Override
	public final String getTemplateType() {
		return templateType;
	}

	public final void setTemplateType(String templateType) {
		this.templateType = templateType;
	}
}
