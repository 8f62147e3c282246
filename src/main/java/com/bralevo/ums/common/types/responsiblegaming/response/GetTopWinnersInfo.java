/*
 * Response holding a list of top winner entries over the common AbstractGalaxyInfo data.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;

import java.util.List;

public class GetTopWinnersInfo extends AbstractGalaxyInfo implements IInfo {

    public static final long serialVersionUID = 1L;

    /**
     * Not initialized, so it is null until setTopWinners runs; callers must check for null before
     * iterating, and toString then prints topWinners=null.
     */
    public List<TopWinnerData> topWinners;

    public GetTopWinnersInfo() {
        super(0);
    }

    /**
     * @return the topWinners
     */
    public List<TopWinnerData> getTopWinners() {
        return topWinners;
    }

    /**
     * @param topWinners
     *            the topWinners to set
     */
    public void setTopWinners(List<TopWinnerData> topWinners) {
        this.topWinners = topWinners;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GetTopWinnersInfo [");
        sb.append("topWinners=").append(topWinners).append(", [");
        sb.append(super.toString());
        sb.append("]");
        sb.append("]");

        return sb.toString();
    }


}
