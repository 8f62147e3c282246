package com.bralevo.ums.common.types.authentication;

import com.bralevo.core.common.types.api.IData;
import com.bralevo.system.common.types.galaxy.OGPMoneyInfo;

/**
 * Event message with details on a balance update.
 * Balance is sent in OGPMoneyInfo format.
 */
public class GWBalanceUpdate implements IData
{
	/** Balance version of the latest balance update. **/
	public long balanceVersion;

	/** Type of the updated balance. */
	public byte balanceType;

	/** Changed part of the balance. Available in delta updates. */
	public OGPMoneyInfo delta;

	/** Full balance after the update. */
	public OGPMoneyInfo fullBalance;

	/** Identifier of what triggered the balance update. */
	public String triggerId;

	/** Flag whether balance change event should be displayed in the client. */
	public boolean showBalanceChange;

	/**
	 * Empty constructor
	 */
	public GWBalanceUpdate()
	{
		
	}
	
	/**
	 * Balance type is a byte, so only values from -128 to 127 fit; a larger code would wrap on
	 * cast.
	 */
	public byte getBalanceType()
	{
		return balanceType;
	}

	/**
	 * Version is a primitive long, so an unset update reports 0 rather than null.
	 */
	public long getBalanceVersion()
	{
		return balanceVersion;
	}

	/**
	 * Delta may be null when the update is not a delta update; callers should fall back to
	 * fullBalance.
	 */
	public OGPMoneyInfo getDelta()
	{
		return delta;
	}

	public OGPMoneyInfo getFullBalance()
	{
		return fullBalance;
	}

	/**
	 * Primitive boolean, so an unset flag reads as false and the balance change is not displayed.
	 */
	public boolean getShowBalanceChange()
	{
		return showBalanceChange;
	}

	public String getTriggerId()
	{
		return triggerId;
	}

	public void setBalanceType(byte balanceType)
	{
		this.balanceType = balanceType;
	}

	public void setBalanceVersion(long balanceVersion)
	{
		this.balanceVersion = balanceVersion;
	}

	public void setDelta(OGPMoneyInfo delta)
	{
		this.delta = delta;
	}

	public void setFullBalance(OGPMoneyInfo fullBalance)
	{
		this.fullBalance = fullBalance;
	}

	public void setShowBalanceChange(boolean showBalanceChange)
	{
		this.showBalanceChange = showBalanceChange;
	}

	public void setTriggerId(String triggerId)
	{
		this.triggerId = triggerId;
	}

	/**
	 * No serialVersionUID is declared here, so the runtime computes one and any field change
	 * alters it.
	 */
	@Override
	public String toString()
	{
		return "GWBalanceUpdate ["
			+ "balanceVersion=" + balanceVersion
			+ ", balanceType=" + balanceType
			+ ", delta=" + delta
			+ ", fullBalance=" + fullBalance
			+ ", triggerId=" + triggerId
			+ ", showBalanceChange=" + showBalanceChange
			+ "]";
	}

	
}
