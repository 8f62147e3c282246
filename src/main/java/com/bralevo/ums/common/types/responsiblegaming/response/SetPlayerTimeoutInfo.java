/*
 * Response for setting a player timeout, holding a single Timeout object on top of the
 * AbstractGalaxyInfo base, which is constructed with 0.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;
import com.bralevo.ums.common.types.responsiblegaming.response.pojo.Timeout;

public class SetPlayerTimeoutInfo extends AbstractGalaxyInfo implements IInfo{
    
	public static final long serialVersionUID = 1L;

	public SetPlayerTimeoutInfo() {
		super(0);
	}
	
	public Timeout getTimeout() {
        return timeout;
    }

    public void setTimeout(Timeout timeout) {
        this.timeout = timeout;
    }

    /**
     * The field is declared after its accessors, which has no effect in Java, and it stays null
     * until set.
     */
    public Timeout timeout;
    
    @Override
    public String toString() {
    	// The Timeout's own toString is embedded here, so its format shows through in this output.
    	StringBuilder builder = new StringBuilder();
    	builder.append("SetPlayerTimeoutInfo [timeout=");
    	builder.append(timeout);
    	builder.append(", [");
    	builder.append(super.toString());
    	builder.append("]");
    	builder.append("]");
    	return builder.toString();
    }
}
