/*
 * Holds a deposit limit as two strings, an amount and a time period, with getters, setters and a
 * toString that prints both; it can be built empty or with both values at once.
 */
package com.bralevo.ums.common.types.responsiblegaming.request;

public class DepositLimit
{
    /**
     * Both fields are public and stored exactly as given, unparsed and unchecked, so any code can
     * write them without going through the setters.
     */
    public String amount;
    public String timePeriod;

    public DepositLimit()
    {
    }

    /**
     * @return the amount
     */
    public String getAmount()
    {
        return amount;
    }

    /**
     * @return the timePeriod
     */
    public String getTimePeriod()
    {
        return timePeriod;
    }

    /**
     * @param amount the amount to set
     */
    public void setAmount(String amount)
    {
        this.amount = amount;
    }

    /**
     * @param timePeriod the timePeriod to set
     */
    public void setTimePeriod(String timePeriod)
    {
        this.timePeriod = timePeriod;
    }

    @Override
    public String toString()
    {
        return "DepositLimit [amount=" + amount + ", timePeriod="
                + timePeriod + "]";
    }

    public DepositLimit(String amount, String timePeriod)
    {
        super();
        this.amount = amount;
        this.timePeriod = timePeriod;
    }

}
