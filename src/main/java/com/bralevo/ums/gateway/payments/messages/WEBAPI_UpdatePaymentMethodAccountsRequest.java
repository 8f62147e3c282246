/*
 * Request message for updating a payment method account: it carries account and method codes, a
 * numeric hide flag, a default flag and free-form string parameters, exposed through
 * IUpdatePaymentMethodAccountRequest. getNeedHide turns the Integer hide into a Boolean, and
 * toString prints only the class name and base class text.
 */
package com.bralevo.ums.gateway.payments.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.http.AbstractCorrelationIdHttpRequest;
import com.bralevo.ums.common.types.payments.request.IUpdatePaymentMethodAccountRequest;

import java.util.Map;

public class WEBAPI_UpdatePaymentMethodAccountsRequest extends AbstractCorrelationIdHttpRequest implements
        IUpdatePaymentMethodAccountRequest {
    
    public static final long serialVersionUID = -2878638270938137565L;
    public static final Integer ID = MessagesEnum.WEBAPI_UMSUpdatePaymentMethodAccountRequest.getId();
    
    public String accountCode;
    public String methodCode;
    /**
     * Only the value 1 means hide; see getNeedHide.
     */
    public Integer hide;
    public Boolean isDefault;
    public Map<String, String> specificParams;
    
    public WEBAPI_UpdatePaymentMethodAccountsRequest() {
        super(ID, 0);
    }
    
    @Override
    public String getAccountCode() {
        return accountCode;
    }
    
    public Integer getHide() {
        return hide;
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
    public Boolean getNeedHide() {
        // The null check comes first because hide == 1 unboxes the Integer and would throw on
        // null; so null, 0 or 2 give false and only 1 gives true.
        return (hide != null) && (hide == 1);
    }

    @Override
    public Map<String, String> getSpecificParams() {
        return specificParams;
    }

    public void setAccountCode(String accountCode) {
        this.accountCode = accountCode;
    }

    public void setHide(Integer hide) {
        this.hide = hide;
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
        // Leaves out every field, including specificParams, and shows only the base class text.
        final StringBuilder sb = new StringBuilder("WEBAPI_UpdatePaymentMethodAccountsRequest [");
        sb.append(super.toString()).append("]");
        return sb.toString();
    }
    
}
