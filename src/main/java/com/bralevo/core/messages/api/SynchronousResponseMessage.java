/*
 * Response carrying a string correlation ID, null until set, alongside the message ID. Both
 * constructors use ResponseMessage's two-argument form and ignore their own int. toString prints,
 * for example, "SynchronousResponseMessage [correlationId=c1, Message [ID=9, umid=null]]".
 */
package com.bralevo.core.messages.api;

public abstract class SynchronousResponseMessage extends ResponseMessage {
	
    public static final long serialVersionUID = -2525523499295916523L;
    
    public String correlationId;

	public SynchronousResponseMessage(Integer aID) {
		super(aID, 0);
	}

	public SynchronousResponseMessage(Integer aID, int i) {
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
		builder.append(SynchronousResponseMessage.class.getSimpleName()).append(" [correlationId=");
		builder.append(correlationId).append(", ");
		builder.append(super.toString()).append("]");
		return builder.toString();
	}
}
