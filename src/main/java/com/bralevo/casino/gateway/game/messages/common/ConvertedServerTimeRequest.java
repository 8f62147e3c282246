/*
 * Request carrying a date format and a timezone identifier as plain strings, under the ID read
 * from the casino message enum. Both fields are public and also exposed through getters and
 * setters, and neither is parsed or validated here, so any string, including empty or null, is
 * accepted.
 */
package com.bralevo.casino.gateway.game.messages.common;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.gateway.game.messages.AbstractGameRequest;

/**
 * Encodes/decodes custom CasinoConvertedServerTimeRequest Command<br>
 * Command: CasinoConvertedServerTimeRequest
 */

public class ConvertedServerTimeRequest extends AbstractGameRequest {	
	public static final int ID = MessagesEnumCasino.CasinoConvertedServerTimeRequest.getId();
    
    
    public String dateFormat;
    public String timezoneId;
    
    public ConvertedServerTimeRequest() {
    	super(ID);
    }

	public String getDateFormat() {
		return dateFormat;
	}

	public String getTimezoneId() {
		return timezoneId;
	}

	public void setDateFormat(String dateFormat) {
		this.dateFormat = dateFormat;
	}

	public void setTimezoneId(String timezoneId) {
		this.timezoneId = timezoneId;
	}

	@GwtIncompatible
	@Override
	public String toString() {
		// Both values are printed as they are, so an unset field appears as "null".
		return "ConvertedServerTimeRequest [dateFormat=" + dateFormat + ", timezoneId=" + timezoneId + "]";
	}

}
