package com.bralevo.ums.gateway.bonus.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.bonus.request.IGetBonuses;

/**
 * Bonuses which match the provided filtering.
 */
public class UMSGW_GetBonusesRequest extends AbstractCorrelationIdGalaxyRequest implements IGetBonuses {

	/**
	 * Each serialVersionUID is fixed; altering it makes earlier serialized forms unreadable.
	 */
	public static final long serialVersionUID = -960241829539187208L;
	public static final Integer ID = MessagesEnum.UMSGW_UMSGetBonusesRequest.getId();

	/**
	 * The status is a raw Integer with no range check here; null means no value was set.
	 */
	public Integer statusFilter;
	/**
	 * Both date bounds are plain strings; no format or ordering between them is checked in this
	 * class.
	 */
	public String issuedAfterDate;
	public String issuedBeforeDate;
	public Boolean returnGamingContexts;
	public Boolean returnWageringCoefficients;
	public Boolean returnBonusTemplateDetails;
	public Boolean returnBonusStats;
	/**
	 * Not checked for null, zero or negative values here; any such value is passed through as set.
	 */
	public Integer limit;
	/**
	 * Like the other flags this is a Boolean, so null is a third state alongside true and false.
	 */
	public Boolean returnGameWeightsConfigurations;
	
	public UMSGW_GetBonusesRequest() {
		// Zero is passed to the superclass as in the other requests.
		super(ID, 0);
	}

	@Override
	public String getIssuedAfterDate() {
		return issuedAfterDate;
	}

	@Override
	public String getIssuedBeforeDate() {
		return issuedBeforeDate;
	}

	@Override
	public Integer getLimit() {
		return limit;
	}

	@Override
	public Boolean getReturnBonusStats() {
		return returnBonusStats;
	}

	@Override
	public Boolean getReturnBonusTemplateDetails() {
		return returnBonusTemplateDetails;
	}

	@Override
	public Boolean getReturnGameWeightsConfigurations() {
		return returnGameWeightsConfigurations;
	}

	@Override
	public Boolean getReturnGamingContexts() {
		return returnGamingContexts;
	}

	@Override
	public Boolean getReturnWageringCoefficients() {
		return returnWageringCoefficients;
	}

	@Override
	public Integer getStatusFilter() {
		return statusFilter;
	}

	/**
	 * Lower bound of the issue date.
	 * 
	 * @param issuedAfterDate the issuedAfterDate to set
	 */
	public void setIssuedAfterDate(String issuedAfterDate) {
		this.issuedAfterDate = issuedAfterDate;
	}

	/**
	 * Upper bound of the issue date.
	 * 
	 * @param issuedBeforeDate the issuedBeforeDate to set
	 */
	public void setIssuedBeforeDate(String issuedBeforeDate) {
		this.issuedBeforeDate = issuedBeforeDate;
	}

	/**
	 * Maximum count of the bonuses to return.
	 * 
	 * @param limit the limit to set
	 */
	public void setLimit(Integer limit) {
		this.limit = limit;
	}

	/**
	 * Defines if bonus stats should be be returned alongside bonus details.
	 * 
	 * @param returnBonusStats the returnBonusStats to set
	 */
	public void setReturnBonusStats(Boolean returnBonusStats) {
		this.returnBonusStats = returnBonusStats;
	}

	/**
	 * Defines if template details should be returned alongside bonus details
	 * @param returnBonusTemplateDetails the returnBonusTemplateDetails to set
	 */
	public void setReturnBonusTemplateDetails(Boolean returnBonusTemplateDetails) {
		this.returnBonusTemplateDetails = returnBonusTemplateDetails;
	}

	/**
	 * Defines if game weight configurations should be returned alongside bonus details
	 * @param returnGameWeightsConfigurations the returnGameWeightsConfigurations to set
	 */
	public void setReturnGameWeightsConfigurations(Boolean returnGameWeightsConfigurations) {
		this.returnGameWeightsConfigurations = returnGameWeightsConfigurations;
	}

	/**
	 * Defines if gaming contexts should be returned alongside bonus details.
	 * @param returnGamingContexts the returnGamingContexts to set
	 */
	public void setReturnGamingContexts(Boolean returnGamingContexts) {
		this.returnGamingContexts = returnGamingContexts;
	}

	/**
	 * Defines if wagering coefficients should be returned alongside bonus details.
	 * @param returnWageringCoefficients the returnWageringCoefficients to set
	 */
	public void setReturnWageringCoefficients(Boolean returnWageringCoefficients) {
		this.returnWageringCoefficients = returnWageringCoefficients;
	}

	/**
	 * Bonus status to filter by.
	 * 
	 * @param statusFilter the statusFilter to set
	 */
	public void setStatusFilter(Integer statusFilter) {
		this.statusFilter = statusFilter;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// Fields print in an order different from their declarations, with the date bounds and
		// limit first.
		builder.append("GetBonusesRequest [issuedAfterDate=").append(issuedAfterDate).append(", issuedBeforeDate=")
				.append(issuedBeforeDate).append(", limit=").append(limit).append(", returnBonusStats=")
				.append(returnBonusStats).append(", returnBonusTemplateDetails=").append(returnBonusTemplateDetails)
				.append(", statusFilter=").append(statusFilter).append(", returnGamingContexts=")
				.append(returnGamingContexts).append(", returnWageringCoefficients=").append(returnWageringCoefficients)
				.append(", returnGameWeightsConfigurations=").append(returnGameWeightsConfigurations).append(", [")
				.append(super.toString()).append("]]");
		return builder.toString();
	}

}
