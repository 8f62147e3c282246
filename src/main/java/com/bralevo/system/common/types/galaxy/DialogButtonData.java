/*
 * Describes one dialog button as a mutable bean of public fields with getters and setters. Besides
 * its id, text and type, a button carries lists of openUrls, runHTCMDs and bonusTemplates, plus
 * single action, gameCode, promoCode and gamesuite values. The class does not check which of these
 * are set together, and it does not validate their contents.
 */
package com.bralevo.system.common.types.galaxy;

import com.bralevo.core.common.types.api.IData;

import java.util.List;

public class DialogButtonData implements IData {
	public static final long serialVersionUID = 1L;

	public String buttonId;
	public String buttonText;
	public String buttonType;
	/**
	 * The setters store the caller's list reference as given, so later changes made through that
	 * same list also show here.
	 */
	public List<String> openUrls;

	public List<String> runHTCMDs;
	public List<String> bonusTemplates;
	public String action;

	public String gameCode;
	public String promoCode;
	public String gamesuite;

	/**
	 * Starts with every field null, including the three lists.
	 */
	public DialogButtonData() {
		super();
	}

	public String getAction() {
		return action;
	}

	public List<String> getBonusTemplates() {
		return bonusTemplates;
	}

	public String getButtonId() {
		return buttonId;
	}

	public String getButtonText() {
		return buttonText;
	}

	public String getButtonType() {
		return buttonType;
	}

	public String getGameCode() {
		return gameCode;
	}

	public String getGamesuite() {
		return gamesuite;
	}

	public List<String> getOpenUrls() {
		return openUrls;
	}

	public String getPromoCode() {
		return promoCode;
	}

	public List<String> getRunHTCMDs() {
		return runHTCMDs;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public void setBonusTemplates(List<String> bonusTemplates) {
		this.bonusTemplates = bonusTemplates;
	}

	public void setButtonId(String buttonId) {
		this.buttonId = buttonId;
	}

	public void setButtonText(String buttonText) {
		this.buttonText = buttonText;
	}

	public void setButtonType(String buttonType) {
		this.buttonType = buttonType;
	}

	public void setGameCode(String gameCode) {
		this.gameCode = gameCode;
	}

	public void setGamesuite(String gamesuite) {
		this.gamesuite = gamesuite;
	}

	public void setOpenUrls(List<String> openUrls) {
		this.openUrls = openUrls;
	}

	public void setPromoCode(String promoCode) {
		this.promoCode = promoCode;
	}

	public void setRunHTCMDs(List<String> runHTCMDs) {
		this.runHTCMDs = runHTCMDs;
	}

	@Override
	public String toString() {
		// Lists print through their own toString, and unset fields print as "null".
		return "DialogButtonData [buttonId=" + buttonId + ", buttonText=" + buttonText + ", buttonType=" + buttonType
				+ ", openUrls=" + openUrls + ", runHTCMDs=" + runHTCMDs + ", bonusTemplates=" + bonusTemplates
				+ ", action=" + action + ", gameCode=" + gameCode + ", promoCode=" + promoCode + ", gamesuite="
				+ gamesuite + "]";
	}

}
