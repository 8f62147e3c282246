/*
 * Mutable pair of start and end times, both kept as unparsed strings.
 */
package com.bralevo.ums.common.types.payments.request;

public interface ITimeInterval {

    String getEndTime();

    String getStartTime();

    void setEndTime(String endTime);

    void setStartTime(String startTime);
}
