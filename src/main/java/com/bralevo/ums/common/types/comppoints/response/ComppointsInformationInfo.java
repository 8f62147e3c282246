/*
 * Holds a point total and conversion figures as boxed Doubles plus a currency string, on top of
 * AbstractCorrelationIdInfo. Of the setters, only setCurrency alters its input, by mapping an
 * empty string to null.
 */
package com.bralevo.ums.common.types.comppoints.response;

import com.bralevo.core.common.types.api.ISynchronousCorrelationIdData;
import com.bralevo.system.common.types.api.AbstractCorrelationIdInfo;

public class ComppointsInformationInfo extends AbstractCorrelationIdInfo implements ISynchronousCorrelationIdData {
	
	public Double total;
	public Double convert;
	public Double min;
	public Double ratio;
	public String currency;
	
	public ComppointsInformationInfo() {
		super(0);
	}

	public Double getConvert() {
		return convert;
	}

	public String getCurrency() {
		return currency;
	}

	public Double getMin() {
		return min;
	}

	public Double getRatio() {
		return ratio;
	}

	public Double getTotal() {
		return total;
	}

	public void setConvert(Double convert) {
		this.convert = convert;
	}

	public void setCurrency(String currency) {
		// Empty input becomes null, so setCurrency("") makes getCurrency() return null and
		// toString print currency=null, while setCurrency("EUR") keeps "EUR". Writing the public
		// field directly skips this mapping.
		this.currency = "".equals(currency) ? null : currency;
	}

	public void setMin(Double min) {
		this.min = min;
	}

	public void setRatio(Double ratio) {
		this.ratio = ratio;
	}

	public void setTotal(Double total) {
		this.total = total;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("ComppointsInformationInfo [total=").append(total).append(", convert=").append(convert)
				.append(", min=").append(min).append(", ratio=").append(ratio).append(", currency=").append(currency)
				.append(", [").append(super.toString()).append("]").append("]");
		return builder.toString();
	}
	
}
