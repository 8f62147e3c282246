/*
 * A notification carrying a BalanceInfo under the SystemUserBalanceNotification id. Both
 * constructors pass 0 to ResponseMessage and keep the balance only in this class's field, which
 * stays null until it is given to the constructor or the setter.
 */
package com.bralevo.system.gateway.security.authentication.messages;

import com.bralevo.core.common.types.api.TypesUtils;
import com.bralevo.core.messages.api.ResponseMessage;
import com.bralevo.system.common.types.api.security.authentication.BalanceInfo;
import com.bralevo.system.common.types.messages.MessagesEnum;

/**
 * The message with player's changed balance 
 */
public class UserBalanceNotification extends ResponseMessage {

	public static final long serialVersionUID = -4013766150901937635L;

	public static final Integer ID = MessagesEnum.SystemUserBalanceNotification.getId();
	
	public BalanceInfo balanceInfo = null;

	public UserBalanceNotification() {
		super(ID, 0);
	}

	public UserBalanceNotification(BalanceInfo balanceInfo) {
		super(ID, 0);
		// The balance is held here rather than passed to the superclass, so the getter and
		// toString read this field.
		this.balanceInfo = balanceInfo;
	}
		
	/**
	 * @return the balanceInfo
	 */
	public BalanceInfo getBalanceInfo() {
		return balanceInfo;
	}

	/**
	 * @param balanceInfo the balanceInfo to set
	 */
	public void setBalanceInfo(BalanceInfo balanceInfo) {
		this.balanceInfo = balanceInfo;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// The runtime class name from TypesUtils.getClassName starts the text. With balance B and
		// superclass string S the output is "<name>[balanceInfo=B, S]", and a null balance prints
		// as "null".
		builder.append(TypesUtils.getClassName(getClass())).append("[");
		builder.append("balanceInfo=").append(balanceInfo).append(", ");
		builder.append(super.toString());
		return builder.append("]").toString();
	}
}
