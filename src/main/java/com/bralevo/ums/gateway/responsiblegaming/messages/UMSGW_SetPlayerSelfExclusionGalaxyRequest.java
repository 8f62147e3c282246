/*
 * Request message that holds a player's self-exclusion settings on top of the correlation-id
 * request base; each value can be read through the ISetPlayerSelfExclusionGalaxyRequest getters.
 * The no-argument constructor sets only the message id. Callers then fill the fields through the
 * setters or by assigning the public fields directly, and the getters return the stored values
 * unchanged. Nothing here checks or converts a value. Dates, period, product and end type stay raw
 * strings, so any format rule belongs to whoever reads them.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.responsiblegaming.request.ISetPlayerSelfExclusionGalaxyRequest;

public class UMSGW_SetPlayerSelfExclusionGalaxyRequest extends AbstractCorrelationIdGalaxyRequest implements ISetPlayerSelfExclusionGalaxyRequest {

    public static final long serialVersionUID = 1L;

    /**
     * Message-type id looked up from MessagesEnum once, when the class is initialised, and handed
     * to the parent constructor, so every instance carries the same id.
     */
    public static final Integer ID = MessagesEnum.UMSGW_SetPlayerSelfExclusionGalaxyRequest.getId();

    public String period;
    public String endDate;
    public String product;
    public String endType;
    public String endSelfExclusion;
    public String startDate;
    public Integer emailNotification;
    public Integer networkClass;

    public UMSGW_SetPlayerSelfExclusionGalaxyRequest() {
        // Passes the shared id and 0 to the parent; every self-exclusion field starts null until
        // it is set.
        super(ID, 0);
    }

    @Override
    public Integer getEmailNotification() {
        return emailNotification;
    }

    @Override
	public String getEndDate() {
		return endDate;
	}

    @Override
	public String getEndSelfExclusion() {
		return endSelfExclusion;
	}

    @Override
	public String getEndType() {
		return endType;
	}

    @Override
    public Integer getNetworkClass() {
        return networkClass;
    }

    @Override
    public String getPeriod() {
        return period;
    }

    @Override
	public String getProduct() {
		return product;
	}

    @Override
	public String getStartDate() {
		return startDate;
	}

	public void setEmailNotification(Integer emailNotification) {
		this.emailNotification = emailNotification;
	}
	
	/**
	 * @param endDate the endDate to set
	 */
	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	/**
	 * @param endSelfExclusion the endSelfExclusion to set
	 */
	public void setEndSelfExclusion(String endSelfExclusion) {
		this.endSelfExclusion = endSelfExclusion;
	}

	/**
	 * @param endType the endType to set
	 */
	public void setEndType(String endType) {
		this.endType = endType;
	}

	public void setNetworkClass(Integer networkClass) {
        this.networkClass = networkClass;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    /**
	 * @param product the product to set
	 */
	public void setProduct(String product) {
		this.product = product;
	}

    /**
	 * @param startDate the startDate to set
	 */
	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	@Override
    public String toString() {
        // Writes each field in declaration order, then nests the parent's toString inside an inner
        // bracket; with period=P1 and everything else unset it reads
        // "UMSGW_SetPlayerSelfExclusionGalaxyRequest [period=P1, endDate=null, product=null,
        // endType=null, endSelfExclusion=null, startDate=null, emailNotification=null,
        // networkClass=null, [<parent>]]".
        StringBuilder sb = new StringBuilder("UMSGW_SetPlayerSelfExclusionGalaxyRequest")
                .append(" [period=").append(period)
                .append(", endDate=").append(endDate)
                .append(", product=").append(product)
                .append(", endType=").append(endType)
                .append(", endSelfExclusion=").append(endSelfExclusion)
                .append(", startDate=").append(startDate)
                .append(", emailNotification=").append(emailNotification)
                .append(", networkClass=").append(networkClass)
                .append(", [");
        return sb.append(super.toString()).append("]").append("]").toString();
    }

}
