/*
 * Describes one recent win. It records who won (first and last name initials, nickname, username
 * and userId), the game type and date, the player's currency, and two OGPMoneyInfo amounts,
 * winAmount and jackpotWinAmount. All fields are public and start null, and the accessors read and
 * write them without checks. gameDate and userId are strings, so no date format or identifier type
 * is enforced here.
 */
package com.bralevo.ums.common.types.wallet.response;

import com.bralevo.core.common.types.api.IData;
import com.bralevo.system.common.types.galaxy.OGPMoneyInfo;

public class RecentWinnerData implements IData {

	public static final long serialVersionUID = 1L;
	
	/**
	 * The identity fields are independent plain strings, and any one of them may be null while the
	 * others are set.
	 */
	public String firstNameInitial;
	public String lastNameInitial;
	public String nickname;
	public String username;
	public String gameType;
	public String gameDate;
	public String playerCurrency;
	public String userId;
	
	/**
	 * winAmount and jackpotWinAmount are separate values; nothing here relates one to the other or
	 * to playerCurrency.
	 */
	public OGPMoneyInfo winAmount;
    public OGPMoneyInfo jackpotWinAmount;
	
    
    // getters and setters
	public String getFirstNameInitial() {
		return firstNameInitial;
	}
	public String getGameDate() {
		return gameDate;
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
	public String getUserId() {
		return userId;
	}
	public String getUsername() {
		return username;
	}
	public OGPMoneyInfo getWinAmount() {
		return winAmount;
	}
	public void setFirstNameInitial(String firstNameInitial) {
		this.firstNameInitial = firstNameInitial;
	}
	public void setGameDate(String gameDate) {
		this.gameDate = gameDate;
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
	public void setUserId(String userId) {
		this.userId = userId;
	}
	public void setUsername(String username) {
		this.username = username;
	}
	public void setWinAmount(OGPMoneyInfo winAmount) {
		this.winAmount = winAmount;
	}	
	
	/**
	 * Prints every field in declaration order, identity fields included, so any log line built
	 * from this object carries the username and userId.
	 */
	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder("RecentWinnerData [");
		builder.append("firstNameInitial=");
		builder.append(firstNameInitial);
		builder.append(", lastNameInitial=");
		builder.append(lastNameInitial);
		builder.append(", nickname=");
		builder.append(nickname);
		builder.append(", username=");
		builder.append(username);
		builder.append(", gameType=");
		builder.append(gameType);
		builder.append(", gameDate=");
		builder.append(gameDate);
		builder.append(", playerCurrency=");
		builder.append(playerCurrency);
		builder.append(", userId=");
		builder.append(userId);
		builder.append(", winAmount=");
		builder.append(winAmount);
		builder.append(", jackpotWinAmount=");
		builder.append(jackpotWinAmount);
		builder.append("]");
		return builder.toString();
	}
}
