/*
 * Request message for registering a payment method account, carrying success, error and cancel
 * URLs plus a token provider. These are exposed through IRegisterPaymentMethodsAccountRequest and
 * set through public fields or setters. The constructor tags the message with its id from
 * MessagesEnum, and toString prints none of the fields.
 */
package com.bralevo.ums.gateway.payments.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.http.AbstractCorrelationIdHttpRequest;
import com.bralevo.ums.common.types.payments.request.IRegisterPaymentMethodsAccountRequest;

public class WEBAPI_RegisterPaymentMethodsAccountRequest extends AbstractCorrelationIdHttpRequest implements
        IRegisterPaymentMethodsAccountRequest {

    public static final long serialVersionUID = 3607463118066167048L;
    /**
     * Shared by every instance and passed, together with 0, to AbstractCorrelationIdHttpRequest by
     * the constructor.
     */
    public static final Integer ID = MessagesEnum.WEBAPI_UMSPaymentRegisterPaymentMethodsAccountRequest.getId();
    public String successUrl;
    public String errorUrl;
    public String cancelUrl;
    /**
     * Returned unchanged by getTokenProvider; none of these four strings is validated in this
     * class.
     */
    public String tokenProvider;

    public WEBAPI_RegisterPaymentMethodsAccountRequest() {
        // All four fields start null until a setter or direct assignment fills them.
        super(ID, 0);
    }

    @Override
    public String getCancelUrl() {
        return cancelUrl;
    }

    @Override
    public String getErrorUrl() {
        return errorUrl;
    }

    @Override
    public String getSuccessUrl() {
        return successUrl;
    }

    @Override
    public String getTokenProvider() {
        return tokenProvider;
    }

    public void setCancelUrl(String cancelUrl) {
        this.cancelUrl = cancelUrl;
    }

    public void setErrorUrl(String errorUrl) {
        this.errorUrl = errorUrl;
    }

    public void setSuccessUrl(String successUrl) {
        this.successUrl = successUrl;
    }

    public void setTokenProvider(String tokenProvider) {
        this.tokenProvider = tokenProvider;
    }

    @Override
    public String toString() {
        // Prints only the class name and the base class text, so the URLs and token provider never
        // appear in this output.
        final StringBuilder sb = new StringBuilder("WEBAPI_RegisterPaymentMethodsAccountRequest [");
        sb.append(super.toString()).append("]");
        return sb.toString();
    }
}
