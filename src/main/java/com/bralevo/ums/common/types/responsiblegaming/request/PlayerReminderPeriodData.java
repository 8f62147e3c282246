package com.bralevo.ums.common.types.responsiblegaming.request;

import com.bralevo.core.common.types.api.IData;

/**
 * Reminder period made of a unit and a value. Since it implements IData, it carries a
 * serialVersionUID.
 */
public class PlayerReminderPeriodData implements IData
{
    /**
     * Changing this number makes instances serialized before the change fail to deserialize.
     */
    public static final long serialVersionUID = 1L;
    
    public String unit;
    /**
     * The value is a boxed Integer and may be null. Nothing here checks its range or sign.
     */
    public Integer value;
    
    /**
     * @return the unit
     */
    public String getUnit()
    {
        return unit;
    }

    /**
     * @return the value
     */
    public Integer getValue()
    {
        return value;
    }

    /**
     * @param unit the unit to set
     */
    public void setUnit(String unit)
    {
        this.unit = unit;
    }

    /**
     * @param value the value to set
     */
    public void setValue(Integer value)
    {
        this.value = value;
    }
    @Override
    public String toString()
    {
        return "PlayerReminderPeriodData [unit=" + unit + ", value=" + value
                + "]";
    }
    
}
