/*
 * Carries one password string for a validate-password request under a fixed MessagesEnum ID. The
 * password is set through the public field or setPassword and read back by the interface getter.
 */
package com.bralevo.ums.gateway.registration.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.registration.requests.IValidatePasswordRequest;

public class UMSGW_ValidatePasswordRequest extends AbstractCorrelationIdGalaxyRequest implements IValidatePasswordRequest {

    public static final long serialVersionUID = 1L;
    public static final Integer ID = MessagesEnum.UMSGW_UMSValidatePasswordRequest.getId();

    public String password;

    public UMSGW_ValidatePasswordRequest() {
        super(ID, 0);
    }

    @Override
    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    @Override
    public String toString() {
        // The output is the same whatever the password holds, null included, for example
        // "ValidatePasswordRequest [password=pass-**, [<super>]]". Only the parent's text varies.
        StringBuilder builder = new StringBuilder();
        builder.append("ValidatePasswordRequest [password=");
        // the password itself is never written out
        builder.append("pass-**");
        builder.append(", [");
        builder.append(super.toString());
        builder.append("]");
        builder.append("]");
        return builder.toString();
    }
}
