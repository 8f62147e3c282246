/*
 * Pairs a time period with a limit amount. The amount is kept as a string, so no numeric or
 * currency check happens here.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

public class PlayerRgLimitChangeData {
    public String timePeriod;
    public String amount;


	public String getTimePeriod() {
		return timePeriod;
	}
	public String getAmount() {
		return amount;
	}
	public void setTimePeriod(String timePeriod) {
		this.timePeriod = timePeriod;
	}
	public void setAmount(String amount) {
		this.amount = amount;
	}
    @Override
    public String toString() {
        return "PlayerRgLimitChangeData [timePeriod=" + timePeriod + ", amount=" + amount + "]";
    }
}
