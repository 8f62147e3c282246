/*
 * Groups golden chip entries into four lists: general chips, chips on the initial hand, chips on a
 * doubled bet, and per-split-hand entries of type GoldenChipsSplitHandData. The one-argument
 * constructor fills only the first list; the other three stay null until their setters run.
 */
package com.bralevo.casino.common.types.game.response.tablegames;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.core.common.types.api.IData;

import java.util.List;

public class GoldenChipsResponseData implements IData {

    /**
     * Shares its element type with the next two lists; only splitHandChips holds the nested
     * per-hand type.
     */
    public List<GoldenChipResponseData> goldenChips;
    public List<GoldenChipResponseData> initialHandChips;
    public List<GoldenChipResponseData> doubleBetChips;
    public List<GoldenChipsSplitHandData> splitHandChips;

    public GoldenChipsResponseData(){}

    /**
     * Keeps the given list by reference; initialHandChips, doubleBetChips and splitHandChips
     * remain null.
     */
    public GoldenChipsResponseData(List<GoldenChipResponseData> goldenChips) {
        this.goldenChips = goldenChips;
    }

    public List<GoldenChipResponseData> getDoubleBetChips() {
        return doubleBetChips;
    }

    public List<GoldenChipResponseData> getGoldenChips() {
        return goldenChips;
    }

    public List<GoldenChipResponseData> getInitialHandChips() {
        return initialHandChips;
    }

    public List<GoldenChipsSplitHandData> getSplitHandChips() {
        return splitHandChips;
    }

    public void setDoubleBetChips(List<GoldenChipResponseData> doubleBetChips) {
        this.doubleBetChips = doubleBetChips;
    }

    /**
     * Each setter stores the caller's list without copying it, so later changes to that list show
     * through the getter.
     */
    public void setGoldenChips(List<GoldenChipResponseData> goldenChips) {
        this.goldenChips = goldenChips;
    }

    public void setInitialHandChips(List<GoldenChipResponseData> initialHandChips) {
        this.initialHandChips = initialHandChips;
    }

    public void setSplitHandChips(List<GoldenChipsSplitHandData> splitHandChips) {
        this.splitHandChips = splitHandChips;
    }

    /**
     * Nests each list's own toString, so chip entries print as "GoldenChip [...]" and an unset
     * list prints as "null".
     */
    @GwtIncompatible
    public String toString() {
        return "GoldenChipsResponseData{" +
            "goldenChips=" + goldenChips +
            ", initialHandChips=" + initialHandChips +
            ", doubleBetChips=" + doubleBetChips +
            ", splitHandChips=" + splitHandChips +
            '}';
    }
}
