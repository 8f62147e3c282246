/*
 * Carries a request to create a payment method account: the method code, whether the account
 * becomes the default, and free-form method parameters. It arrives as an HTTP request with a
 * correlation id and is read through the ICreatePaymentMethodAccountRequest getters.
 */
package com.bralevo.ums.gateway.payments.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.http.AbstractCorrelationIdHttpRequest;
import com.bralevo.ums.common.types.payments.request.ICreatePaymentMethodAccountRequest;

import java.util.Map;

public class WEBAPI_CreatePaymentMethodAccountRequest extends AbstractCorrelationIdHttpRequest implements ICreatePaymentMethodAccountRequest {

	public static final long serialVersionUID = -8949854809438724237L;
	public static final Integer ID = MessagesEnum.WEBAPI_UMSCreatePaymentMethodAccountRequest.getId();
	
	/**
	 * As a Boolean object it has three states: true, false, or null when nothing was sent. Code
	 * that unboxes it must handle null.
	 */
	public Boolean isDefault;
	public String methodCode;
	/**
	 * Key-value pairs whose keys this class does not fix. The setter stores the given map
	 * reference and the getter returns that same reference, with no copy.
	 */
	public Map<String, String> specificParams;
	
	public WEBAPI_CreatePaymentMethodAccountRequest() {
		super(ID, 0);
	}

	@Override
	public Boolean getIsDefault() {
		return isDefault;
	}

	@Override
	public String getMethodCode() {
		return methodCode;
	}

	@Override
	public Map<String, String> getSpecificParams() {
		return specificParams;
	}

	public void setIsDefault(Boolean isDefault) {
		this.isDefault = isDefault;
	}

	public void setMethodCode(String methodCode) {
		this.methodCode = methodCode;
	}

	public void setSpecificParams(Map<String, String> specificParams) {
		this.specificParams = specificParams;
	}

	@Override
    public String toString() {
        // Prints isDefault and methodCode only, so the specificParams map never appears. The
        // superclass text follows methodCode with no separator, e.g. "...methodCode=M[<super>]]".
        StringBuilder builder = new StringBuilder();
        builder.append("WEBAPI_CreatePaymentMethodAccountRequest [isDefault=");
        builder.append(isDefault);
        builder.append(", methodCode=");
        builder.append(methodCode);
        builder.append("[");
        builder.append(super.toString());
        builder.append("]");
        builder.append("]");
        return builder.toString();
    }

	
}
