/*
 * Holds four bet and win figures for a bonus, named excludedBets, excludedWins, includedBets and
 * includedWins. All are Strings, stored and returned unchanged.
 */
package com.bralevo.ums.common.types.bonus.response.pojo;

public class BonusStats {

    /**
     * The values are text, so combining them, for example includedBets with excludedBets, needs
     * parsing first. This class does no arithmetic and enforces no format.
     */
    public String excludedBets;
    public String excludedWins;
    public String includedBets;
    public String includedWins;

    public String getExcludedBets() {
        return excludedBets;
    }

    public String getExcludedWins() {
        return excludedWins;
    }

    public String getIncludedBets() {
        return includedBets;
    }

    public String getIncludedWins() {
        return includedWins;
    }

    public void setExcludedBets(String excludedBets) {
        this.excludedBets = excludedBets;
    }

    public void setExcludedWins(String excludedWins) {
        this.excludedWins = excludedWins;
    }

    public void setIncludedBets(String includedBets) {
        this.includedBets = includedBets;
    }

    public void setIncludedWins(String includedWins) {
        this.includedWins = includedWins;
    }

    /**
     * Prints the four fields in declaration order, with null ones as the text null.
     * BonusDetails.toString embeds this output whenever bonusStats is set.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("BonusStats [excludedBets=");
        builder.append(excludedBets);
        builder.append(", excludedWins=");
        builder.append(excludedWins);
        builder.append(", includedBets=");
        builder.append(includedBets);
        builder.append(", includedWins=");
        builder.append(includedWins);
        builder.append("]");
        return builder.toString();
    }
}
