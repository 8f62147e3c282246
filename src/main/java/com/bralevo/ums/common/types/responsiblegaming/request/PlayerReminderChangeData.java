package com.bralevo.ums.common.types.responsiblegaming.request;

/**
 * One reminder change, made of a type, a change type and a period. Every field is public and may
 * be null.
 */
public class PlayerReminderChangeData
{
    public String type;
    public String changeType;
    public PlayerReminderPeriodData period;
    
    /**
     * @return the type
     */
    public String getType()
    {
        return type;
    }
    
    /**
     * @return the changeType
     */
    public String getChangeType()
    {
        return changeType;
    }
    
    /**
     * @return the period
     */
    public PlayerReminderPeriodData getPeriod()
    {
        return period;
    }
    
    /**
     * @param type the type to set
     */
    public void setType(String type)
    {
        this.type = type;
    }
    
    /**
     * @param changeType the changeType to set
     */
    public void setChangeType(String changeType)
    {
        this.changeType = changeType;
    }
    
    /**
     * @param period the period to set
     */
    public void setPeriod(PlayerReminderPeriodData period)
    {
        // The period object is stored as given, so later changes the caller makes to it show
        // through here.
        this.period = period;
    }

    @Override
    public String toString()
    {
        // The period prints through its own toString, which gives unit and value in nested
        // brackets.
        return "PlayerReminderChangeData [type=" + type + ", changeType="
                + changeType + ", period=" + period + "]";
    }
    
    
}
