/*
 * Response payload pairing a list of lifetime statistics records with a timestamp string. Each of
 * the two is set on its own, so one may be filled while the other stays null. The list is kept by
 * reference with no copy.
 */
package com.bralevo.ums.common.types.wallet.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;

import java.util.List;

public class GetPlayerLifetimeStatisticsInfo extends AbstractGalaxyInfo implements IInfo {
    public static final long serialVersionUID = 1L;
    public List<PlayerLifetimeStatisticsData> statisticsList;
    /**
     * The timestamp is kept as text with no parsing or format check here, so the producer decides
     * its layout.
     */
    public String statisticsTimestamp;

    public GetPlayerLifetimeStatisticsInfo() {
        super(0);
    }

    public List<PlayerLifetimeStatisticsData> getStatisticsList() {
        return this.statisticsList;
    }

    public String getStatisticsTimestamp() {
        return this.statisticsTimestamp;
    }

    public void setStatisticsList(List<PlayerLifetimeStatisticsData> statisticsList) {
        this.statisticsList = statisticsList;
    }

    public void setStatisticsTimestamp(String statisticsTimestamp) {
        this.statisticsTimestamp = statisticsTimestamp;
    }

    @Override
    public String toString() {
        // Prints the list, then the timestamp, then the base description in its own brackets.
        return "GetPlayerLifetimeStatisticsInfo [statisticsList=" + this.statisticsList + ", statisticsTimestamp=" + this.statisticsTimestamp + ", [" + super.toString() + "]]";
    }
}
