/*
 * Carries session-limit settings under the UMSGW_SetGamblingSessionLimitsRequest ID: a loss limit,
 * a duration limit, a scope, a self-exclusion duration and a notice-message interval. Each value
 * is a nullable wrapper or string held in a public field and read through the
 * ISetGamblingSessionLimitsRequest getters. Nothing in this class checks ranges, units, or which
 * fields must be set together.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.responsiblegaming.request.ISetGamblingSessionLimitsRequest;

public class UMSGW_SetGamblingSessionLimitsRequest extends AbstractCorrelationIdGalaxyRequest
		implements ISetGamblingSessionLimitsRequest {

	public static final long serialVersionUID = 1L;
	public static final Integer ID = MessagesEnum.UMSGW_SetGamblingSessionLimitsRequest.getId();

	/**
	 * The loss limit is kept as text while the other limits are Long, so any numeric parsing of
	 * the amount happens outside this class.
	 */
	public String lossLimit;
	/**
	 * Long wrappers let an unset duration, exclusion or interval stay null instead of defaulting
	 * to 0. A reader must therefore handle null before unboxing to avoid a NullPointerException.
	 */
	public Long durationLimit;
	public String scope;
	public Long selfExclusionDuration;
	public Long noticeMessageInterval;

	public UMSGW_SetGamblingSessionLimitsRequest() {
		super(ID, 0);
	}

	@Override
	public Long getDurationLimit() {
		return durationLimit;
	}

	@Override
	public String getLossLimit() {
		return lossLimit;
	}

	@Override
	public Long getNoticeMessageInterval() {
		return noticeMessageInterval;
	}

	@Override
	public String getScope() {
		return scope;
	}

	@Override
	public Long getSelfExclusionDuration() {
		return selfExclusionDuration;
	}

	public void setDurationLimit(Long durationLimit) {
		this.durationLimit = durationLimit;
	}

	public void setLossLimit(String lossLimit) {
		this.lossLimit = lossLimit;
	}

	public void setNoticeMessageInterval(Long noticeMessageInterval) {
		this.noticeMessageInterval = noticeMessageInterval;
	}

	public void setScope(String scope) {
		this.scope = scope;
	}

	public void setSelfExclusionDuration(Long selfExclusionDuration) {
		this.selfExclusionDuration = selfExclusionDuration;
	}

	@Override
	public String toString() {
		// Fields are listed in the order durationLimit, lossLimit, scope, selfExclusionDuration,
		// noticeMessageInterval, which is not their declaration order. Null values print as null.
		return new StringBuilder()
				.append("UMSGW_SetGamblingSessionLimitsRequest [durationLimit=").append(durationLimit)
				.append(", lossLimit=").append(lossLimit)
				.append(", scope=").append(scope)
				.append(", selfExclusionDuration=").append(selfExclusionDuration)
				.append(", noticeMessageInterval=").append(noticeMessageInterval)
				.append(", [").append(super.toString())
				.append("]")
				.append("]")
				.toString();
	}

}
