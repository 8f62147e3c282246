package com.bralevo.ums.common.types.payments.response;

import com.bralevo.core.common.types.api.ISynchronousCorrelationIdData;
import com.bralevo.system.common.types.api.AbstractCorrelationIdInfo;

/**
 * Represents the response (Info) sent back to the client after the quick
 * deposit registration process has been initiated.
 * It provides a redirect URL and a token.
 */
public class InitiateQuickRegistrationDepositInfo extends AbstractCorrelationIdInfo implements ISynchronousCorrelationIdData {

    /**
     * Keeping this value fixed lets serialized instances stay compatible while the class shape is
     * unchanged.
     */
    public static final long serialVersionUID = 1L;

    /**
	 * The URL to which the client should be redirected.
	 */
	public String redirect;

    /**
     * The token returned for the deposit registration.
     */
	public String token;
	
    /**
     * Gets the redirect URL.
     * @return The redirect URL.
     */
	public String getRedirect() {
		return redirect;
	}
	
    /**
     * Gets the token.
     * @return The token.
     */
	public String getToken() {
		return token;
	}
	
    /**
     * Sets the redirect URL.
     * @param redirect The redirect URL.
     */
	public void setRedirect(String redirect) {
		this.redirect = redirect;
	}
	
    /**
     * Sets the token.
     * @param token The token.
     */
	public void setToken(String token) {
		this.token = token;
	}
	
    /**
     * Returns a string representation of the object.
     *
     * @return A string containing the object's field values.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("InitiateQuickRegistrationDepositInfo [");
        // The redirect and token are printed in full, so whatever logs this string also records
        // them.
        builder.append("redirect=").append(redirect);
        builder.append(", ");
        builder.append("token=").append(token);
        // The inherited fields are nested in their own brackets after this class's fields.
        builder.append(", [").append(super.toString()).append("]");
        builder.append("]");
        return builder.toString();
    }
	
}
