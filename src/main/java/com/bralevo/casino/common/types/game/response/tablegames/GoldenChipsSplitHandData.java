/*
 * Golden chip data for one split hand: an index under the name splitHandClientHandIndex, plus two
 * lists of chip entries, one for the hand's chips and one for its doubled chips. There is no
 * explicit constructor, so all three fields start null until set.
 */
package com.bralevo.casino.common.types.game.response.tablegames;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.core.common.types.api.IData;

import java.util.List;

public class GoldenChipsSplitHandData implements IData {

    /**
     * Boxed, so reading an unset index into an int throws NullPointerException.
     */
    public Integer splitHandClientHandIndex;
    public List<GoldenChipResponseData> splitHandChips;
    public List<GoldenChipResponseData> splitHandDoubledChips;

    public List<GoldenChipResponseData> getSplitHandChips() {
        return splitHandChips;
    }

    public Integer getSplitHandClientHandIndex() {
        return splitHandClientHandIndex;
    }

    public List<GoldenChipResponseData> getSplitHandDoubledChips() {
        return splitHandDoubledChips;
    }

    /**
     * Stores the caller's list by reference, as does setSplitHandDoubledChips.
     */
    public void setSplitHandChips(List<GoldenChipResponseData> splitHandChips) {
        this.splitHandChips = splitHandChips;
    }

    public void setSplitHandClientHandIndex(Integer splitHandClientHandIndex) {
        this.splitHandClientHandIndex = splitHandClientHandIndex;
    }

    public void setSplitHandDoubledChips(List<GoldenChipResponseData> splitHandDoubledChips) {
        this.splitHandDoubledChips = splitHandDoubledChips;
    }

    /**
     * Prints the index first, then both chip lists through their own toString output.
     */
    @GwtIncompatible
    public String toString() {
        return "GoldenChipsSplitHandData{" +
            "splitHandClientHandIndex=" + splitHandClientHandIndex +
            ", splitHandChips=" + splitHandChips +
            ", splitHandDoubledChips=" + splitHandDoubledChips +
            '}';
    }
}
