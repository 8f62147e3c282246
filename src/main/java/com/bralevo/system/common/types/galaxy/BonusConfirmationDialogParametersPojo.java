/*
 * Holds the parameters of a bonus confirmation dialog as a mutable bean: every field is public and
 * also has a getter and setter, so callers and serializers can use either route. Each
 * FreeBetConfigurationPojo in betConfigurations and each StringKeyValuePair in templateParameters
 * is held by reference. DialogMessageDataPojo nests one of these objects under its
 * dialogParameters field, next to a dialog id.
 */
package com.bralevo.system.common.types.galaxy;

import com.bralevo.core.common.types.api.IData;
import com.bralevo.system.common.types.api.security.authentication.requests.StringKeyValuePair;

import java.util.List;

public class BonusConfirmationDialogParametersPojo implements IData {
	public static final long serialVersionUID = 1L;

	/**
	 * Stored as a String, while BonusNotificationInfo keeps a field with the same name as an
	 * Integer, so any conversion between the two happens outside this class.
	 */
	public String showGamesList;
	public String message;

	public String templateId;
	/**
	 * Key/value pairs kept next to templateId; nothing in this class links them to that template
	 * or checks their keys.
	 */
	public List<StringKeyValuePair> templateParameters;

	public String imsBonusInstanceId;
	public String imsBonusTemplateId;

	public List<FreeBetConfigurationPojo> betConfigurations;

	public List<String> gameCodeNames;

	public String bonusDescription;
	public String playType;

	/**
	 * Leaves every field null, including the three lists, so a caller must test for null before
	 * iterating any of them.
	 */
	public BonusConfirmationDialogParametersPojo() {
		super();
	}

	public List<FreeBetConfigurationPojo> getBetConfigurations() {
		return betConfigurations;
	}

	public String getBonusDescription() {
		return bonusDescription;
	}

	public List<String> getGameCodeNames() {
		return gameCodeNames;
	}

	public String getImsBonusInstanceId() {
		return imsBonusInstanceId;
	}

	public String getImsBonusTemplateId() {
		return imsBonusTemplateId;
	}

	public String getMessage() {
		return message;
	}

	public String getPlayType() {
		return playType;
	}

	public String getShowGamesList() {
		return showGamesList;
	}

	public String getTemplateId() {
		return templateId;
	}

	public List<StringKeyValuePair> getTemplateParameters() {
		return templateParameters;
	}

	public void setBetConfigurations(List<FreeBetConfigurationPojo> betConfigurations) {
		this.betConfigurations = betConfigurations;
	}

	public void setBonusDescription(String bonusDescription) {
		this.bonusDescription = bonusDescription;
	}

	public void setGameCodeNames(List<String> gameCodeNames) {
		this.gameCodeNames = gameCodeNames;
	}

	public void setImsBonusInstanceId(String imsBonusInstanceId) {
		this.imsBonusInstanceId = imsBonusInstanceId;
	}

	public void setImsBonusTemplateId(String imsBonusTemplateId) {
		this.imsBonusTemplateId = imsBonusTemplateId;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setPlayType(String playType) {
		this.playType = playType;
	}

	public void setShowGamesList(String showGamesList) {
		this.showGamesList = showGamesList;
	}

	public void setTemplateId(String templateId) {
		this.templateId = templateId;
	}

	public void setTemplateParameters(List<StringKeyValuePair> templateParameters) {
		this.templateParameters = templateParameters;
	}

	@Override
	public String toString() {
		// Plain concatenation writes "null" for unset fields and calls each list's own toString,
		// so nested FreeBetConfigurationPojo entries appear in their bracketed form inside this
		// one.
		return "BonusConfirmationDialogParametersPojo [showGamesList=" + showGamesList + ", message=" + message
				+ ", templateId=" + templateId + ", templateParameters=" + templateParameters + ", imsBonusInstanceId="
				+ imsBonusInstanceId + ", imsBonusTemplateId=" + imsBonusTemplateId + ", betConfigurations="
				+ betConfigurations + ", gameCodeNames=" + gameCodeNames + ", bonusDescription=" + bonusDescription
				+ ", playType=" + playType + "]";
	}

}
