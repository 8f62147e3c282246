package com.bralevo.casino.common.types.game.response;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.core.common.types.api.IData;

/**
 * State of a high card gamble: coin size, rates, current bank, win count, last card and the game
 * it belongs to.
 */
public class GambleHighCardData implements IData {

	/**
	 * The games coin size
	 */
	public Long coinsize;
	/**
	 * The games base bet rate
	 */
	public Double betRate;
	/**
	 * A base rate
	 */
	public Double rate;
	/**
	 * the games current bank
	 */
	public Long bank;
	/**
	 * the current win count
	 */
	public Integer winCount;
	/**
	 * The last card
	 */
	public Card card;
	/**
	 * The game id
	 */
	public Integer gameId;
	
	/**
	 * Unlike the other fields, this one has no doc comment.
	 */
	public String gameName;

	/**
	 * Default constructor.
	 */
	public GambleHighCardData() {
	}

	@Override
	@GwtIncompatible
	public String toString() {
		// Uses the Card's own toString for the card field.
		return "GambleHighCardData [coinsize=" + coinsize + ", betRate=" + betRate + ", rate=" + rate + ", bank=" + bank + ", winCount=" + winCount + ", card=" + card + ", gameId=" + gameId + ", gameName=" + gameName + "]";
	}
	
	/**
	 * @return the bank
	 */
	public Long getBank() {
		return bank;
	}

	/**
	 * @return the betRate
	 */
	public Double getBetRate() {
		return betRate;
	}

	/**
	 * @return the card
	 */
	public Card getCard() {
		return card;
	}

	/**
	 * @return the coinsize
	 */
	public Long getCoinsize() {
		return coinsize;
	}

	/**
	 * @return the gameId
	 */
	public Integer getGameId() {
		return gameId;
	}

	/**
	 * @return the gameName
	 */
	public String getGameName() {
		return gameName;
	}

	/**
	 * @return the rate
	 */
	public Double getRate() {
		return rate;
	}

	/**
	 * @return the winCount
	 */
	public Integer getWinCount() {
		return winCount;
	}

	/**
	 * @param bank the bank to set
	 */
	public void setBank(Long bank) {
		this.bank = bank;
	}

	/**
	 * @param betRate the betRate to set
	 */
	public void setBetRate(Double betRate) {
		this.betRate = betRate;
	}

	/**
	 * @param card the card to set
	 */
	public void setCard(Card card) {
		this.card = card;
	}

	/**
	 * @param coinsize the coinsize to set
	 */
	public void setCoinsize(Long coinsize) {
		this.coinsize = coinsize;
	}

	/**
	 * @param gameId the gameId to set
	 */
	public void setGameId(Integer gameId) {
		this.gameId = gameId;
	}

	/**
	 * @param gameName the gameName to set
	 */
	public void setGameName(String gameName) {
		this.gameName = gameName;
	}

	/**
	 * @param rate the rate to set
	 */
	public void setRate(Double rate) {
		this.rate = rate;
	}

	/**
	 * @param winCount the winCount to set
	 */
	public void setWinCount(Integer winCount) {
		this.winCount = winCount;
	}
}
