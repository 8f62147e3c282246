package com.bralevo.ums.gateway.bonus.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.bonus.request.IGetBonusTemplateDetails;

import java.util.List;

/**
 * Requests detailed information for the provided bonus template codes.
 */
public class UMSGW_GetBonusTemplateDetailsRequest extends AbstractCorrelationIdGalaxyRequest implements IGetBonusTemplateDetails {

	/**
	 * Each serialVersionUID here is fixed; changing one breaks reading instances written with the
	 * old value.
	 */
	public static final long serialVersionUID = 8651411974057903346L;
	public static final Integer ID = MessagesEnum.UMSGW_UMSGetBonusTemplateDetailsRequest.getId();

	public Boolean returnGamingContexts;
	public Boolean returnGameWeightsConfigurations;
	public Boolean returnWageringCoefficients;
	/**
	 * The list reference is stored as given, so changes the caller makes to it afterwards are seen
	 * by this request; null and empty lists are accepted.
	 */
	public List<String> bonusTemplateCodes;
	
	public UMSGW_GetBonusTemplateDetailsRequest() {
		// Zero is passed to the superclass as in the other requests.
		super(ID, 0);
	}

	@Override
	public List<String> getBonusTemplateCodes() {
		return bonusTemplateCodes;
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

    /**
     * Codes of bonus templates to be fetched.
     * 
     * @param bonusTemplateCodes the bonusTemplateCodes to set
     */
    public void setBonusTemplateCodes(List<String> bonusTemplateCodes) {
        this.bonusTemplateCodes = bonusTemplateCodes;
    }

	/**
     * Defines if game weight configurations should be returned for each
     * returned gaming context. 
     * 
     * @param returnGameWeightsConfigurations the returnGameWeightsConfigurations to set
     */
    public void setReturnGameWeightsConfigurations(Boolean returnGameWeightsConfigurations) {
        this.returnGameWeightsConfigurations = returnGameWeightsConfigurations;
    }

    /**
     * Defines if gaming contexts should be returned alongside bonus template details.
     * 
     * @param returnGamingContexts the returnGamingContexts to set
     */
    public void setReturnGamingContexts(Boolean returnGamingContexts) {
        this.returnGamingContexts = returnGamingContexts;
    }

    /**
     * Defines if wagering coefficients should be returned or not.
     * 
     * @param returnWageringCoefficients the returnWageringCoefficients to set
     */
    public void setReturnWageringCoefficients(Boolean returnWageringCoefficients) {
        this.returnWageringCoefficients = returnWageringCoefficients;
    }

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// The label omits the class prefix; the list prints through its own toString, so null
		// prints as "null".
		builder.append("GetBonusTemplateDetailsRequest [bonusTemplateCodes=").append(bonusTemplateCodes)
				.append(", returnGamingContexts=").append(returnGamingContexts)
				.append(", returnGameWeightsConfigurations=").append(returnGameWeightsConfigurations)
				.append(", returnWageringCoefficients=").append(returnWageringCoefficients).append(", [")
				.append(super.toString()).append("]]");
		return builder.toString();
	}

}
