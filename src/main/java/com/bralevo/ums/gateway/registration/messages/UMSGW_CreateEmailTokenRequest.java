/*
 * Carries the inputs of a create-email-token request through the gateway. Public fields hold the
 * casino name, sendMail value, template and user name; callers fill them through the setters and
 * read them through the ICreateEmailTokenRequest getters. toString renders them, together with the
 * base class's own text, for logging.
 */
package com.bralevo.ums.gateway.registration.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.registration.requests.ICreateEmailTokenRequest;

public class UMSGW_CreateEmailTokenRequest extends AbstractCorrelationIdGalaxyRequest implements ICreateEmailTokenRequest {
    public static final long serialVersionUID = 1L;
	public static final Integer ID = MessagesEnum.UMSGW_UMSCreateEmailTokenRequest
			.getId();
	public String casinoName;
	/**
	 * Kept as an Integer, so null means unset; no default is applied here.
	 */
	public Integer sendMail;
	public String template;
	public String userName;

	public UMSGW_CreateEmailTokenRequest() {
		// The MessagesEnum ID and 0 go to the correlation-id base class, and every field stays
		// null until its setter runs.
		super(ID, 0);
	}

	@Override
	public String getCasinoName() {
		return casinoName;
	}

	@Override
	public Integer getSendMail() {
		return sendMail;
	}

	@Override
	public String getTemplate() {
		return template;
	}

	@Override
	public String getUserName() {
		return userName;
	}

	public void setCasinoName(String casinoName) {
		this.casinoName = casinoName;
	}

	public void setSendMail(Integer sendMail) {
		this.sendMail = sendMail;
	}

	public void setTemplate(String template) {
		this.template = template;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		// sendMail and template are both appended, so the log line shows
		// the template.
		sb.append("CreateEmailTokenRequest [sendMail=").append(sendMail).append(", template=").append(template)
				.append(", casinoName=")
				.append(casinoName).append(", userName=").append(userName)
				.append(", [").append(super.toString()).append("]").append("]");
		return sb.toString();
	}

}
