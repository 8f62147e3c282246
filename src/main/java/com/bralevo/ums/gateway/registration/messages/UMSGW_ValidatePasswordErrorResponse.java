/*
 * Wraps a ValidatePasswordError payload in a DataResponseMessage under the fixed validate-password
 * error ID from MessagesEnum. The no-argument constructor sends that same ID with null data.
 */
package com.bralevo.ums.gateway.registration.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.registration.response.ValidatePasswordError;

public class UMSGW_ValidatePasswordErrorResponse extends DataResponseMessage<ValidatePasswordError> {

    public static final long serialVersionUID = 1L;
    public static final Integer ID = MessagesEnum.UMSGW_UMSValidatePasswordErrorResponse.getId();

    public UMSGW_ValidatePasswordErrorResponse(ValidatePasswordError data) {
        super(ID, data);
    }

    public UMSGW_ValidatePasswordErrorResponse() {
        super(ID, null);
    }
}
