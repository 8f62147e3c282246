/*
 * Describes one entry among top winners: first and last name initials, nickname, currency, game
 * type, and a regular and a jackpot win amount as OGPMoneyInfo. It is a plain bean with public
 * fields and accessors that extends nothing and implements no interface.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.system.common.types.galaxy.OGPMoneyInfo;

public class TopWinnerData {
	/**
	 * Only the initials of the first and last name are stored, each as a string with no length
	 * check.
	 */
	public String firstNameInitial;
	public String lastNameInitial;
	public String nickname;
	/**
	 * The currency is a separate string beside the OGPMoneyInfo amounts, and nothing here checks
	 * that the two agree.
	 */
	public String playerCurrency;
	public OGPMoneyInfo winAmount;
	public OGPMoneyInfo jackpotWinAmount;
	public String gameType;

	public String getFirstNameInitial() {
		return firstNameInitial;
	}

	public String getGameType() {
		return gameType;
	}

	public OGPMoneyInfo getJackpotWinAmount() {
		return jackpotWinAmount;
	}

	public String getLastNameInitial() {
		return lastNameInitial;
	}

	public String getNickname() {
		return nickname;
	}

	public String getPlayerCurrency() {
		return playerCurrency;
	}

	public OGPMoneyInfo getWinAmount() {
		return winAmount;
	}

	public void setFirstNameInitial(String firstNameInitial) {
		this.firstNameInitial = firstNameInitial;
	}

	public void setGameType(String gameType) {
		this.gameType = gameType;
	}

	public void setJackpotWinAmount(OGPMoneyInfo jackpotWinAmount) {
		this.jackpotWinAmount = jackpotWinAmount;
	}

	public void setLastNameInitial(String lastNameInitial) {
		this.lastNameInitial = lastNameInitial;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public void setPlayerCurrency(String playerCurrency) {
		this.playerCurrency = playerCurrency;
	}

	public void setWinAmount(OGPMoneyInfo winAmount) {
		this.winAmount = winAmount;
	}

	@Override
	public String toString() {
		// The output order differs from field order: playerCurrency is declared fourth but printed
		// last, after gameType.
		StringBuilder builder = new StringBuilder();
		builder.append("TopWinnerData [firstNameInitial=");
		builder.append(firstNameInitial);
		builder.append(", lastNameInitial=");
		builder.append(lastNameInitial);
		builder.append(", nickname=");
		builder.append(nickname);
		builder.append(", winAmount=");
		builder.append(winAmount);
		builder.append(", jackpotWinAmount=");
		builder.append(jackpotWinAmount);
		builder.append(", gameType=");
		builder.append(gameType);
		builder.append(", playerCurrency=");
		builder.append(playerCurrency);
		builder.append("]");
		return builder.toString();
	}
}
