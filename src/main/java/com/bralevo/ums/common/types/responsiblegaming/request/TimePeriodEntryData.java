package com.bralevo.ums.common.types.responsiblegaming.request;

/**
 * Period given as a duration and a unit. The duration is a boxed Integer and may be null.
 */
public class TimePeriodEntryData
{
    public Integer duration;
    public String unit;

    /**
     * @return the duration
     */
    public Integer getDuration()
    {
        return duration;
    }

    /**
     * @return the unit
     */
    public String getUnit()
    {
        return unit;
    }

    /**
     * @param duration the duration to set
     */
    public void setDuration(Integer duration)
    {
        this.duration = duration;
    }

    /**
     * @param unit the unit to set
     */
    public void setUnit(String unit)
    {
        this.unit = unit;
    }

    @Override
    public String toString()
    {
        // The unit prints first here, even though duration is declared first.
        return "TimePeriodEntryData [unit=" + unit + ", duration=" + duration
                + "]";
    }

}
