/*
 * Returns a player's tracking values as a list of tracking value entries, held in one public
 * field.
 */
package com.bralevo.ums.common.types.registration.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;
import com.bralevo.ums.common.types.registration.requests.TrackingValueData;

import java.util.List;

public class GetPlayerTrackingValuesInfo extends AbstractGalaxyInfo implements IInfo {

	public static final long serialVersionUID = 1L;
	public List<TrackingValueData> values;

	public GetPlayerTrackingValuesInfo() {
		super(0);
	}

	/**
	 * Returns the stored list itself, so the caller shares it with this object; null if it was
	 * never set.
	 */
	public List<TrackingValueData> getValues() {
		return values;
	}

	public void setValues(List<TrackingValueData> values) {
		this.values = values;
	}

	@Override
	public String toString() {
		return "GetPlayerTrackingValuesInfo [values=" + values + ", [" + super.toString() + "]" + "]";
	}

}
