/*
 * Game specific bonus details: names, a bonus money amount and the game codes where the bonus can
 * be played. toString passes the game codes through a private list helper.
 */
package com.bralevo.casino.common.types.game.response;

import com.bralevo.casino.common.types.game.GwtIncompatible;

import java.util.ArrayList;
import java.util.List;

public class BonusDataGSB extends BonusData
{
    public String displayName;
    public String marketingName;
    public Double bonusMoneyAmount;
    public ArrayList<String> gameCodes; // list of game codes in which it is allowed to play

    public BonusDataGSB()
    {
        super(0);
    }

    @GwtIncompatible
    @Override
    public String toString()
    {
        // Labels the game code list as playableGameType, the same label BonusDataFSB uses, so log
        // lines from both types read alike.
        return "BonusDataGSB [bonusMoneyAmount=" + bonusMoneyAmount + ", displayName=" + displayName + ", marketingName=" + marketingName
                + ", playableGameType=" + toString(getGameCodes()) + "]";
    }

    /**
     * Returns an empty string when the list is null, so the label is followed by nothing, and "[]"
     * when the list is empty; otherwise each element goes between the brackets in list order.
     */
    private String toString(List<String> bonuses)
    {
        if (bonuses == null)
        {
            return "";
        }

        StringBuilder sb = new StringBuilder("[");
        for (int i = 0; i < bonuses.size(); i++)
        {
            sb.append(bonuses.get(i));
        }
        return sb.append("]").toString();
    }

    public Double getBonusMoneyAmount()
    {
        return bonusMoneyAmount;
    }

    public String getDisplayName()
    {
        return displayName;
    }

    public ArrayList<String> getGameCodes()
    {
        return gameCodes;
    }

    public String getMarketingName()
    {
        return marketingName;
    }

    public void setBonusMoneyAmount(Double bonusMoneyAmount)
    {
        this.bonusMoneyAmount = bonusMoneyAmount;
    }

    public void setDisplayName(String displayName)
    {
        this.displayName = displayName;
    }

    public void setGameCodes(ArrayList<String> gameCodes)
    {
        this.gameCodes = gameCodes;
    }

    public void setMarketingName(String marketingName)
    {
        this.marketingName = marketingName;
    }
}
