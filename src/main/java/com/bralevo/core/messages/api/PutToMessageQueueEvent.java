/*
 * Event wrapping one ResponseMessage; the no-arg constructor leaves it null. toString prints under
 * the label "MessageReceivedInfo".
 */
package com.bralevo.core.messages.api;

public class PutToMessageQueueEvent {

	public static final long serialVersionUID = 9027707091257545866L;
	
	public ResponseMessage data;
	
	public PutToMessageQueueEvent() {
	}
	
	public PutToMessageQueueEvent(ResponseMessage data) {
		this.data = data;
	}

	/**
	 * @return the data
	 */
	public ResponseMessage getResponseMessage() {
		return data;
	}
	
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("MessageReceivedInfo [data=");
		builder.append(data);
		builder.append("]");
		return builder.toString();
	}
	
}
