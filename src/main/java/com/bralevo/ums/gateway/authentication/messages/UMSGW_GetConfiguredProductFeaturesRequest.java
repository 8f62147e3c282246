/*
 * Request for configured product features, narrowed by a list of ProductFilterData held in a
 * public field. The setter stores the list reference and the getter returns that same reference,
 * while the fixed message ID goes to the correlation-ID base class.
 */
package com.bralevo.ums.gateway.authentication.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.authentication.request.IGetConfiguredProductFeaturesRequest;
import com.bralevo.ums.common.types.authentication.request.ProductFilterData;

import java.util.List;

public class UMSGW_GetConfiguredProductFeaturesRequest extends AbstractCorrelationIdGalaxyRequest implements IGetConfiguredProductFeaturesRequest {

	public static final long serialVersionUID = -7403752506653125373L;
	public static final Integer ID = MessagesEnum.UMSGW_GetConfiguredProductFeaturesRequest.getId();
	
	/**
	 * The constructor does not initialise this list, so getProductFilters returns null for a
	 * request built without filters, and toString then prints productFilters=null.
	 */
	public List<ProductFilterData> productFilters;

	public UMSGW_GetConfiguredProductFeaturesRequest() {
		super(ID, 0);
	}

	@Override
	public List<ProductFilterData> getProductFilters() {
		return productFilters;
	}

	public void setProductFilters(List<ProductFilterData> productFilters) {
		this.productFilters = productFilters;
	}

	@Override
	public String toString() {
		StringBuilder strBuilder = new StringBuilder("UMSGW_GetConfiguredProductFeaturesRequest [productFilters=");
		strBuilder.append(productFilters);
		strBuilder.append(", [");
		strBuilder.append(super.toString());
		strBuilder.append("]");
		strBuilder.append("]");
		return strBuilder.toString();
	}
}
