/*
 * Base of all messages: a fixed integer ID naming the message type, which LatencyUtils reads to
 * pair requests with responses, and a mutable umid that stays null until set. The deprecated
 * no-arg constructor gives ID 0.
 */
package com.bralevo.core.messages.api;

/**
 * Base message class 
 *
 */
public class Message implements IMessage {
	
    public static final long serialVersionUID = -4145363512746090727L;
    
    public final Integer ID;
	public Integer umid = null;
		
	@Deprecated
    public Message() {
        this.ID = 0;
    }

	public Message(Integer aID) {
        this.ID = aID;
    }

	@Override
    public Integer getID() {
        return ID;
    }

    /* (non-Javadoc)
     * @see com.bralevo.core.messages.api.IMessage#getUmid()
     */
    @Override
    public Integer getUmid() {
        return umid;
    }

    public void setUmid(Integer umid) {
        this.umid = umid;
    }
    
    @Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("Message [ID=").append(ID).append(", ");
		builder.append("umid=").append(umid).append("]");
		return builder.toString();
	}
}
