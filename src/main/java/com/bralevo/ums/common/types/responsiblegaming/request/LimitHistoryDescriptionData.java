package com.bralevo.ums.common.types.responsiblegaming.request;

import java.util.List;

/**
 * Describes one limit history filter by type, period and products. All fields are public and may
 * be null.
 */
public class LimitHistoryDescriptionData
{
    public String type;
    public String period;
    public List<String> products;

    /**
     * @return the type
     */
    public String getType()
    {
        return type;
    }

    /**
     * @return the period
     */
    public String getPeriod()
    {
        return period;
    }

    /**
     * @return the products
     */
    public List<String> getProducts()
    {
        return products;
    }

    /**
     * @param type the type to set
     */
    public void setType(String type)
    {
        this.type = type;
    }

    /**
     * @param period the period to set
     */
    public void setPeriod(String period)
    {
        this.period = period;
    }

    /**
     * @param products the products to set
     */
    public void setProducts(List<String> products)
    {
        // The list is stored as given, so later changes the caller makes to it show through here.
        this.products = products;
    }

    @Override
    public String toString()
    {
        // The products list prints through its own toString, and a null one prints as "null".
        return "LimitHistoryDescriptionData [type=" + type + ", period="
                + period + ", products=" + products + "]";
    }

}
