package com.bralevo.ums.gateway.authentication.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;

/**
 * Gateway request UMSGW_RegisterPushApplicationRequest; the service proxy fills its fields through the setters.
 */
public class UMSGW_RegisterPushApplicationRequest extends AbstractCorrelationIdGalaxyRequest {

	public static final long serialVersionUID = 1L;
	public static final Integer ID = MessagesEnum.UMSGW_RegisterPushApplicationRequest.getId();

	public String application;
	public String deviceId;
	public String deviceType;
	public String pushId;
	public Integer timeZoneOffset;

	public UMSGW_RegisterPushApplicationRequest() {
		super(ID, 0);
	}

	public void setApplication(String application) {
		this.application = application;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public void setDeviceType(String deviceType) {
		this.deviceType = deviceType;
	}

	public void setPushId(String pushId) {
		this.pushId = pushId;
	}

	public void setTimeZoneOffset(Integer timeZoneOffset) {
		this.timeZoneOffset = timeZoneOffset;
	}
}
