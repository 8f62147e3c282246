/*
 * Request carrying a string correlation ID, null until set, alongside the message ID. Both
 * constructors use RequestMessage's two-argument form and ignore their own int. toString prints,
 * for example, "SynchronousRequestMessage [correlationId=c1, Message [ID=7, umid=null]]".
 */
package com.bralevo.core.messages.api;

public abstract class SynchronousRequestMessage extends RequestMessage {
	
    public static final long serialVersionUID = -5421934580495685246L;
    
    public String correlationId;

	public SynchronousRequestMessage(Integer aID) {
		super(aID, 0);
	}

	public SynchronousRequestMessage(Integer aID, int i) {
		super(aID, 0);
	}


    /**
     * @return the correlationId
     */
    public String getCorrelationId() {
        return correlationId;
    }
    /**
     * @param correlationId the correlationId to set
     */
    public void setCorrelationId(String correlationId) {
        this.correlationId = correlationId;
    }


	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append(SynchronousRequestMessage.class.getSimpleName()).append(" [correlationId=");
		builder.append(correlationId).append(", ");
		builder.append(super.toString()).append("]");
		return builder.toString();
	}
}
