/*
 * Groups a type string with a list of product names, with direct getters, setters and a toString
 * over both public fields.
 */
package com.bralevo.ums.common.types.responsiblegaming.response.pojo;

import com.bralevo.core.common.types.api.IData;

import java.util.List;

public class LimitGroupData implements IData {
    public static final long serialVersionUID = 1L;
    public String type;
    /**
     * Held by reference; null is accepted and prints as "products=null".
     */
    public List<String> products;

    public List<String> getProducts() {
        return products;
    }

    public String getType() {
        return type;
    }

    public void setProducts(List<String> products) {
        this.products = products;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "LimitGroupData [type=" + type
            + ", products=" + products
            + "]";
    }
}
