/*
 * Request message that holds the options for listing payment methods. It has an optional method
 * code and type, plus a set of flags that IGetPaymentMethodListRequest exposes to the services.
 * The constructor fixes the MessagesEnum id. Each option is a public field with a setter, and the
 * defaults are set by the field initializers.
 */
package com.bralevo.ums.gateway.payments.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.http.AbstractCorrelationIdHttpRequest;
import com.bralevo.ums.common.types.payments.request.IGetPaymentMethodListRequest;

/**
 * Get Payment Method List request
 *
 */
public class WEBAPI_GetPaymentMethodListRequest extends AbstractCorrelationIdHttpRequest implements IGetPaymentMethodListRequest {
	public static final long serialVersionUID = 1602609300051823522L;

	public static final Integer ID = MessagesEnum.WEBAPI_UMSPaymentMethodListRequest.getId();

	public String methodCode;

	public String type;

	/**
	 * A primitive boolean, so it defaults to false, and blocked methods are left out unless a
	 * caller sets it.
	 */
	public boolean returnBlockedMethods;

	/**
	 * This flag, along with bycountrypopularity, bycasinoconfiguration and cancreatenewaccount,
	 * starts true on any instance built through the no-argument constructor. A caller must set
	 * them to false explicitly to turn them off.
	 */
	public boolean byplayerhistory = true;

	public boolean bycountrypopularity = true;

	public boolean bycasinoconfiguration = true;

	public boolean cancreatenewaccount = true;

	/**
	 * This flag and suggestions start false, so limits and suggestions are requested only when a
	 * caller asks for them.
	 */
	public boolean limits = false;

	public boolean suggestions = false;

	/**
	 * Unlike the other flags, this one is a boxed Boolean. It starts false, but the setter can
	 * make it null, and getReturnaccountfields then returns null.
	 */
	public Boolean returnaccountfields = false;

	public WEBAPI_GetPaymentMethodListRequest() {
		super(ID, 0);
	}

	@Override
	public String getMethodCode() {
		return methodCode;
	}

	@Override
	public Boolean getReturnaccountfields() {
		return returnaccountfields;
	}

	@Override
	public String getType() {
		return type;
	}

	@Override
	public boolean isBycasinoconfiguration() {
		return bycasinoconfiguration;
	}

	@Override
	public boolean isBycountrypopularity() {
		return bycountrypopularity;
	}

	@Override
	public boolean isByplayerhistory() {
		return byplayerhistory;
	}

	@Override
	public boolean isCancreatenewaccount() {
		return cancreatenewaccount;
	}

	@Override
	public boolean isLimits() {
		return limits;
	}

	@Override
	public boolean isReturnBlockedMethods() {
		return returnBlockedMethods;
	}

	@Override
	public boolean isSuggestions() {
		return suggestions;
	}

	public void setBycasinoconfiguration(boolean bycasinoconfiguration) {
		this.bycasinoconfiguration = bycasinoconfiguration;
	}

	public void setBycountrypopularity(boolean bycountrypopularity) {
		this.bycountrypopularity = bycountrypopularity;
	}

	public void setByplayerhistory(boolean byplayerhistory) {
		this.byplayerhistory = byplayerhistory;
	}

	public void setCancreatenewaccount(boolean cancreatenewaccount) {
		this.cancreatenewaccount = cancreatenewaccount;
	}

	public void setLimits(boolean limits) {
		this.limits = limits;
	}

	public void setMethodCode(String methodCode) {
		this.methodCode = methodCode;
	}

	public void setReturnBlockedMethods(boolean returnBlockedMethods) {
		this.returnBlockedMethods = returnBlockedMethods;
	}

	public void setReturnaccountfields(Boolean returnaccountfields) {
		this.returnaccountfields = returnaccountfields;
	}

	public void setSuggestions(boolean suggestions) {
		this.suggestions = suggestions;
	}

	public void setType(String type) {
		this.type = type;
	}

	@Override
	public String toString() {
		// Prints only the superclass text, so none of this class's option values appear in its log
		// line.
		return "WEBAPI_GetPaymentMethodListRequest" +
			" [" + super.toString() + "]";
	}
}
