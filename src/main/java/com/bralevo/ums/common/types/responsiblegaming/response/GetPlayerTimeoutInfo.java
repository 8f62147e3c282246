/*
 * Timeout response carrying a list of timeout entries and a separate list of type names as
 * strings, each with its own accessors.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;
import com.bralevo.ums.common.types.responsiblegaming.response.pojo.Timeout;

import java.util.List;

@SuppressWarnings("serial")
public class GetPlayerTimeoutInfo extends AbstractGalaxyInfo implements IInfo  {
	public static final long serialVersionUID = 1L;

	public List<Timeout> 		timeouts;
	/**
	 * Plain strings; nothing in this class relates them to the timeouts list.
	 */
	public List<String> 		types;
	
	public GetPlayerTimeoutInfo() {
	}

	public List<Timeout> getTimeouts() {
		return timeouts;
	}

	public void setTimeouts(List<Timeout> timeouts) {
		this.timeouts = timeouts;
	}

	public List<String> getTypes() {
		return types;
	}

	public void setTypes(List<String> types) {
		this.types = types;
	}

	@Override
	public String toString() {
		// Prints timeouts, then types, then the inherited string; either list prints as null when
		// unset.
		return new StringBuilder("GetPlayerTimeoutInfo [timeouts=").append(timeouts)
				.append(", types=").append(types)
				.append(", [").append(super.toString()).append("]]")
				.toString();
	}
	
	

}
