/*
 * Holds the settings for a dialog's button action: a target URL or game (game code, suite code,
 * product type, page) plus window settings for size and the toolbar, menubar, scrollbar, resize
 * and iframe flags. ToasterDialogData holds one instance as dialogAsButtonAction. All values are
 * nullable wrappers stored without validation, so whoever reads them decides what an unset field
 * means.
 */
package com.bralevo.casino.common.types.game.dialogs;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.core.common.types.api.IData;

/**
 * 
 * Container for dialog action data configuration settings.
 *
 */

public class DialogAsButtonActionData implements IData {
	public String _type;
	public String gameCode;
	public String productType;
	public String url;
	/**
	 * height and width are Integer, not int, so they are null until set, and unboxing them without
	 * a check throws NullPointerException. No range is enforced, so zero or negative sizes are
	 * stored as given.
	 */
	public Integer height;
	public Integer width;
	public Boolean toolbar;
	public Boolean menubar;
	public Boolean scrollbars;
	public Boolean resizable;
	/**
	 * As with the other Boolean window flags, null here is distinct from false.
	 */
	public Boolean iniframe;
	public String gameSuiteCode;
	public String page;
	
	public String getGameCode() {
		return gameCode;
	}
	public String getGameSuiteCode() {
		return gameSuiteCode;
	}
	public Integer getHeight() {
		return height;
	}
	public Boolean getIniframe() {
		return iniframe;
	}
	public Boolean getMenubar() {
		return menubar;
	}
	public String getPage() {
		return page;
	}
	public String getProductType() {
		return productType;
	}
	public Boolean getResizable() {
		return resizable;
	}
	public Boolean getScrollbars() {
		return scrollbars;
	}
	public Boolean getToolbar() {
		return toolbar;
	}
	public String getUrl() {
		return url;
	}
	public Integer getWidth() {
		return width;
	}
	public void setGameCode(String gameCode) {
		this.gameCode = gameCode;
	}
	public void setGameSuiteCode(String gameSuiteCode) {
		this.gameSuiteCode = gameSuiteCode;
	}
	public void setHeight(Integer height) {
		this.height = height;
	}
	public void setIniframe(Boolean iniframe) {
		this.iniframe = iniframe;
	}
	public void setMenubar(Boolean menubar) {
		this.menubar = menubar;
	}
	public void setPage(String page) {
		this.page = page;
	}
	public void setProductType(String productType) {
		this.productType = productType;
	}
	public void setResizable(Boolean resizable) {
		this.resizable = resizable;
	}
	public void setScrollbars(Boolean scrollbars) {
		this.scrollbars = scrollbars;
	}
	public void setToolbar(Boolean toolbar) {
		this.toolbar = toolbar;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	public void setWidth(Integer width) {
		this.width = width;
	}

	@Override
	@GwtIncompatible
	public String toString() {
		// Lists all thirteen fields, showing null ones as the text null.
		return "DialogAsButtonActionData [_type=" + _type + ", gameCode="
				+ gameCode + ", productType=" + productType + ", url=" + url
				+ ", height=" + height + ", width=" + width + ", toolbar="
				+ toolbar + ", menubar=" + menubar + ", scrollbars="
				+ scrollbars + ", resizable=" + resizable + ", iniframe="
				+ iniframe + ", gameSuiteCode=" + gameSuiteCode + ", page="
				+ page + "]";
	}
	
	public String get_type() {
		return _type;
	}
	
	public void set_type(String type) {
		this._type = type;
	}
}
