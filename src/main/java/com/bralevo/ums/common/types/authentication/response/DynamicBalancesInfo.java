package com.bralevo.ums.common.types.authentication.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;
import com.bralevo.ums.common.types.DynamicBalanceInfo;

import java.util.List;

/**
 * Dynamic balances result, with the response time kept as an unparsed string.
 */
public class DynamicBalancesInfo extends AbstractGalaxyInfo implements IInfo
{
    public String                    responseTimestamp;
    /**
     * The list is stored as given and never copied or checked for null.
     */
    public List<DynamicBalanceInfo> balances;

    /**
     * Gets the balances value for this DynamicBalancesInfo.
     * 
     * @return balances
     */
    public List<DynamicBalanceInfo> getBalances()
    {
        return balances;
    }

    /**
     * Gets the responseTimestamp value for this DynamicBalancesInfo.
     * 
     * @return responseTimestamp
     */
    public String getResponseTimestamp()
    {
        return responseTimestamp;
    }

    /**
     * Sets the balances value for this DynamicBalancesInfo.
     * 
     * @param balances
     */
    public void setBalances(List<DynamicBalanceInfo> balances)
    {
        this.balances = balances;
    }

    /**
     * Sets the responseTimestamp value for this DynamicBalancesInfo.
     * 
     * @param responseTimestamp
     */
    public void setResponseTimestamp(String responseTimestamp)
    {
        this.responseTimestamp = responseTimestamp;
    }

    @Override
    public String toString()
    {
        StringBuilder builder = new StringBuilder()
            .append("DynamicBalancesInfo")
            .append(" [responseTimestamp=").append(responseTimestamp)
            .append(", balances=").append(balances)
            .append(", [").append(super.toString()).append("]")
            .append("]");

        return builder.toString();
    }

    /**
     * Both values are stored as given, and null is accepted for either.
     */
    public DynamicBalancesInfo(String responseTimestamp, List<DynamicBalanceInfo> balances)
    {
        super(0);
        this.responseTimestamp = responseTimestamp;
        this.balances = balances;
    }

    /**
     * Empty form that leaves both fields null until the setters run.
     */
    public DynamicBalancesInfo()
    {
        super(0);
    }

}
