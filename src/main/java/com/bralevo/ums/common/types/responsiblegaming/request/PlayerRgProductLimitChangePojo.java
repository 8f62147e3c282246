/*
 * Holds one limit change as an amount, a time period and a list of product names, with getters,
 * setters and a toString that prints all three. It can be built empty and then filled through the
 * setters, or built in one step with all values; the fields are also public, so any code can write
 * them directly.
 */
package com.bralevo.ums.common.types.responsiblegaming.request;

import java.util.List;

public class PlayerRgProductLimitChangePojo
{
    public String amount;
    public String timePeriod;
    /**
     * The constructor and setProducts both store the list reference as passed, so later changes to
     * the caller's list show up here too.
     */
    public List<String> products;

    public PlayerRgProductLimitChangePojo()
    {
    }

    public PlayerRgProductLimitChangePojo(String amount, String timePeriod,
            List<String> products)
    {
        super();
        this.amount = amount;
        this.timePeriod = timePeriod;
        this.products = products;
    }

    /**
     * @return the amount
     */
    public String getAmount()
    {
        return amount;
    }

    /**
     * @return the products
     */
    public List<String> getProducts()
    {
        return products;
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
     * @param products the products to set
     */
    public void setProducts(List<String> products)
    {
        this.products = products;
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
        return "PlayerRgProductLimitChangePojo [amount=" + amount
                + ", timePeriod=" + timePeriod + ", products=" + products
                + "]";
    }

}
