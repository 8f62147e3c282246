/*
 * Wraps a ValidatePasswordInfo payload in a DataResponseMessage under the validate-password
 * response ID from MessagesEnum. Both constructors use that ID, and the no-argument one leaves the
 * data null.
 */
package com.bralevo.ums.gateway.registration.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.registration.response.ValidatePasswordInfo;

public class UMSGW_ValidatePasswordResponse extends DataResponseMessage<ValidatePasswordInfo> {

    public static final long serialVersionUID = 1L;
    public static final Integer ID = MessagesEnum.UMSGW_UMSValidatePasswordResponse.getId();

    public UMSGW_ValidatePasswordResponse(ValidatePasswordInfo data) {
        super(ID, data);
    }

    public UMSGW_ValidatePasswordResponse() {
        super(ID, null);
    }
}
