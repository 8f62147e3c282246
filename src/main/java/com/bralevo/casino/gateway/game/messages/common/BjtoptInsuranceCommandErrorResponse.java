/*
 * Wraps a BjtoptInsuranceCommandError as the payload of a DataResponseMessage tagged with the
 * insurance-command error-response ID from MessagesEnumCasino.
 */
package com.bralevo.casino.gateway.game.messages.common;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.common.error.BjtoptInsuranceCommandError;
import com.bralevo.core.messages.api.DataResponseMessage;

public class BjtoptInsuranceCommandErrorResponse extends DataResponseMessage<BjtoptInsuranceCommandError> {
    public static final int ID                         = MessagesEnumCasino.CasinoBjtoptInsuranceCommandErrorResponse.getId();
    
    public BjtoptInsuranceCommandErrorResponse() {
	// Starts with a null payload; the other constructor supplies the error object.
	super(ID, null);
    }

    public BjtoptInsuranceCommandErrorResponse(BjtoptInsuranceCommandError data) {
	super(ID, data);
    }
}
