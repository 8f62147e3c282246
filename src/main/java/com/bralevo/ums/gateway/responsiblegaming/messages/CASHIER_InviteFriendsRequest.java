/*
 * Request message for inviting friends by email, carrying the address list, mode, secret key,
 * remote-create flag and poker nickname on top of the correlation-id HTTP request base. The fields
 * are public and have setters, so any of them can be replaced after construction. The
 * three-argument constructor fills in default values, then delegates to the full constructor,
 * which first runs the no-argument one to set the ID.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.core.common.types.api.SecurityUtils;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.http.AbstractCorrelationIdHttpRequest;
import com.bralevo.ums.common.types.responsiblegaming.request.IInviteFriendsRequest;

import java.util.ArrayList;
import java.util.List;

public class CASHIER_InviteFriendsRequest extends AbstractCorrelationIdHttpRequest implements IInviteFriendsRequest {

	public static final long serialVersionUID = 2195419478048024940L;

	public final static Integer ID = MessagesEnum.CASHIER_UMSInviteFriendsRequest.getId();

	/**
	 * Starts as an empty list with room for four entries. The constructors and setEmails replace
	 * it with the caller's list by reference, so later changes to that list show here.
	 */
	public List<String> emails = new ArrayList<String>(4);	
	public String mode;
	public String secretKey;	
	/**
	 * Defaults to "1". The full constructor overwrites it with whatever is passed, including null.
	 */
	public String remoteCreate = "1";
	public String pokerNickName;
	
	public CASHIER_InviteFriendsRequest() {
		super(ID, 0);
	}

	public CASHIER_InviteFriendsRequest(List<String> emails, String mode, String secretKey, String remoteCreate, String pokerNickName){
		this();
		this.emails = emails;
		this.mode = mode;
		this.secretKey = secretKey;
		this.remoteCreate = remoteCreate;
		this.pokerNickName = pokerNickName;
	}
	
	public CASHIER_InviteFriendsRequest(List<String> emails, String secretKey, String pokerNickName){
		// For example, new CASHIER_InviteFriendsRequest(list, key, nick) gives mode "real" and
		// remoteCreate "1".
		this(emails, "real", secretKey, "1", pokerNickName);
	}
	
	@Override
	public List<String> getEmails() {
		return emails;
	}
	
	@Override
	public String getMode() {
		return mode;
	}
	
	@Override
	public String getPokerNickName() {
		return pokerNickName;
	}
	@Override
	public String getRemoteCreate() {
		return remoteCreate;
	}

	@Override
	public String getSecretKey() {
		return secretKey;
	}
	
	public void setEmails(List<String> emails) {
		this.emails = emails;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}
	
	public void setPokerNickName(String pokerNickName) {
		this.pokerNickName = pokerNickName;
	}

	public void setRemoteCreate(String remoteCreate) {
		this.remoteCreate = remoteCreate;
	}
	
	public void setSecretKey(String secretKey) {
		this.secretKey = secretKey;
	}

	@Override
	public String toString() {
		// Each address passes through SecurityUtils.getMaskedValue, so only masked values reach
		// the string. A null list prints as [].
		List<String> maskedEmails = new ArrayList<String>();
		if (emails != null) {
			for (String email : emails) {
				maskedEmails.add(SecurityUtils.getMaskedValue(email));
			}
		}
		StringBuilder serializedMsgBuilder = new StringBuilder()
				.append("emails=").append(maskedEmails).append(", ")
				.append("mode=").append(mode).append(", ")
				.append("secretKey=").append(secretKey == null ? null : SecurityUtils.getMaskedValue(secretKey)).append(", ")
				.append("remoteCreate=").append(remoteCreate).append(", ")
				.append("pokerNickName=").append(pokerNickName).append(", [")
				.append(super.toString()).append("]");
		return new StringBuilder("InviteFriendsRequest").append(" [").append(serializedMsgBuilder).append("]").toString();
	}
}
