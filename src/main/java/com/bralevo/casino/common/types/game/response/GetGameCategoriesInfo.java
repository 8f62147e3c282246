/*
 * Wraps a single categories string as a response.
 */
package com.bralevo.casino.common.types.game.response;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.core.common.types.api.IInfo;

public class GetGameCategoriesInfo implements IInfo {

	public String categories;

	/**
	 * Declared final, so subclasses cannot change how categories is read or written; the public
	 * field can still be assigned directly.
	 */
	public final String getCategories() {
		return categories;
	}

	public final void setCategories(final String categories) {
		this.categories = categories;
	}

	@Override
	@GwtIncompatible
	public String toString() {
		return "GetGameCategoriesInfo [categories=" + categories + "]";
	}
}
