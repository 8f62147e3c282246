/*
 * Ties a Long id to a list of LimitValueItem entries, exposed as public fields and through
 * pass-through getters and setters.
 */
package com.bralevo.ums.common.types.responsiblegaming.response.pojo;

import com.bralevo.core.common.types.api.IData;

import java.util.List;

public class LimitValue implements IData {
    public static final long serialVersionUID = 1L;
    public Long id;
    public List<LimitValueItem> limitData;

    public Long getId() {
        return id;
    }

    public List<LimitValueItem> getLimitData() {
        return limitData;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLimitData(List<LimitValueItem> limitData) {
        this.limitData = limitData;
    }

    @Override
    public String toString() {
        // Prints limitData by string concatenation, so its text depends on the list's own
        // toString, and null prints as "limitData=null".
        return "LimitValue [id=" + id
            + ", limitData=" + limitData
            + "]";
    }
}
