/*
 * Response carrying a window ID string; toString shows only that window ID, not the message ID or
 * umid.
 */
package com.bralevo.core.messages.api;

import com.bralevo.core.common.types.api.IGameWindowId;

public abstract class WindowIdResponseMessage extends ResponseMessage {
	
    public static final long serialVersionUID = 1892295929975448776L;
    
    public String windowId;
    
    /**
     * Moves the window ID from gwi into this message and then sets it to null on gwi, so a second
     * message built from the same gwi gets null. gwi must not be null.
     */
    public WindowIdResponseMessage(Integer aID, IGameWindowId gwi) {
        super(aID, 0);
        this.setWindowId(gwi.getWindowId());
        gwi.setWindowId(null);
    }

    public WindowIdResponseMessage(Integer aID) {
        super(aID, 0);
    }

    public WindowIdResponseMessage(Integer aID, int i) {
        super(aID, 0);
    }

    /**
     * @return the windowId
     */
    public String getWindowId() {
        return windowId;
    }

    /**
     * @param windowId the windowId to set
     */
    public void setWindowId(String windowId) {
        this.windowId = windowId;
    }
    
    @Override
	public String toString() {
    	StringBuilder builder = new StringBuilder();
    	builder.append("WindowIdResponseMessage [windowId=");
    	builder.append(windowId).append("]");
    	return builder.toString();
    }
}
