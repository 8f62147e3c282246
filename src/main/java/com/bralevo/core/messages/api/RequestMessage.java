/*
 * Abstract base for requests; both constructors pass only the ID on, ignoring the int.
 */
package com.bralevo.core.messages.api;

public abstract class RequestMessage extends Message {
	
    public static final long serialVersionUID = 1L;

	public RequestMessage(Integer aID) {
		super(aID);
	}

	public RequestMessage(Integer aID, int i) {
		super(aID);
	}

}
