/*
 * Holds an account-status change request, which is an action string plus two reason objects, and
 * serves them through the IChangePlayerAccountStatusRequest getters. Instances start empty under
 * this class's id and are filled through the setters or the public fields. Nothing here checks
 * that the action is set or that either reason is present.
 */
package com.bralevo.ums.gateway.registration.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.registration.requests.BasicReasonData;
import com.bralevo.ums.common.types.registration.requests.CorrespondenceReasonData;
import com.bralevo.ums.common.types.registration.requests.IChangePlayerAccountStatusRequest;

public class UMSGW_ChangePlayerAccountStatusRequest extends AbstractCorrelationIdGalaxyRequest implements IChangePlayerAccountStatusRequest {
	public static final long serialVersionUID = 1L;
	public static final Integer ID = MessagesEnum.UMSGW_ChangePlayerAccountStatusRequest.getId();
	
	public String action;
	public BasicReasonData basicReason;
	/**
	 * Both reason objects are stored by reference as given, and the getters return that same
	 * object, so changes made through it show up in the request.
	 */
	public CorrespondenceReasonData correspondenceReason;

	public UMSGW_ChangePlayerAccountStatusRequest() {
        super(ID, 0);
    }

	@Override
	public String getAction() {
		return action;
	}

	@Override
	public BasicReasonData getBasicReason() {
		return basicReason;
	}

	@Override
	public CorrespondenceReasonData getCorrespondenceReason() {
		return correspondenceReason;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public void setBasicReason(BasicReasonData basicReason) {
		this.basicReason = basicReason;
	}

	public void setCorrespondenceReason(CorrespondenceReasonData correspondenceReason) {
		this.correspondenceReason = correspondenceReason;
	}
	
	@Override
	public String toString() {
		// Nests the base class text in an inner bracket pair. The reasons print through their own
		// toString, and a null reason prints as null.
		StringBuilder builder = new StringBuilder();
		builder.append("UMSGW_ChangePlayerAccountStatusRequest [action=");
		builder.append(action);
		builder.append(", basicReason=");
		builder.append(basicReason);
		builder.append(", correspondenceReason=");
		builder.append(correspondenceReason);
		builder.append(", [");
		builder.append(super.toString());
		builder.append("]");
		builder.append("]");
		return builder.toString();
	}
}
