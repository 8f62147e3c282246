package com.bralevo.ums.common.types.comppoints.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;

import java.util.List;

/**
 * Galaxy data object that holds info about the Loyalty Points Conversion Details.
 * 
 *
 */
public class GetLoyaltyPointsConversionDetailsInfo extends AbstractGalaxyInfo implements IInfo {

	/**
	 * Changing this value breaks deserialization of instances written with the current one.
	 */
	public static final long serialVersionUID = -2966744525436492107L;

	/**
	 * Stored and returned by reference with no copy, so caller changes to the list show through;
	 * null and empty are both accepted.
	 */
	public List<LoyaltyPointsBonusConversionDetailsData> bonusConversionDetails;
	
	/**
	 * Holds at most one money conversion rule, unlike the bonus rules, which form a list.
	 */
	public LoyaltyPointsMoneyConversionDetailsData moneyConversionDetails;
	
	/**
	 * 
	 * @return the bonus conversion details
	 */
	public List<LoyaltyPointsBonusConversionDetailsData> getBonusConversionDetails() {
		return this.bonusConversionDetails;
	}
	
	/**
	 * 
	 * @return the money conversion details
	 */
	public LoyaltyPointsMoneyConversionDetailsData getMoneyConversionDetails() {
		return this.moneyConversionDetails;
	}
	
	
	/**
	 * 
	 * @param details is the bonus conversion details
	 */
	public void setBonusConversionDetails(List<LoyaltyPointsBonusConversionDetailsData> details) {
		this.bonusConversionDetails = details;
	}
	
	/**
	 * 
	 * @param details is the money conversion details
	 */
	public void setMoneyConversionDetails(LoyaltyPointsMoneyConversionDetailsData details) {
		this.moneyConversionDetails = details;
	}
	
	
	/**
	 * to string method
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		
		builder.append("GetLoyaltyPointsConversionDetailsInfo ");
		// The money details print before the bonus list, the reverse of field declaration order,
		// and each uses its own toString.
		builder.append("[moneyConversionDetails=").append(moneyConversionDetails);
		builder.append(", bonusConversionDetails=").append(bonusConversionDetails);
		// The superclass text is nested in its own brackets, so the output closes with two
		// brackets.
		builder.append(", [");
		builder.append(super.toString());
		builder.append("]");
		builder.append("]");
		
		return builder.toString();
	}

}
